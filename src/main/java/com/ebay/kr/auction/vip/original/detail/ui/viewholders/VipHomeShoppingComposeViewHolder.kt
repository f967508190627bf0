/*
 * Renders a home shopping bundle item with Compose inside a RecyclerView holder and turns its
 * three click callbacks into VipDetailAction events passed to forward. The favorite state is held
 * in two remembered MutableStates that the favorite action carries, so whatever handles that
 * action can change them and the item recomposes with the new values.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import arch.state.EventHandler

import com.ebay.kr.auction.vip.original.detail.ui.compose.VipHomeShoppingBundleItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction
import com.ebay.kr.auction.vip.original.detail.ui.data.VipHomeShoppingComposeViewHolderData as VipHomeShoppingViewHolderData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipHomeShoppingComposeViewHolder(group: ViewGroup, override val receiver: EventHandler?) :
    MageRecyclerComposeViewHolder<VipHomeShoppingViewHolderData>(group) {

    @Composable
    override fun ItemComposable(item: VipHomeShoppingViewHolderData) {
        // Both values are remembered so that they survive recomposition. Only their first reads of
        // uiData are used until a different item is bound.
        val favoriteEnabledState = remember(item) { mutableStateOf(item.uiData.favoriteEnabled) }
        val isFavorite = remember(item) { mutableStateOf(item.uiData.isFavorite) }

        // uiData is copied with the local states, so favorite changes show without a new item
        // being bound. The favorite action carries the MutableStates themselves, not their values,
        // together with the unchanged uiData.
        VipHomeShoppingBundleItem(
            data = item.uiData.copy(
                isFavorite = isFavorite.value,
                favoriteEnabled = favoriteEnabledState.value,
            ),
            onClickFavorite = {
                forward(
                    VipDetailAction.FavoriteClickAction(
                        itemNo = item.itemNo,
                        isFavorite = isFavorite,
                        isFavoriteEnabled = favoriteEnabledState,
                        item = item.uiData,
                    )
                )
            },
            onClickItem = {
                forward(
                    VipDetailAction.ItemClickAction(
                        itemNo = item.itemNo,
                        trackingData = item.imageTracking,
                    )
                )
            },
            onClickThumbnail = {
                forward(
                    VipDetailAction.LiveThumbnailClickAction(
                        landingUrl = item.landingUrl,
                        trackingData = item.imageTracking,
                    )
                )
            }
        )
    }
}
