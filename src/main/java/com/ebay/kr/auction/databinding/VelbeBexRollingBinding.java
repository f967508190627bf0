/*
 * Wraps a layout whose LinearLayout root holds a ContentViewFlipper, two ImageViews, a
 * RecyclerView, a TextView and a plain View. bind resolves the six children by id in field order
 * and builds the binding only if all are present; the first absent one ends the search, and its
 * resource name goes into a NullPointerException. getRoot returns the root typed as View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.ContentViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class VelbeBexRollingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentViewFlipper cvfVelbeBexRolling;

    @NonNull
    public final ImageView ivVelbeBex;

    @NonNull
    public final ImageView ivVelbeBexShevron;

    @NonNull
    public final RecyclerView rvVelbeBexList;

    @NonNull
    public final TextView tvVelbeBexTime;

    @NonNull
    public final View vDivider;

    public VelbeBexRollingBinding(@NonNull LinearLayout linearLayout, @NonNull ContentViewFlipper contentViewFlipper, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.cvfVelbeBexRolling = contentViewFlipper;
        this.ivVelbeBex = imageView;
        this.ivVelbeBexShevron = imageView2;
        this.rvVelbeBexList = recyclerView;
        this.tvVelbeBexTime = textView;
        this.vDivider = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VelbeBexRollingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cvfVelbeBexRolling;
            // The type comes from the assignment target, so a view of another class at this id
            // throws ClassCastException rather than the missing-id error.
            ContentViewFlipper cvfVelbeBexRolling = ViewBindings.findChildViewById(rootView, id);
            if (cvfVelbeBexRolling == null) {
                break missingId;
            }
            id = R.id.ivVelbeBex;
            ImageView ivVelbeBex = ViewBindings.findChildViewById(rootView, id);
            if (ivVelbeBex == null) {
                break missingId;
            }
            id = R.id.ivVelbeBexShevron;
            ImageView ivVelbeBexShevron = ViewBindings.findChildViewById(rootView, id);
            if (ivVelbeBexShevron == null) {
                break missingId;
            }
            id = R.id.rvVelbeBexList;
            RecyclerView rvVelbeBexList = ViewBindings.findChildViewById(rootView, id);
            if (rvVelbeBexList == null) {
                break missingId;
            }
            id = R.id.tvVelbeBexTime;
            TextView tvVelbeBexTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVelbeBexTime == null) {
                break missingId;
            }
            // The layout id is v_divider while the field is vDivider; the lookup follows the
            // layout's name.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which matches the lookup order;
            // rootView must be a LinearLayout or the cast throws.
            return new VelbeBexRollingBinding((LinearLayout) rootView, cvfVelbeBexRolling, ivVelbeBex, ivVelbeBexShevron, rvVelbeBexList, tvVelbeBexTime, vDivider);
        }
        // Reached only through a break, with id holding the lookup that returned null, e.g.
        // rvVelbeBexList when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
