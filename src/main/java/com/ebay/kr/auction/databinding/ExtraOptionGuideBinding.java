/*
 * Wraps a layout whose only view is an AppCompatTextView, which serves as both the root and
 * tvExtraOptionGuide. inflate creates the view and passes it to bind, which casts it twice and
 * does no id lookup.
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

public final class ExtraOptionGuideBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvExtraOptionGuide;

    public ExtraOptionGuideBinding(@NonNull AppCompatTextView rootView,
                                   @NonNull AppCompatTextView tvExtraOptionGuide) {
        this.rootView = rootView;
        this.tvExtraOptionGuide = tvExtraOptionGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraOptionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root. When attachToParent
        // is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.extra_option_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraOptionGuideBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException.
        return new ExtraOptionGuideBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
