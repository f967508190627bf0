/*
 * A ListView that fans out one internal scroll listener to several outside ones.
 * setOnScrollListener adds to a list instead of replacing the listener. The same listener drives a
 * parallax cell taken from a BaseListAdapter, fires infinite-loading callbacks near the end of the
 * data, and reports whether a scroll-to-top control should show when scrolling stops. Scroll
 * distance comes from a cache of row heights indexed by adapter position, which fills as rows
 * appear.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.Hashtable;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListViewCompat extends ListView {
    public interface InfiniteLoadingListener {
        public void onLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface ScrollTopListener {
        public void onScrollTopVisibilityChanged(boolean visibility, int firstVisibleItem);
    }

    private boolean isPullToRefreshListView;
    /**
     * Adapter position → last seen height of that row. Only rows that have been first-visible are
     * recorded.
     */
    private Hashtable<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();
    /**
     * The share of total items at which onLoadMore fires. It stays 1.0 until a loading listener is
     * set, which changes it to 0.7.
     */
    private float onInfiniteLoadingFactor = 1.0f;
    private InfiniteLoadingListener onInfiniteLoadingListener;
    private ScrollTopListener onShowScrollTopListener;
    private int onShowScrollTopPosition = 3;
    private OnScrollListener internalOnScrollListener;
    private CopyOnWriteArrayList<OnScrollListener> externalOnScrollListenerList;

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScrollListener();
    }

    public Hashtable<Integer, Integer> getListViewHeightInfo() {
        return this.listViewItemHeights;
    }

    /**
     * Estimates the vertical scroll offset as the hidden part of the first visible child plus the
     * cached heights of all rows above it. For example, with rows 0 and 1 cached at 200 and 150
     * and row 2 first with top −30, the result is 30 + 200 + 150 = 380. Rows never seen add
     * nothing, so the estimate can be too low until they have been shown.
     */
    public int computeScrollY(AbsListView absListView) {
        int pos = 0;
        int imageHeight = 0;
        int scrollY = 0;

        if (absListView.getChildAt(0) != null) {
            View firstView = absListView.getChildAt(0);
            scrollY = -firstView.getTop();
            pos = absListView.getFirstVisiblePosition();
            imageHeight = firstView.getHeight();

            listViewItemHeights.put(pos, imageHeight);

            for (int i = 0; i < pos; i++) {
                if (listViewItemHeights.get(i) != null)
                    scrollY += listViewItemHeights.get(i);
            }
        }

        return scrollY;
    }

    public void initScrollListener() {
        // Checked by class name, so subclasses whose name contains this text have firstVisibleItem
        // shifted down by one for parallax and for outside listeners.
        isPullToRefreshListView = getClass().getName().contains("PullToRefreshListView");

        internalOnScrollListener = new OnScrollListener() {
            private int lastScrollY = 0;
            private int lastFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (externalOnScrollListenerList != null) {
                    for (OnScrollListener listener : externalOnScrollListenerList) {
                        if (listener != null) {
                            listener.onScrollStateChanged(view, scrollState);
                        }
                    }
                }

                // Notify scroll top position.
                if (onShowScrollTopListener != null && scrollState == 0) {
                    boolean visible = lastFirstVisibleItem >= onShowScrollTopPosition;

                    onShowScrollTopListener.onScrollTopVisibilityChanged(visible, lastFirstVisibleItem);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only parallax and outside listeners get the shifted index. The infinite-loading
                // check and the scroll-top state use the raw value.
                int adjustedFirstVisibleItem = isPullToRefreshListView ? firstVisibleItem - 1 : firstVisibleItem;

                this.lastFirstVisibleItem = firstVisibleItem;

                // Update Parallax Header.
                if (isParallaxEnabled() && view != null && view.getChildCount() != 0) {
                    int currentScrollY = computeScrollY(view);
                    // The parallax cell is updated only when the estimated offset actually
                    // changes.
                    int deltaY = currentScrollY - lastScrollY;

                    if (deltaY != 0) {
                        updateParallax(ListViewCompat.this, adjustedFirstVisibleItem, currentScrollY, deltaY);
                        lastScrollY = currentScrollY;
                    }
                }

                // Notify on InfiniteLoading actions.
                if (getOnInfiniteLoadingListener(ListViewCompat.this) != null && totalItemCount != 0) {
                    // With 100 items and factor 0.7, onLoadMore fires once the last visible
                    // position reaches 70. It fires again on every scroll callback past that
                    // point, so the listener must ignore repeats.
                    if (firstVisibleItem + visibleItemCount >= (totalItemCount * getOnInfiniteLoadingFactor(ListViewCompat.this))) {
                        getOnInfiniteLoadingListener(ListViewCompat.this).onLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }

                // Notify on Scrolling.
                if (getExternalScrollListeners(ListViewCompat.this) != null) {
                    for (OnScrollListener listener : getExternalScrollListeners(ListViewCompat.this)) {
                        if (listener != null) {
                            listener.onScroll(view, adjustedFirstVisibleItem, visibleItemCount, totalItemCount);
                        }
                    }
                }
            }
        };

        // Registered with the superclass directly, because the overridden setOnScrollListener only
        // collects outside listeners.
        super.setOnScrollListener(internalOnScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // The list is created on first use. A copy-on-write list lets listeners be added while the
        // callbacks are iterating over it.
        if (externalOnScrollListenerList == null) {
            externalOnScrollListenerList = new CopyOnWriteArrayList<>();
        }

        externalOnScrollListenerList.add(onScrollListener);
    }

    public final boolean isParallaxEnabled() {
        ListAdapter adapter = getRealAdapter();
        return (adapter instanceof BaseListAdapter) && ((BaseListAdapter<?>) adapter).hasParallaxCell();
    }

    private BaseListCell getParallaxCell() {
        if (isParallaxEnabled()) {
            BaseListAdapter<?> adapter = (BaseListAdapter<?>) getRealAdapter();

            return adapter.getParallaxCell();
        }

        return null;
    }

    /**
     * ListView wraps the adapter in a HeaderViewListAdapter when headers or footers exist.
     * Unwrapping it lets the BaseListAdapter parallax check still work.
     */
    private ListAdapter getRealAdapter() {
        ListAdapter adapter = getAdapter();

        if (adapter instanceof HeaderViewListAdapter) {
            return ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }

        return adapter;
    }

    /**
     * Passes scroll changes to the parallax cell while it is at the top, or while it is on screen
     * if it asks for that. It resets the cell to zero while the cell is still below the top row.
     * Once the cell has scrolled above the first visible row, it gets no callback. The return
     * value is always true.
     */
    public static boolean updateParallax(ListViewCompat listView, int firstVisibleItem, int currentScrollY, int deltaY) {
        if (listView.isParallaxEnabled()) {
            BaseListCell parallaxCell = listView.getParallaxCell();
            if (parallaxCell != null) {
                // The cell's list position is its adapter position plus the header views, minus
                // one for the pull-to-refresh subclass, matching the shifted firstVisibleItem it
                // is compared to.
                int headerCount = listView.getHeaderViewsCount() + parallaxCell.getPosition();
                if (listView.isPullToRefreshListView) {
                    headerCount--;
                }

                if (headerCount == firstVisibleItem || (parallaxCell.isParallaxOnVisible() && headerCount >= firstVisibleItem && headerCount < firstVisibleItem + listView.getChildCount())) {
                    parallaxCell.onParallaxScroll(currentScrollY, deltaY);
                } else if (headerCount > firstVisibleItem) {
                    parallaxCell.onParallaxScroll(0, 0);
                }
            }
        }

        return true;
    }

    public static boolean isPullToRefresh(ListViewCompat listView) {
        return listView.isPullToRefreshListView;
    }

    public static ScrollTopListener getOnShowScrollTopListener(ListViewCompat listView) {
        return listView.onShowScrollTopListener;
    }

    public static InfiniteLoadingListener getOnInfiniteLoadingListener(ListViewCompat listView) {
        return listView.onInfiniteLoadingListener;
    }

    public static float getOnInfiniteLoadingFactor(ListViewCompat listView) {
        return listView.onInfiniteLoadingFactor;
    }

    public static CopyOnWriteArrayList<OnScrollListener> getExternalScrollListeners(ListViewCompat listView) {
        return listView.externalOnScrollListenerList;
    }

    public static int getOnShowScrollTopPosition(ListViewCompat listView) {
        return listView.onShowScrollTopPosition;
    }

    public void setOnInfiniteLoadingListener(InfiniteLoadingListener listener) {
        this.onInfiniteLoadingListener = listener;
        // Setting a listener also lowers the trigger point from the very end of the list to 70% of
        // the items.
        this.onInfiniteLoadingFactor = 0.7f;
    }

    public void setListViewHeightInfo(Hashtable<Integer, Integer> heightInfo) {
        // Replaces the height cache with the given table itself, so a caller can share or restore
        // heights across list instances.
        this.listViewItemHeights = heightInfo;
    }
}
