/*
 * Shows a list row holding a grid of delivery categories. setData takes a list of
 * DeliveryCategoryInfo and pads it with blank entries to a whole number of rows of three. It then
 * hands the list to a new CategoryAdapter, which inflates or reuses one cell per entry through a
 * ViewHolder kept in the cell's tag and binds its name, icon and click listener. The row's own
 * onMeasure lets the grid grow to its full height. Selection comes from each entry comparing its
 * SelectedCategoryCode with its own CategoryCode.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.DeliveryCategoryInfo;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.CategoryItemClickListener;

import java.util.ArrayList;

public class DeliveryCategoryView extends BaseRowView {
    private GridView mCategoryGrid;

    public DeliveryCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_category, this, true);
        mCategoryGrid = (GridView) findViewById(R.id.category_grid);
    }

    /**
     * MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to fit
     * the remaining 30 bits; with AT_MOST the grid may report any height up to that bound.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the grid take its full content height instead of scrolling inside the list
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    @Override
    public void setData(Object o) {
        try {
            ArrayList<DeliveryCategoryInfo> dataList = (ArrayList<DeliveryCategoryInfo>) o;

            // The list passed in is padded in place, and the loop re-reads size() % 3 on each
            // pass. With 4 entries the bound is 1, so one entry is added; at 5 the bound becomes 2
            // with i at 1, so another is added; at 6 the bound is 0 and the loop stops. With 5
            // entries, one is added and it stops at 6.
            if (dataList.size() % 3 != 0) {
                for (int i = 0; i < dataList.size() % 3; i++) {
                    dataList.add(new DeliveryCategoryInfo());
                }
            }

            // A new adapter is built on every call, so the grid always reflects the list from the
            // latest setData.
            mCategoryGrid.setAdapter(new CategoryAdapter(getContext(), dataList));
        } catch (Exception e) {
            // invalid or missing data leaves the grid unchanged
        }
    }

    /**
     * Grid adapter over the padded list, where each entry is either a real category or a blank
     * filler.
     */
    public class CategoryAdapter extends BaseAdapter {
        public static final int DEFAULT_TYPE = 0;

        public ArrayList<DeliveryCategoryInfo> mCategoryList;
        public LayoutInflater mInflater;

        public CategoryAdapter(Context context, ArrayList<DeliveryCategoryInfo> categoryList) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mCategoryList = categoryList;
        }

        @Override
        public int getCount() {
            if (mCategoryList != null) {
                return mCategoryList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return mCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so no stable id comes from the data.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            DeliveryCategoryInfo data = mCategoryList.get(position);

            // On first use a cell is inflated and its child views are stored in a ViewHolder set
            // as its tag; recycled cells read the holder back instead of searching the view tree
            // again.
            if (convertView == null) {
                holder = new ViewHolder();

                // With no parent given, the root's layout attributes from the XML are not applied.
                convertView = mInflater.inflate(R.layout.delivery_row_category_grid_item, null);
                holder.categoryLayout = (LinearLayout) convertView.findViewById(R.id.category_item_layout);
                holder.categoryIcon = (ImageView) convertView.findViewById(R.id.category_icon);
                holder.categoryName = (TextView) convertView.findViewById(R.id.category_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Padding entries, and any entry missing a code or name, become a blank white cell
            // with its text, icon and click listener cleared.
            if (TextUtils.isEmpty(data.CategoryCode) || TextUtils.isEmpty(data.CategoryName)) {
                holder.categoryLayout.setBackgroundColor(Color.WHITE);
                holder.categoryName.setText(null);
                holder.categoryIcon.setImageDrawable(null);
                holder.categoryLayout.setOnClickListener(null);
            } else {
                // The entry matching its own SelectedCategoryCode gets the accent colour and the
                // "on" icon, and the others get the secondary colour and the "off" icon. A null or
                // empty icon URL skips loading, leaving whatever image the cell already holds.
                if (TextUtils.equals(data.SelectedCategoryCode, data.CategoryCode)) {
                    holder.categoryName.setTextColor(getResources().getColor(R.color.accent));

                    if (data.ImageUrlOn != null && !TextUtils.isEmpty(data.ImageUrlOn)) {
                        loadImage(data.ImageUrlOn, holder.categoryIcon);
                    }
                } else {
                    holder.categoryName.setTextColor(getResources().getColor(R.color.secondary));

                    if (data.ImageUrlOff != null && !TextUtils.isEmpty(data.ImageUrlOff)) {
                        loadImage(data.ImageUrlOff, holder.categoryIcon);
                    }
                }

                holder.categoryName.setText(data.CategoryName);
                // Each bind attaches a fresh listener carrying this entry, so a recycled cell
                // never keeps the previous entry as its click target.
                holder.categoryLayout.setOnClickListener(new CategoryItemClickListener(data));
            }

            return convertView;
        }
    }

    /**
     * Caches one grid cell's views; getView stores it as the cell's tag.
     */
    public class ViewHolder{
        public LinearLayout categoryLayout;
        public ImageView categoryIcon;
        public TextView categoryName;
    }
}
