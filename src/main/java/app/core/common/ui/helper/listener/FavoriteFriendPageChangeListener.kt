package app.core.common.ui.helper.listener

import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.petplus.view.PetHomeFavoriteFriendView

/**
 * The favourite friends' pager on the pet-plus home: the indicator follows the page shown.
 */
class FavoriteFriendPageChangeListener(
    private val row: PetHomeFavoriteFriendView,
    private val count: Int
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (count > 0) row.updateIndicator(position, count)
    }
}
