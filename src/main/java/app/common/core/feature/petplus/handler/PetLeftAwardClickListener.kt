package app.common.core.feature.petplus.handler

import android.view.View
import com.ebay.kr.auction.petplus.data.PetHomeGoodsNotice
import com.ebay.kr.auction.vip.original.VipActivity

/**
 * A tap on the first soon-to-run-out item of the pet-plus home opens its item page.
 */
class PetLeftAwardClickListener(private val row: View, private val item: PetHomeGoodsNotice.CloseAwardEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.ItemNo?.takeIf { it.isNotEmpty() }?.let { VipActivity.open(row.context, it) }
    }
}
