package common;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBannerCell;
import com.ebay.kr.auction.main.view.home.HomeBannerCell;

/**
 * Page changes of the old looping banner pagers: the counter shows the 1-based banner of the page
 * ("n/count"), and the home cell also reports the ad banner now on screen.
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final HomeBannerCell homeCell;
    private final DepartmentStoreBannerCell departmentStoreCell;
    private final int bannerCount;

    public BannerPageChangeListener(HomeBannerCell cell, int bannerCount) {
        this.homeCell = cell;
        this.departmentStoreCell = null;
        this.bannerCount = bannerCount;
    }

    public BannerPageChangeListener(DepartmentStoreBannerCell cell, int bannerCount) {
        this.homeCell = null;
        this.departmentStoreCell = cell;
        this.bannerCount = bannerCount;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (bannerCount <= 0) {
            return;
        }
        int page = (position + 1) % bannerCount == 0 ? bannerCount : (position + 1) % bannerCount;
        String summary = String.format("%d/%d", page, bannerCount);
        if (homeCell != null) {
            homeCell.tvBannerCount.setText(summary);
            homeCell.trackSelectedBanner(position);
        } else if (departmentStoreCell != null) {
            departmentStoreCell.tvBannerCount.setText(summary);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
