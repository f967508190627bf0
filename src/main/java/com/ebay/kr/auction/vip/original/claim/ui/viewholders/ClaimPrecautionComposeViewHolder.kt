/*
 * Draws a precaution row with Compose. The row shows the info box that the view model already
 * built, with its text and style chosen from the precaution type and colours.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.content.model.ClaimPrecautionViewHolderData
import arch.state.EventHandler
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ralmelix.gds.compose.component.infobox.GDSInfoBox

class ClaimPrecautionComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler?,
) : MageRecyclerComposeViewHolder<ClaimPrecautionViewHolderData>(group) {

    @Composable
    override fun ItemComposable(item: ClaimPrecautionViewHolderData) {
       GDSInfoBox(infoBox = item.infoBoxItem)
    }
}
