package com.ebay.kr.auction.petplus.view

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity
import com.ebay.kr.auction.petplus.data.PetPlusItem

/**
 * A tap on a feed item: the item page ([Type.PRODUCT]), sharing the item ([Type.SHARE]) or the
 * pets of the members who liked or bought it ([Type.LIKE_LIST]); the
 * tapped area is logged under [sourceListener]'s event name.
 */
class PetFeedRecommendListener : View.OnClickListener {

    enum class Type { PRODUCT, SHARE, LIKE_LIST }

    var recommendListType: Type = Type.PRODUCT
    var recommendItemList: List<PetPlusItem> = emptyList()
    var sourceListener: (() -> EventName)? = null

    override fun onClick(v: View) {
        val itemInfo = recommendItemList.firstOrNull()?.itemInfo ?: return
        val context = v.context
        when (recommendListType) {
            Type.PRODUCT -> ExecutorFactory.create(context, "auction://item?itemNo=" + itemInfo.id).execute(context)
            Type.SHARE -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, itemInfo.name + "\n" + AuctionUrlConstants.URL_ITEM_PAGE_DETAIL_VIEW + "?itemno=" + itemInfo.id)
                context.startActivity(Intent.createChooser(send, itemInfo.name))
            }
            Type.LIKE_LIST -> context.startActivity(Intent(context, PetPlusLikeActivity::class.java).putExtra("ITEM_NO", itemInfo.id))
        }
        sourceListener?.invoke()?.let { PetPlusLogger.sendLog("feed", it.areaType, itemInfo.id) }
    }
}
