/*
 * Holds the views of a banner layout: a LinearLayout root with a banner-count LinearLayout, a
 * RelativeLayout wrapper and a ViewPagerEx pager. inflate builds banner_pager_2 with the
 * LayoutInflater and passes the new root to bind. bind looks up each required child by id and
 * either constructs the holder or throws. Callers reach the views through the public final fields,
 * and the root through getRoot or getRootView.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BannerPagerBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llBannerCount;
    @NonNull
    public final RelativeLayout rlHomeBrandDepartmentBannerWrapper;
    @NonNull
    public final ViewPagerEx vpBannerImagePager;

    public BannerPagerBinding2(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llBannerCount,
            @NonNull RelativeLayout rlHomeBrandDepartmentBannerWrapper,
            @NonNull ViewPagerEx vpBannerImagePager
    ) {
        this.rootView = rootView;
        this.llBannerCount = llBannerCount;
        this.rlHomeBrandDepartmentBannerWrapper = rlHomeBrandDepartmentBannerWrapper;
        this.vpBannerImagePager = vpBannerImagePager;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes inflate return
        // the layout's own root rather than the parent. bind needs that, since it casts rootView
        // to LinearLayout.
        View root = inflater.inflate(R.layout.banner_pager_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerPagerBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is
        // reassigned before each lookup, so after a break it still holds the id that returned
        // null.
        missingId: {
            id = R.id.llBannerCount;
            LinearLayout llBannerCount = ViewBindings.findChildViewById(rootView, id);
            if (llBannerCount == null) {
                break missingId;
            }
            // Lookups run in a fixed order, so when several children are absent the error names
            // the first one in this sequence.
            id = R.id.rlHomeBrandDepartmentBannerWrapper;
            RelativeLayout rlHomeBrandDepartmentBannerWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeBrandDepartmentBannerWrapper == null) {
                break missingId;
            }
            id = R.id.vpBannerImagePager;
            ViewPagerEx vpBannerImagePager = ViewBindings.findChildViewById(rootView, id);
            if (vpBannerImagePager == null) {
                break missingId;
            }
            // All three children are non-null here, matching the @NonNull fields. The cast assumes
            // the layout's root is a LinearLayout.
            return new BannerPagerBinding2((LinearLayout) rootView, llBannerCount, rlHomeBrandDepartmentBannerWrapper, vpBannerImagePager);
        }
        // Turns the numeric id into its resource name for the message, e.g. a layout without the
        // pager fails naming the vpBannerImagePager id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
