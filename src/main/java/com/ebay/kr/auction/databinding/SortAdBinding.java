/*
 * Holds the views of a sort row with an ad marker under a LinearLayout root: an ad image and text,
 * a description text, three inner LinearLayouts and the sort name. bind looks up the seven
 * children by resource id in constructor order. It stops at the first absent one and throws with
 * its resource name, and otherwise builds the holder. getRootLayout and getRoot return the same
 * root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SortAdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSortAd;

    @NonNull
    public final LinearLayout llSortAdDesc;

    @NonNull
    public final LinearLayout llSortAdInfo;

    @NonNull
    public final LinearLayout llSortContainer;

    @NonNull
    public final TextView sortAdDescText;

    @NonNull
    public final TextView tvSortAd;

    @NonNull
    public final TextView tvSortName;

    /**
     * Three LinearLayouts sit next to each other, as do three TextViews. bind passes them by
     * position, and swapped arguments of the same type still compile.
     */
    public SortAdBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivSortAd,
            @NonNull LinearLayout llSortAdDesc,
            @NonNull LinearLayout llSortAdInfo,
            @NonNull LinearLayout llSortContainer,
            @NonNull TextView sortAdDescText,
            @NonNull TextView tvSortAd,
            @NonNull TextView tvSortName
    ) {
        this.rootView = rootView;
        this.ivSortAd = ivSortAd;
        this.llSortAdDesc = llSortAdDesc;
        this.llSortAdInfo = llSortAdInfo;
        this.llSortContainer = llSortContainer;
        this.sortAdDescText = sortAdDescText;
        this.tvSortAd = tvSortAd;
        this.tvSortName = tvSortName;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SortAdBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so on a break id names the missing view. For
        // example, without llSortContainer the first three lookups succeed, the fourth breaks, and
        // the last three are skipped.
        missingId: {
            id = R.id.ivSortAd;
            ImageView ivSortAd = ViewBindings.findChildViewById(rootView, id);
            if (ivSortAd == null) {
                break missingId;
            }
            id = R.id.llSortAdDesc;
            LinearLayout llSortAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (llSortAdDesc == null) {
                break missingId;
            }
            id = R.id.llSortAdInfo;
            LinearLayout llSortAdInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSortAdInfo == null) {
                break missingId;
            }
            id = R.id.llSortContainer;
            LinearLayout llSortContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSortContainer == null) {
                break missingId;
            }
            id = R.id.sortAdDescText;
            TextView sortAdDescText = ViewBindings.findChildViewById(rootView, id);
            if (sortAdDescText == null) {
                break missingId;
            }
            id = R.id.tvSortAd;
            TextView tvSortAd = ViewBindings.findChildViewById(rootView, id);
            if (tvSortAd == null) {
                break missingId;
            }
            id = R.id.tvSortName;
            TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortName == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws even though every child was
            // found.
            return new SortAdBinding((LinearLayout) rootView, ivSortAd, llSortAdDesc, llSortAdInfo, llSortContainer, sortAdDescText, tvSortAd, tvSortName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
