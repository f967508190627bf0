/*
 * Inflates the option value cell layout and wraps it with typed references to its image and text
 * children. inflate looks for the image first and for the text only if the image was found. It
 * throws a NullPointerException with the resource name of the first missing child, so a returned
 * binding has both views set.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;

public final class OptionValueItemBinding implements ViewBinding {
    /**
     * rootView and optionValueCell refer to the same inflated root object.
     */
    @NonNull
    private final OptionValueConstraintLayout rootView;
    @NonNull
    public final OptionValueConstraintLayout optionValueCell;
    @NonNull
    public final ImageView optionValueImage;
    @NonNull
    public final AppCompatTextView optionValueText;

    public OptionValueItemBinding(@NonNull OptionValueConstraintLayout optionValueConstraintLayout,
                                  @NonNull OptionValueConstraintLayout optionValueConstraintLayout2, @NonNull ImageView imageView,
                                  @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = optionValueConstraintLayout;
        this.optionValueCell = optionValueConstraintLayout2;
        this.optionValueImage = imageView;
        this.optionValueText = appCompatTextView;
    }

    @NonNull
    public static OptionValueItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup) {
        // Inflates without attaching, so viewGroup only supplies layout parameters and callers add
        // the root themselves. The cast fails if the layout's root is not an
        // OptionValueConstraintLayout.
        OptionValueConstraintLayout optionValueConstraintLayout = (OptionValueConstraintLayout) layoutInflater.inflate(2131493437, viewGroup, false);
        OptionValueConstraintLayout optionValueConstraintLayout2 = optionValueConstraintLayout;
        // id of the child view looked up last, reported when it is missing
        int missingId = 2131297529;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(optionValueConstraintLayout, 2131297529);
        if (imageView != null) {
            // Updated before the second lookup, so a missing text view is the id that gets
            // reported.
            missingId = 2131297530;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(optionValueConstraintLayout, 2131297530);
            if (appCompatTextView != null) {
                return new OptionValueItemBinding(optionValueConstraintLayout, optionValueConstraintLayout2, imageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(optionValueConstraintLayout.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
