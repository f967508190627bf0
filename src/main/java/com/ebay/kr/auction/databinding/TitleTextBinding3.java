/*
 * Wraps a layout whose root is itself an AppCompatTextView, exposed both as the root and as
 * tvTitleText. inflate builds it from R.layout.title_text_3 and calls bind, which needs no child
 * lookup and so never throws a missing-view error.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class TitleTextBinding3 implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvTitleText;

    public TitleTextBinding3(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvTitleText) {
        this.rootView = rootView;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_text_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleTextBinding3 bind(@NonNull View rootView) {
        // The same view fills both fields. A root that is not an AppCompatTextView fails here with
        // a ClassCastException.
        return new TitleTextBinding3((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
