/*
 * Shows a list item's DepartmentStoreCategory entries as a grid with four columns. When the count
 * is not a multiple of four, the adapter pads the list with placeholder entries whose code is
 * "EMPTY_CATEGORY_CODE", so the last row is full. getView draws a placeholder as an empty icon and
 * a real category as its name. The cell is shown only when the item has at least one category, and
 * the adapter is built only while the cell is bound.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.department.DepartmentStoreCategory;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.CategoryClickListener;
import common.GatewayGridView;
import app.list.base.ListItem;
import common.ViewInjector;

public class DepartmentStoreBottomCategoryCell extends BaseListCell<ListItem> {

    @BindView(id= R.id.gvDepartmentStoreCategory)
    private GatewayGridView gvDepartmentStoreCategory;


    public DepartmentStoreBottomCategoryCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.department_store_bottom_category, this, false);
        ViewInjector.inject(this, view);

        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // A null item, a null list or an empty list hides the cell. A non-empty list shows it, but
        // the adapter is replaced only when isBound() is true.
        if(data != null && data.getWrapItems() != null && data.getWrapItems().size() != 0) {
            this.setVisibility(View.VISIBLE);

            if (isBound()) {
                CategoryAdapter adapter = new CategoryAdapter((ArrayList<DepartmentStoreCategory>)data.getWrapItems());
                gvDepartmentStoreCategory.setAdapter(adapter);
            }
            return;
        }

        this.setVisibility(View.GONE);
    }

    public class CategoryAdapter extends BaseAdapter {
        private ArrayList<DepartmentStoreCategory> categories;

        private final int columnCount = 4;
        private final String emptyCategoryCode = "EMPTY_CATEGORY_CODE";

        public CategoryAdapter(ArrayList<DepartmentStoreCategory> categories) {
            super();
            this.categories = categories;

            // Placeholders are appended to the list passed in, which is the same list object the
            // item holds. On a later bind that list size is already a multiple of 4, so no more
            // are added. For example, 10 categories: 10 % 4 = 2, so 2 placeholders are added and
            // the grid has 12 cells.
            if(categories != null && categories.size() > 0 && categories.size() % columnCount != 0) {
                /** 보여서는 안되는 빈셀을 표현하기위해 기존항목뒤에 빈셀을 표현하기위한 항목을 추가한다. */
                final int emptyCellCount = columnCount - (categories.size() % columnCount);
                for(int i=0; i<emptyCellCount; ++i) {
                    DepartmentStoreCategory emptyCategory = new DepartmentStoreCategory();
                    emptyCategory.CategoryCode = emptyCategoryCode;
                    categories.add(emptyCategory);
                }
            }
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        /**
         * getItem always returns null and getItemId always returns 0. getView reads the list
         * directly by index.
         */
        @Override
        public Object getItem(int index) {
            return null;
        }

        @Override
        public long getItemId(int index) {
            return 0;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup viewGroup) {
            DepartmentStoreCategory category = categories.get(index);
            CategoryViewHolder viewHolder;

            // A new row is inflated only when there is no recycled view, and its two child views
            // are cached in a holder stored in the view's tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.department_store_bottom_category_item, viewGroup, false);
                viewHolder = new CategoryViewHolder();

                viewHolder.categoryNameView = (TextView) convertView.findViewById(R.id.tvBottomCategoryName);
                viewHolder.emptyIconView = (ImageView) convertView.findViewById(R.id.ivBottomCategoryEmptyIcon);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CategoryViewHolder) convertView.getTag();
            }

            // Both visibilities are set on every call because a recycled view may have last shown
            // the other kind of cell. The code is compared ignoring case.
            if (category.CategoryCode.equalsIgnoreCase(emptyCategoryCode)) {
                viewHolder.categoryNameView.setVisibility(View.GONE);
                viewHolder.emptyIconView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.categoryNameView.setVisibility(View.VISIBLE);
                viewHolder.emptyIconView.setVisibility(View.GONE);

                viewHolder.categoryNameView.setText(category.CategoryName);
            }

            // Every cell, placeholders included, gets a new listener holding the adapter and the
            // category at that index.
            convertView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, category));

            return convertView;
        }

        private class CategoryViewHolder {
            TextView categoryNameView;
            ImageView emptyIconView;
        }
    }
}
