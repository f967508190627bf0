/*
 * Binds a dialog layout with a content TextView and a close TextView under a LinearLayout root.
 * bind looks up content first and dialog_close_btn second, and throws with the resource name of
 * the first one it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DialogContentBinding implements ViewBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView dialogCloseBtn;

    @NonNull
    private final LinearLayout rootView;

    public DialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView dialogCloseBtn) {
        this.rootView = rootView;
        this.content = content;
        this.dialogCloseBtn = dialogCloseBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Same root as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DialogContentBinding bind(@NonNull View rootView) {
        int id;
        // id follows the current lookup, so a break leaves it on the missing view, whose resource
        // name then goes into the exception message.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.dialog_close_btn;
            TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }
            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogContentBinding((LinearLayout) rootView, content, dialogCloseBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
