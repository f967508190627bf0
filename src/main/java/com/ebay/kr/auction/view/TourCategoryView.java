/*
 * Shows a grid of tour categories inside a row view: setData wraps the given list in a fresh
 * CategoryAdapter and attaches it to the grid from the inflated layout. The adapter binds each
 * cell through a CategoryViewHolder kept as the cell's tag. It compares each category code with
 * the selected code held in TourCategoryParams to choose highlighted or plain styling. Cell taps
 * go to a MyCyteroClickListener built for that cell's item.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.TourCategoryParams;
import com.ebay.kr.auction.data.CyteroCategoryInfoT;
import com.ebay.kr.auction.review.ViewTouchListener;

import java.util.ArrayList;

import app.shared.core.base.view.BaseRowView;

public class TourCategoryView extends BaseRowView {
    private GridView mCategoryGrid;
    private OnTouchListener mCategoryOnTouchListener = new ViewTouchListener(1);

    /**
     * Caches a cell's child views and the text colours its name label had when inflated, so a
     * recycled cell can be restored after being highlighted.
     */
    public class CategoryViewHolder {
        ImageView ivCategoryImage;
        RelativeLayout rlCategoryCellOverlay;
        TextView tvCategoryName;
        ColorStateList defaultTextColors;

        public CategoryViewHolder() {
        }
    }

    /**
     * Replaces the parent's height spec with AT_MOST and a fixed large bound, so the grid's height
     * follows its rows rather than the height the parent offers; the width spec passes through
     * unchanged.
     */
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }

    public TourCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.cytero_category_row, this, true);
        this.mCategoryGrid = (GridView) findViewById(R.id.cytero_category_grid);
    }

    /**
     * Expects an ArrayList of CyteroCategoryInfoT; each call builds a new adapter, so the grid
     * fully rebinds. A null list gives an empty grid because getCount returns 0.
     */
    public void setData(Object data) {
        ArrayList<CyteroCategoryInfoT> categoryList = (ArrayList) data;
        this.mCategoryGrid.setAdapter(new CategoryAdapter(getContext(), categoryList));
    }

    public class CategoryAdapter extends BaseAdapter {
        LayoutInflater mInflater;
        ArrayList<CyteroCategoryInfoT> mCategoryList;
        private CategoryViewHolder m_Holder;

        public final long getItemId(int position) {
            return (long) position;
        }

        public CategoryAdapter(Context context, ArrayList<CyteroCategoryInfoT> categoryList) {
            this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            this.mCategoryList = categoryList;
        }

        public final int getCount() {
            if (this.mCategoryList != null) {
                return this.mCategoryList.size();
            }
            return 0;
        }

        public final Object getItem(int position) {
            return this.mCategoryList.get(position);
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            CategoryViewHolder holder = null;
            CyteroCategoryInfoT categoryItem = this.mCategoryList.get(position);
            // A new cell is inflated and its holder stored as the tag; a recycled cell reuses the
            // holder from its tag instead of repeating the view lookups.
            if (convertView == null) {
                holder = new CategoryViewHolder();
                this.m_Holder = holder;
                convertView = this.mInflater.inflate(R.layout.cytero_category_row_item, null);
                holder.rlCategoryCellOverlay = (RelativeLayout) convertView.findViewById(R.id.rlCyteroCategoryCellOverlay);
                holder.ivCategoryImage = (ImageView) convertView.findViewById(R.id.iv_cytero_category_item_image);
                holder.tvCategoryName = (TextView) convertView.findViewById(R.id.cytero_category_item_categoryname);
                // Read before any colour change, so this is the layout's own colour list, which
                // the plain branch restores on recycled cells.
                holder.defaultTextColors = holder.tvCategoryName.getTextColors();
                convertView.setTag(holder);
            } else {
                holder = (CategoryViewHolder) convertView.getTag();
            }
            // The cell matching the globally selected category code gets the highlight text colour
            // and the "on" image. Every other cell gets the default text colour and the "off"
            // image.
            if (TextUtils.equals(TourCategoryParams.getSelectedCategoryCode(), categoryItem.CategoryCode)) {
                holder.tvCategoryName.setTextColor(Color.rgb(254, 67, 76));
                // Clearing the drawable first keeps a recycled cell from showing the previous
                // category's image while the new one loads.
                holder.ivCategoryImage.setImageDrawable(null);
                TourCategoryView.this.loadImage(categoryItem.ImageUrlOn, holder.ivCategoryImage);
            } else {
                holder.tvCategoryName.setTextColor(holder.defaultTextColors);
                holder.ivCategoryImage.setImageDrawable(null);
                TourCategoryView.this.loadImage(categoryItem.ImageUrlOff, holder.ivCategoryImage);
            }
            holder.tvCategoryName.setText(categoryItem.CategoryName);
            // A listener is made on every bind, so a recycled overlay always refers to the
            // category now shown in it.
            holder.rlCategoryCellOverlay.setOnClickListener(new MyCyteroClickListener(categoryItem, 0));
            return convertView;
        }
    }
}
