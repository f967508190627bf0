package com.ebay.kr.auction.smiledelivery.option

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.smiledelivery.option.data.OptionItemData
import com.ebay.kr.auction.smiledelivery.option.data.SmileDeliveryOptionData
import com.ebay.kr.auction.vip.original.VipActivity

/**
 * Puts a smile-delivery list item in the cart: an item without options goes in at once through
 * the list's [ItemOptionLayer]; an item with options opens its item page, where they are chosen.
 */
class SmileDeliveryOptionLauncher {

    fun show(
        context: Context,
        hasOption: Boolean,
        data: SmileDeliveryOptionData,
        fragmentManager: FragmentManager,
        isSmileDelivery: Boolean,
        isCoupon: Boolean?,
        couponItemId: String?,
        couponGroupId: String?
    ) {
        if (hasOption) {
            context.startActivity(Intent(context, VipActivity::class.java).putExtra("ITEMNO", data.goodsCode))
            return
        }
        val item = OptionItemData(data.goodsCode, data.orderQty, data.goodsName, data.imageUrl, null, data.displayBrandName ?: "")
        ItemOptionLayer().show(context, false, item, fragmentManager, isSmileDelivery, isCoupon == true, couponItemId, couponGroupId)
    }
}
