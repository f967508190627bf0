/*
 * Inflates a category row layout and binds its blank image and category-name text under a
 * RelativeLayout root. inflate looks up each child in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

public final class CategoryBinding2 implements ViewBinding {

    @NonNull
    public final ImageView ivBlank;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCategoryName;

    public CategoryBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivBlank = ivBlank;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static CategoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so inflate returns the new layout root itself rather than parent;
        // parent, when given, only supplies layout parameters.
        View viewInflate = inflater.inflate(2131492939, parent, false);
        // id is updated before each lookup so the error message below names the view that was
        // missing, for example tv_category_name when only the image was found.
        int id = R.id.iv_blank;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_blank);
        if (imageView != null) {
            id = R.id.tv_category_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_category_name);
            if (textView != null) {
                return new CategoryBinding2((RelativeLayout) viewInflate, imageView, textView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
