/*
 * Holds typed references to the department_category layout: a horizontal scroll view, an inner
 * LinearLayout, a RelativeLayout container and a RecyclerView under a LinearLayout root. Callers
 * use inflate for a new layout or bind for an inflated one; inflate hands its result to bind,
 * which finds the four children in a fixed order and throws NullPointerException naming the first
 * one missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DepartmentCategoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollViewCompat hsvDepartmentCategory;

    /**
     * A child found by the id ll_root_view; it is a different view from the private rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final RelativeLayout rlCategoryContainer;

    @NonNull
    public final RecyclerView rvList;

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

    @NonNull
    public static DepartmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand keeps the returned root the inflated layout;
        // passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.department_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepartmentCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup, so on a break it still names the view that was not
        // found; with all four present, control reaches the return and the block's tail is
        // skipped.
        missingId: {
            id = R.id.hsv_department_category;
            HorizontalScrollViewCompat hsvDepartmentCategory = ViewBindings.findChildViewById(rootView, id);
            if (hsvDepartmentCategory == null) {
                break missingId;
            }
            id = R.id.ll_root_view;
            LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
            if (llRootView == null) {
                break missingId;
            }
            id = R.id.rl_category_container;
            RelativeLayout rlCategoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlCategoryContainer == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new DepartmentCategoryBinding((LinearLayout) rootView, hsvDepartmentCategory, llRootView, rlCategoryContainer, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
