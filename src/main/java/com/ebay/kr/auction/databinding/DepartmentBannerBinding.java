/*
 * Builds a typed handle on the department-store banner layout. inflate loads the layout and passes
 * the root to bind, which looks up the play image, the count text and the ViewPagerEx pager by id
 * and throws if any of them is absent. The resulting object only holds references and sets no data
 * on the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DepartmentBannerBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPlayPager;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBannerCount;

    @NonNull
    public final ViewPagerEx vpDepartmentStoreBannerPager;

    public DepartmentBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewPagerEx viewPagerEx) {
        this.rootView = constraintLayout;
        this.ivPlayPager = imageView;
        this.tvBannerCount = textView;
        this.vpDepartmentStoreBannerPager = viewPagerEx;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DepartmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // parameters; attaching to the parent is a separate step below.
        View root = inflater.inflate(R.layout.department_banner, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepartmentBannerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one sets id before it searches, so a break leaves
        // id naming the first view not found. For example, a layout lacking tv_banner_count throws
        // naming that id even if the pager is also absent.
        missingId: {
            id = R.id.iv_play_pager;
            ImageView ivPlayPager = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPager == null) {
                break missingId;
            }
            id = R.id.tv_banner_count;
            TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerCount == null) {
                break missingId;
            }
            id = R.id.vpDepartmentStoreBannerPager;
            ViewPagerEx vpDepartmentStoreBannerPager = ViewBindings.findChildViewById(rootView, id);
            if (vpDepartmentStoreBannerPager == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new DepartmentBannerBinding((ConstraintLayout) rootView, ivPlayPager, tvBannerCount, vpDepartmentStoreBannerPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
