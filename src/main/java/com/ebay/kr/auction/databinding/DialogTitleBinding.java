/*
 * Wraps a dialog title layout whose root is a LinearLayout, exposing a cancel icon, a title and
 * two text buttons. The static inflate method inflates the layout detached and looks up the four
 * children by id in a fixed order. It builds the binding only when all four are found; otherwise
 * it throws with the name of the first id that was missing. getRoot returns the stored root.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

public final class DialogTitleBinding implements ViewBinding {

    @NonNull
    public final ImageView ivBtnCancel;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogContinue;

    @NonNull
    public final TextView tvDialogLeave;

    @NonNull
    public final TextView tvTitle;

    public DialogTitleBinding(@NonNull LinearLayout rootView2, @NonNull ImageView ivBtnCancel2, @NonNull TextView tvDialogContinue2, @NonNull TextView tvDialogLeave2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.ivBtnCancel = ivBtnCancel2;
        this.tvDialogContinue = tvDialogContinue2;
        this.tvDialogLeave = tvDialogLeave2;
        this.tvTitle = tvTitle2;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, so the caller
        // must add getRoot() to a dialog or container itself.
        View root = inflater.inflate(R.layout.dialog_title, null, false);
        // i always holds the id currently being searched, so the throw below can name it; for
        // example, if the cancel icon exists but tv_dialog_continue does not, i still holds
        // tv_dialog_continue when control falls out of the nested ifs.
        int i = R.id.iv_btn_cancel;
        ImageView ivBtnCancel2 = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_btn_cancel);
        if (ivBtnCancel2 != null) {
            i = R.id.tv_dialog_continue;
            TextView tvDialogContinue2 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_dialog_continue);
            if (tvDialogContinue2 != null) {
                i = R.id.tv_dialog_leave;
                TextView tvDialogLeave2 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_dialog_leave);
                if (tvDialogLeave2 != null) {
                    i = R.id.tv_title;
                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                    if (tvTitle2 != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // would throw ClassCastException here.
                        return new DialogTitleBinding((LinearLayout) root, ivBtnCancel2, tvDialogContinue2, tvDialogLeave2, tvTitle2);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
