/*
 * Keeps the banner pager's auto-rolling and counter in step with the user's swipes: a drag pauses
 * rolling, the settle that follows may restart it, and each selected page refreshes the counter
 * text.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.mage.common.extension.findActivity

class BannerPageChangeListener(
    private val viewHolder: DepartmentStoreBannerViewHolder
) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                // false pauses without saving the page or switching the play icon, so the pager
                // still counts as playing once it settles.
                viewHolder.stopBannerRolling(false)
            }
            ViewPager.SCROLL_STATE_SETTLING -> {
                // Uses the same conditions as onResume: the host is sydaRenAuctionActivity,
                // currentTabIndex is 4, and rolling is not already on.
                if (viewHolder.itemView.context.findActivity() is sydaRenAuctionActivity && (viewHolder.itemView.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 4 && !viewHolder.isAvailableRollingTimer) {
                    viewHolder.startBannerRolling()
                }
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                // Do Nothing
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do Nothing
    }

    override fun onPageSelected(position: Int) {
        // Passes the raw pager position; updateBannerCount folds it into a 1-based slot.
        viewHolder.updateBannerCount(position)
    }
}
