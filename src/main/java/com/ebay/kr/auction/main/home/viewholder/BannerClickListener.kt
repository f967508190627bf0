/*
 * Handles clicks on banner controls by branching on a type code: 0 opens the promotion banner list
 * screen, and any other value toggles automatic banner rolling. The holder supplies the context,
 * the banner item and the rolling state that each branch depends on.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.main.activity.PromotionBannerListActivity
import com.ebay.kr.mage.common.extension.findActivity

// 배너 자동 스크롤, 전체보기
class BannerClickListener(
    val viewHolder: HomeBannerViewHolder,
    val buttonType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (buttonType) {
            0 -> {
                // Click tracking is sent only when the hosting activity is an AuctionBaseActivity;
                // the list screen still opens otherwise.
                if (viewHolder.context.findActivity() is AuctionBaseActivity) {
                    v.sendTracking(viewHolder.item.countInfoDisplays?.clickTracking?.open)
                }
                // The item's ad tracking data is stored on the application instance before the
                // list activity starts.
                AuctionApplication.getInstance().setBannerLargeData(viewHolder.item.adTracking)
                viewHolder.context.apply {
                    startActivity(Intent(this, PromotionBannerListActivity::class.java))
                }
            }

            else -> {
                viewHolder.apply {
                    // The holder's timer flag decides the direction: running rolling is stopped,
                    // and stopped rolling is restarted.
                    if (isAvailableRollingTimer) {
                        stopRolling()
                    } else {
                        startBannerRolling()
                    }
                }
            }
        }
    }
}
