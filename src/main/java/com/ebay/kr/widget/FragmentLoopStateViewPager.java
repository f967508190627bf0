/*
 * A ViewPager that fakes an endless loop on top of a FragmentLoopPagerAdapter. The adapter reports
 * a large raw count and the real page count (getPagerItemCount). Public positions are real
 * indexes, and toPagerPosition turns them into raw pager positions near the current one.
 * getCurrentItem reports raw positions modulo the real count, and a built-in page listener passes
 * every raw selection back to the adapter.
 */
package com.ebay.kr.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.FragmentLoopPagerAdapter;

/**
 * Fragment를 사용하며 Looping 을 구현하기 위한 ViewPager
 */
public class FragmentLoopStateViewPager extends ViewPager {

    private FragmentLoopPagerAdapter mAdapter;
    /**
     * Registered in the constructor and again on each attach, and removed on detach, so the
     * adapter keeps getting selections after the view is reattached.
     */
    private PageChangeListener mOnPageChangeListener = new PageChangeListener();

    public FragmentLoopStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Converts a real index into a raw pager position. While the pager still sits in the first
     * cycle, it jumps to the middle of the raw range so the user can scroll both ways. Otherwise
     * it picks the neighbouring raw position that reaches the target with the least travel.
     */
    public int toPagerPosition(int position) {
        if (super.getCurrentItem() < mAdapter.getPagerItemCount()) {
            if(mAdapter != null) {
                final int count = mAdapter.getCount()/2;
                // With getCount() 100 and 5 real pages, position 7 gives 7 % 5 + 50 = 52.
                return (position % mAdapter.getPagerItemCount()) + count;
            }
            else {
                return 0;
            }
        }
        else {
            // getCurrentItem() here is the overridden real index, so offset is a distance between
            // real indexes.
            final int offset = position - getCurrentItem();
            final int cnt = mAdapter.getPagerItemCount() - 1;
            // With 5 real pages and real index 0, a target of 4 gives offset 4 = cnt, so the pager
            // steps one raw page back instead of four forward. An offset of −4 steps one page
            // forward in the same way.
            if (offset == cnt) {
                return super.getCurrentItem() - 1;
            }
            else if (offset == -(cnt)) {
                return super.getCurrentItem() + 1;
            }
            else {
                return offset + super.getCurrentItem();
            }
        }
    }

    public int getRealIndex(int position){
        if(mAdapter != null) {
            return position % mAdapter.getPagerItemCount();
        }
        return 0;
    }

    public void setLoopItem(int position, boolean smoothScroll) {
        position = toPagerPosition(position);
        if (super.getCurrentItem() != position) {
            setCurrentItem(position, smoothScroll);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentItem() {
        // Reports the real index, for example raw 52 with 5 pages gives 2.
        return mAdapter != null ? super.getCurrentItem() % mAdapter.getPagerItemCount() : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first prevents a second registration when the view was attached again without
        // being detached.
        super.removeOnPageChangeListener(mOnPageChangeListener);
        super.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnPageChangeListener != null) {
            super.removeOnPageChangeListener(mOnPageChangeListener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the ViewPager touch handling is swallowed and treated as not
        // intercepted or not handled.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        }
        catch(Exception e) {

        }
        return false;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Any other adapter type is rejected. After a loop adapter is set, setCurrentItem(0) goes
        // through toPagerPosition and starts the pager in the middle of the raw range.
        if (adapter instanceof FragmentLoopPagerAdapter) {
            super.setAdapter(adapter);
            mAdapter = (FragmentLoopPagerAdapter) adapter;
            setCurrentItem(0);
        }
        else {
            throw new IllegalStateException("Adapter type is FragmentLoopStatePagerAdapter Only");
        }
    }

    public static FragmentLoopPagerAdapter getLoopAdapter(FragmentLoopStateViewPager viewPager){
        return viewPager.mAdapter;
    }

    public class PageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if(getLoopAdapter(FragmentLoopStateViewPager.this) != null) {
                // Passes on the raw position, not the real index.
                getLoopAdapter(FragmentLoopStateViewPager.this).setCurrentPosition(position);
            }
        }
    }

    @Override
    public void setCurrentItem(int position) {
        // Takes a real index and always scrolls smoothly. Use setLoopItem to choose whether to
        // animate.
        position = toPagerPosition(position);
        if (super.getCurrentItem() != position) {
            setCurrentItem(position, true);
        }
    }
}
