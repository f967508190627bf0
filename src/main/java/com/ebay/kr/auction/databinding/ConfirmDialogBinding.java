/*
 * Binds a dialog layout with a content TextView and cancel and okay TextViews under a LinearLayout
 * root. bind looks up the three children by id in a fixed order and throws, naming the first
 * missing id, if any of them is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOkay;

    @NonNull
    public final TextView content;

    @NonNull
    private final LinearLayout rootView;

    public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOkay, @NonNull TextView content) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed; with
        // btnOkay missing, the message names btnOkay and content is never searched.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnOkay;
            TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The cast requires rootView to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnOkay, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
