package app.common.core.feature.petplus.handler

import android.view.View
import com.ebay.kr.auction.petplus.data.PetHomeGoodsNotice
import com.ebay.kr.auction.vip.original.VipActivity

/**
 * A tap on the pet-plus home's hot item opens its item page.
 */
class PetHotItemClickListener(private val row: View, private val item: PetHomeGoodsNotice.HotItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.ItemNo?.takeIf { it.isNotEmpty() }?.let { VipActivity.open(row.context, it) }
    }
}
