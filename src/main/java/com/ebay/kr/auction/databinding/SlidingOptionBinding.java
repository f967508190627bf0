/*
 * Binds a layout whose ConstraintLayout root holds a main option frame, an extra option frame and
 * a SlidingLayoutV2. Only bind is offered: it takes an already inflated root and looks up the
 * three children in order. It either builds the binding or throws with the name of the first id
 * that was missing.
 */
package com.ebay.kr.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.ui.views.component.item.SlidingLayoutV2;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SlidingOptionBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flExtraOption;

    @NonNull
    public final FrameLayout flMainOption;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlidingLayoutV2 slOption;

    public SlidingOptionBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout extraOption, @NonNull FrameLayout mainOption, @NonNull SlidingLayoutV2 option) {
        this.rootView = root;
        this.flExtraOption = extraOption;
        this.flMainOption = mainOption;
        this.slOption = option;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SlidingOptionBinding bind(@NonNull View rootView) {
        // id holds the view currently being searched, so the throw can name it.
        int id;
        // Each failed lookup breaks out of this block and skips construction.
        missingId: {
            id = R.id.flExtraOption;
            FrameLayout flExtraOption = ViewBindings.findChildViewById(rootView, id);
            if (flExtraOption == null) {
                break missingId;
            }
            id = R.id.flMainOption;
            FrameLayout flMainOption = ViewBindings.findChildViewById(rootView, id);
            if (flMainOption == null) {
                break missingId;
            }
            // This check comes last: if both frames exist but this view does not, the message
            // names slOption.
            id = R.id.slOption;
            SlidingLayoutV2 slOption = ViewBindings.findChildViewById(rootView, id);
            if (slOption == null) {
                break missingId;
            }
            // rootView must be this layout's ConstraintLayout root; any other type throws
            // ClassCastException.
            return new SlidingOptionBinding((ConstraintLayout) rootView, flExtraOption, flMainOption, slOption);
        }
        // getResourceName converts the stored id into a readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
