/*
 * Gives typed access to a layout whose ConstraintLayout root holds one text view. inflate builds
 * the view tree and passes its root to bind, which finds the text view by id and throws
 * NullPointerException with the view's resource name when it is missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BuyQuantityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBuyQuantityText;

    public BuyQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvBuyQuantityText) {
        this.rootView = rootView;
        this.tvBuyQuantityText = tvBuyQuantityText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and the call
        // returns the new root; the root is added by hand below if asked, and bind always receives
        // the root rather than the parent.
        View root = inflater.inflate(R.layout.buy_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyQuantityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out with its id still held in id, so a
        // single error path reports which view was missing.
        missingId: {
            id = R.id.tvBuyQuantityText;
            AppCompatTextView tvBuyQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyQuantityText == null) {
                break missingId;
            }
            return new BuyQuantityBinding((ConstraintLayout) rootView, tvBuyQuantityText);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
