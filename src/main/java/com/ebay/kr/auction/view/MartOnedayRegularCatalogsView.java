/*
 * Shows a list of catalog entries as horizontally swiped pages of up to eight entries each, with a
 * row of dots marking the current page. When there is more than one page, the pager adapter
 * reports a thousand times the real page count and the view starts in the middle, so the user can
 * swipe either way; each position is mapped back to a real page with a modulo. Each page inflates
 * a GridView with its own adapter over that page's slice of the shared list, and grid clicks are
 * handed to GridItemClickListener with the page number and slice.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs;

import app.shared.core.feature.view.GridItemClickListener;
import app.shared.core.base.view.BaseRowView;

import java.util.ArrayList;

public class MartOnedayRegularCatalogsView extends BaseRowView {
    /**
     * Height in dp of one grid row; the pager is one or two rows tall.
     */
    private final static int GRIDVIEW_ITEM_HEIGHT = 92;
    /**
     * Used both as the number of entries per page and as the indicator dot size in dp.
     */
    private final static int GRIDVIEW_ITEM_SIZE = 8;

    private Context mContext;

    private ViewPager mRegularCatalogsViewPager;
    private LinearLayout mViewPagerIndicatorLayout;
    private CatalogPagerAdapter mRegularCatalogsViewPagerAdapter;
    /**
     * Shared by the pager adapter for page counts and slicing; setData replaces it.
     */
    private ArrayList<MartOnedayItemRegularCatalogs> mRegularCatalogsList;

    public MartOnedayRegularCatalogsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.mart_oneday_row_regular_catalogs, this, true);
        mRegularCatalogsViewPager = findViewById(R.id.vpRegularCatalogs);
        mViewPagerIndicatorLayout = findViewById(R.id.llViewPagerIndicator);
    }

    @Override
    public void setData(Object data) {
        // Data must be a non-null list of catalog entries, since its size is read straight away.
        mRegularCatalogsList = (ArrayList<MartOnedayItemRegularCatalogs>)data;

        int gridItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRIDVIEW_ITEM_HEIGHT, mContext.getResources().getDisplayMetrics());
        // More than four entries gets two rows of height, otherwise one; with density 3 that is
        // 552px or 276px.
        if (mRegularCatalogsList.size() > 4) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, gridItemHeight * 2);
            mRegularCatalogsViewPager.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, gridItemHeight);
            mRegularCatalogsViewPager.setLayoutParams(params);
        }

        // A fresh adapter on each bind, so page counts and slices always come from the list just
        // set.
        mRegularCatalogsViewPagerAdapter = new CatalogPagerAdapter();
        mRegularCatalogsViewPager.setAdapter(mRegularCatalogsViewPagerAdapter);
        // Starting at half the count always lands on real page 0: with 3 pages the count is 3000,
        // the start is 1500, and 1500 % 3 = 0. With one page the count is 1 and the start is 0.
        mRegularCatalogsViewPager.setCurrentItem(mRegularCatalogsViewPagerAdapter.getCount() / 2);
        mRegularCatalogsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageSelected(int position) {
                updateIndicatorPage(position);
            }
        });
        setViewPagerIndicator(mRegularCatalogsViewPager.getCurrentItem());
    }

    private void setViewPagerIndicator(int page) {
        // Maps the virtual position to a real page index; with no pages it uses 0 to avoid a
        // modulo by zero.
        int validPage = mRegularCatalogsViewPagerAdapter.getRealCount() > 0 ? page % mRegularCatalogsViewPagerAdapter.getRealCount() : 0;
        // All dots are removed and rebuilt on every page change, one per real page, with the
        // current one drawn as "on".
        mViewPagerIndicatorLayout.removeAllViewsInLayout();
        // With one page or none, the indicator is hidden because there is nothing to swipe to.
        if (mRegularCatalogsViewPagerAdapter.getRealCount() > 1) {
            mViewPagerIndicatorLayout.setVisibility(VISIBLE);
            // Each dot is an 8dp square with 1dp margins on both sides.
            int defaultIndicatorTemplateWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRIDVIEW_ITEM_SIZE, mContext.getResources().getDisplayMetrics());
            int defaultIndicatorTemplatePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, mContext.getResources().getDisplayMetrics());

            LinearLayout.LayoutParams indicatorTemplateLayoutParams = new LinearLayout.LayoutParams(defaultIndicatorTemplateWidth, defaultIndicatorTemplateWidth);
            indicatorTemplateLayoutParams.leftMargin = defaultIndicatorTemplatePadding;
            indicatorTemplateLayoutParams.rightMargin = defaultIndicatorTemplatePadding;

            for(int i = 0; i < mRegularCatalogsViewPagerAdapter.getRealCount(); i++) {
                ImageView indicatorImageView = new ImageView(mContext);
                if(i == validPage) {
                    indicatorImageView.setBackgroundResource(R.drawable.common_icon_swipe_on);
                } else {
                    indicatorImageView.setBackgroundResource(R.drawable.common_icon_swipe_off);
                }

                mViewPagerIndicatorLayout.addView(indicatorImageView, indicatorTemplateLayoutParams);
            }
        } else {
            mViewPagerIndicatorLayout.setVisibility(GONE);
        }
    }

    void updateIndicatorPage(int position) {
        setViewPagerIndicator(position);
    }

    class ViewHolder {
        public ImageView icon;
        public TextView name;
    }

    /**
     * Binds one page's slice of entries to its GridView, reusing the row view and its ViewHolder
     * when the GridView supplies one.
     */
    class GridAdapter extends BaseAdapter
    {
        GridAdapter(ArrayList<MartOnedayItemRegularCatalogs> itemList)
        {
            this.mItemList = itemList;
        }

        public int getCount() {
            return mItemList.size();
        }

        public Object getItem(int position) {
            return mItemList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(R.layout.mart_oneday_row_regular_catalogs_gridview_item, null);

                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MartOnedayItemRegularCatalogs catalog = mItemList.get(position);

            // Each cell shows the entry's "off" image and its display name.
            loadImage(catalog.ImageOffUrl, holder.icon);
            holder.name.setText(catalog.DisplayItemName);

            return convertView;
        }

        private ArrayList<MartOnedayItemRegularCatalogs> mItemList;
    }

    class CatalogPagerAdapter extends PagerAdapter {
        /**
         * Number of real pages, which is the ceiling of size / 8: 19 entries gives 19 / 8 = 2 with
         * remainder 3, so 3 pages.
         */
        public int getRealCount() {
            if (mRegularCatalogsList == null || mRegularCatalogsList.size() == 0) {
                return 0;
            } else {
                int validGridViewCount = mRegularCatalogsList.size() / GRIDVIEW_ITEM_SIZE;
                if (mRegularCatalogsList.size() % GRIDVIEW_ITEM_SIZE != 0) {
                    validGridViewCount++;
                }

                return validGridViewCount;
            }
        }

        public int getCount() {
            // Multiplying by 1000 gives room to swipe in both directions from the middle start; a
            // single page is not multiplied, so it cannot be swiped.
            return getRealCount() > 1 ? getRealCount() * 1000 : getRealCount();
        }

        /**
         * Pages are identified by the GridView itself, which instantiateItem returns.
         */
        public boolean isViewFromObject(View v, Object o) {
            return  v == o;
        }

        public void destroyItem(View v, int position, Object o) {
            ((ViewPager)v).removeView((View)o);
        }

        public Object instantiateItem(View p, int position) {

            // ViewPager asks for items only while getCount is positive, so the real count is at
            // least 1 here. The position wraps onto a real page, for example position 1001 with 3
            // pages becomes page 2.
            int comparePosition = position % getRealCount();
            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(R.layout.mart_oneday_row_regular_catalogs_gridview, null);

            ArrayList<MartOnedayItemRegularCatalogs> pageItems = new ArrayList<>();
            if (getRealCount() > 0) {
                // The slice covers entries from page * 8 up to the end of the list or the next
                // page's start; with 19 entries, page 2 covers entries 16 to 18.
                int offset = comparePosition * GRIDVIEW_ITEM_SIZE;
                int total = Math.min(mRegularCatalogsList.size(), (comparePosition + 1) * GRIDVIEW_ITEM_SIZE);

                for (int i = offset; i < total; i++) {
                    MartOnedayItemRegularCatalogs catalog = mRegularCatalogsList.get(i);
                    pageItems.add(catalog);
                }
            }

            GridAdapter adapter = new GridAdapter(pageItems);
            gridView.setAdapter(adapter);
            // The click listener gets the real page number and this page's slice, not the whole
            // list.
            gridView.setOnItemClickListener(new GridItemClickListener(comparePosition, pageItems));

            ((ViewPager)p).addView(gridView, 0);

            return gridView;
        }
    }
}
