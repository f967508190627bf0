/*
 * Moves the banner image pager of a bound banner layout by one page when the view is clicked, with
 * the direction fixed when the listener is built.
 */
package com.ebay.kr.auction.main.cytero.viewholder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.databinding.BannerPagerBinding3;

public final class CyteroBannerPageClickListener implements View.OnClickListener {
    public final int direction;
    public final BannerPagerBinding3 binding;

    public CyteroBannerPageClickListener(BannerPagerBinding3 binding, int direction) {
        this.direction = direction;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // 0 pages back, any other value pages forward
        switch (direction) {
            case 0:
                int stable = CyteroBannerViewHolder.$stable;
                ViewPager previousPager = binding.vpBannerImagePager;
                // The page change scrolls smoothly. ViewPager clamps the target to its page range,
                // so clicking back on page 0 leaves the pager on page 0.
                previousPager.setCurrentItem(previousPager.getCurrentItem() - 1, true);
                break;
            default:
                int stable2 = CyteroBannerViewHolder.$stable;
                ViewPager nextPager = binding.vpBannerImagePager;
                // Forward paging works the same way, so a click on the last page leaves the pager
                // where it is.
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1, true);
                break;
        }
    }
}
