package com.ebay.kr.auction.petplus.view

import android.view.View
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem
import com.ebay.kr.auction.petplus.data.PetPlusItem

/**
 * A tap on the feed's recommended item: 0 like, 1 share, 2 the likers' pets, 3 the item.
 */
class PetFeedClickListener(
    private val view: PetFeedRecommendItemView,
    private val item: PetFeedRecommendItem,
    private val area: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (area == 0) {
            PetFeedRecommendItemView.onLikeClicked(view, item)
            return
        }
        PetFeedRecommendListener().apply {
            recommendListType = when (area) {
                1 -> PetFeedRecommendListener.Type.SHARE
                2 -> PetFeedRecommendListener.Type.LIKE_LIST
                else -> PetFeedRecommendListener.Type.PRODUCT
            }
            recommendItemList = listOf(PetPlusItem(itemInfo = item.itemInfo))
            sourceListener = {
                when (area) {
                    1 -> EventName.SHARE
                    2 -> EventName.RECENT_LIKE
                    else -> EventName.PRODUCT
                }
            }
        }.onClick(v)
    }
}
