/*
 * Click handler for a banner pager's arrow buttons that moves the bound ViewPager one page back or
 * forward, with the direction fixed by the position value given at construction.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.databinding.BannerPagerBinding;

public final class TourBannerArrowListener implements View.OnClickListener {
    public final int position;
    public final BannerPagerBinding binding;

    public TourBannerArrowListener(BannerPagerBinding binding, int position) {
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        BannerPagerBinding bannerPagerBinding = this.binding;
        // Position 0 goes to the previous page and any other value to the next; the true flag
        // makes the page change animate.
        switch (this.position) {
            case 0:
                ViewPager viewPager = bannerPagerBinding.vpBannerImagePager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                break;
            default:
                ViewPager viewPager2 = bannerPagerBinding.vpBannerImagePager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                break;
        }
    }
}
