/*
 * Holds the views of a dialog button area under a RelativeLayout root: cancel and remove buttons,
 * their LinearLayout wrapper and a bottom line view. bind looks up the four children by id in turn
 * and throws on the first absent one. Otherwise it builds the holder from all four.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DialogButtonsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final LinearLayout llDlgBtnWrapper;

    @NonNull
    public final View vSecretBtnBottomLine;

    /**
     * Both buttons are of type Button, so bind must keep btnCancel before btnRemove. Swapping them
     * would compile and hand callers the wrong button.
     */
    public DialogButtonsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnRemove,
            @NonNull LinearLayout llDlgBtnWrapper,
            @NonNull View vSecretBtnBottomLine
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
        this.llDlgBtnWrapper = llDlgBtnWrapper;
        this.vSecretBtnBottomLine = vSecretBtnBottomLine;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view's id, so the message names the
        // first missing child. For example, if only btnRemove is absent, llDlgBtnWrapper and
        // vSecretBtnBottomLine are never searched.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnRemove;
            Button btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = R.id.llDlgBtnWrapper;
            LinearLayout llDlgBtnWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llDlgBtnWrapper == null) {
                break missingId;
            }
            id = R.id.vSecretBtnBottomLine;
            // Looked up as a plain View, so any view type with this id is accepted.
            View vSecretBtnBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vSecretBtnBottomLine == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or this cast throws.
            return new DialogButtonsBinding((RelativeLayout) rootView, btnCancel, btnRemove, llDlgBtnWrapper, vSecretBtnBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
