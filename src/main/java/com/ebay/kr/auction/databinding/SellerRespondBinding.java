/*
 * Wraps a seller response layout whose ConstraintLayout root holds four AppCompatTextView
 * children: seller, response, date and fold. bind looks them up by numeric resource id through
 * nested null checks and builds the binding only when every one is found, otherwise throwing
 * NullPointerException with the resource name of the missing id. getRoot and getRootView return
 * the same root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SellerRespondBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSeller;

    @NonNull
    public final AppCompatTextView tvSellerRespond;

    @NonNull
    public final AppCompatTextView tvSellerRespondDate;

    @NonNull
    public final AppCompatTextView tvSellerRespondFold;

    public SellerRespondBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.tvSeller = appCompatTextView;
        this.tvSellerRespond = appCompatTextView2;
        this.tvSellerRespondDate = appCompatTextView3;
        this.tvSellerRespondFold = appCompatTextView4;
    }

    @NonNull
    public static SellerRespondBinding bind(@NonNull View view) {
        // id always holds the id last looked up, so the exception names the first view not found.
        int id = 2131298220;
        // The explicit cast means a view of another class at this id throws ClassCastException
        // instead of the missing-id error.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298220);
        if (textView != null) {
            id = 2131298223;
            // textView1, textView2 and textView3 fill tvSellerRespond, tvSellerRespondDate and
            // tvSellerRespondFold in that order, matching the constructor's parameters.
            AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298223);
            if (textView1 != null) {
                id = 2131298224;
                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298224);
                if (textView2 != null) {
                    id = 2131298225;
                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298225);
                    if (textView3 != null) {
                        // The root must be the layout's ConstraintLayout or the cast throws
                        // ClassCastException.
                        return new SellerRespondBinding((ConstraintLayout) view, textView, textView1, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
