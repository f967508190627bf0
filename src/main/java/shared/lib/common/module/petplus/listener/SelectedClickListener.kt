package shared.lib.common.module.petplus.listener

import android.view.View
import com.ebay.kr.auction.petplus.data.PetContentItem

/**
 * A tap on a pet-plus home row's likers: they are listed on the likes screen, which is not in the
 * build yet (README), so the tap opens nothing.
 */
class SelectedClickListener(
    @Suppress("UNUSED_PARAMETER") row: View,
    @Suppress("UNUSED_PARAMETER") item: PetContentItem
) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
