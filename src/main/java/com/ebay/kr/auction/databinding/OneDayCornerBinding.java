package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * The mart one-day corner's tab strip: the category tabs, the search bar toggle and the search bar.
 */
public final class OneDayCornerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCategoryMenu;

    @NonNull
    public final ImageView btnSearchBar;

    @NonNull
    public final LinearLayout llSearchBar;

    @NonNull
    public final EditText etInputText;

    @NonNull
    public final ImageView btnInputTextClear;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final View vIndicatorInnerShadow;

    private OneDayCornerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCategoryMenu, @NonNull ImageView btnSearchBar, @NonNull LinearLayout llSearchBar, @NonNull EditText etInputText, @NonNull ImageView btnInputTextClear, @NonNull ImageView btnSearch, @NonNull View vIndicatorInnerShadow) {
        this.rootView = rootView;
        this.llCategoryMenu = llCategoryMenu;
        this.btnSearchBar = btnSearchBar;
        this.llSearchBar = llSearchBar;
        this.etInputText = etInputText;
        this.btnInputTextClear = btnInputTextClear;
        this.btnSearch = btnSearch;
        this.vIndicatorInnerShadow = vIndicatorInnerShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OneDayCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneDayCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.one_day_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneDayCornerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llCategoryMenu;
            LinearLayout llCategoryMenu = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryMenu == null) {
                break missingId;
            }
            id = R.id.btnSearchBar;
            ImageView btnSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchBar == null) {
                break missingId;
            }
            id = R.id.llSearchBar;
            LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (llSearchBar == null) {
                break missingId;
            }
            id = R.id.etInputText;
            EditText etInputText = ViewBindings.findChildViewById(rootView, id);
            if (etInputText == null) {
                break missingId;
            }
            id = R.id.btnInputTextClear;
            ImageView btnInputTextClear = ViewBindings.findChildViewById(rootView, id);
            if (btnInputTextClear == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.vIndicatorInnerShadow;
            View vIndicatorInnerShadow = ViewBindings.findChildViewById(rootView, id);
            if (vIndicatorInnerShadow == null) {
                break missingId;
            }
            return new OneDayCornerBinding((LinearLayout) rootView, llCategoryMenu, btnSearchBar, llSearchBar, etInputText, btnInputTextClear, btnSearch, vIndicatorInnerShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
