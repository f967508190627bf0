package com.ebay.kr.auction

import android.view.View
import com.ebay.kr.auction.oneday.activity.MartOneDayPromotionActivity

/**
 * A click of a screen's own button, by the action it stands for: 25 scrolls the promotion page's
 * list back to the top.
 */
class ActivityClickListener(private val activity: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            25 -> (activity as? MartOneDayPromotionActivity)?.resetListScroll()
        }
    }
}
