package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * One category tab of the mart one-day corner: its name over its underline.
 */
public final class CategoryMenuItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vUnderLine;

    private CategoryMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull View vUnderLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vUnderLine = vUnderLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Shows the category's name (the layout's item variable). */
    public void setItem(@Nullable model.ItemInfo item) {
        tvName.setText(item == null ? null : item.getName());
    }

    @NonNull
    public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.vUnderLine;
            View vUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (vUnderLine == null) {
                break missingId;
            }
            return new CategoryMenuItemBinding((LinearLayout) rootView, tvName, vUnderLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
