package com.ebay.kr.auction.editor;

import androidx.viewpager.widget.ViewPager;

/** A new page ends the old page's edit, and the indicator and picture follow the page. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final EditorImageModulatorActivity activity;

    public PageChangeListener(EditorImageModulatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.resetEditState();
        EditorImageModulatorActivity.setCurrentPosition(activity, position);
        EditorImageModulatorActivity.getPageIndicatorTextView(activity).setText(
                (position + 1) + " / " + EditorImageModulatorActivity.getSelectedImagePaths(activity).size());
        EditorImageModulatorActivity.getViewPagerAdapter(activity).refreshItem(position);
    }
}
