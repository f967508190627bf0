package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;

/**
 * Holds the department category views: a horizontal scroller, a container and a RecyclerView list.
 */
public final class DepartmentCategoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollViewCompat hsvDepartmentCategory;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final RelativeLayout rlCategoryContainer;

    @NonNull
    public final RecyclerView rvList;

    /**
     * rootView and llRootView are both LinearLayouts passed in separately. getRoot always returns
     * the first.
     */
    public DepartmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollViewCompat hsvDepartmentCategory,
                                      @NonNull LinearLayout llRootView, @NonNull RelativeLayout rlCategoryContainer,
                                      @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.hsvDepartmentCategory = hsvDepartmentCategory;
        this.llRootView = llRootView;
        this.rlCategoryContainer = rlCategoryContainer;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
