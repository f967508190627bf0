/*
 * View binding for an input-text dialog layout with an edit field, close and OK texts and a title,
 * all under a LinearLayout root. inflate inflates the layout without a parent and checks the four
 * children in nested ifs, building the binding only when all of them are found. Otherwise it
 * reports the first missing one in a NullPointerException. There is no separate bind method, so
 * apart from the constructor this is the only way to create the binding.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputTextDialogBinding implements ViewBinding {
    @NonNull
    public final EditText etInputText;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBtnClose;
    @NonNull
    public final TextView tvBtnOk;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public InputTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputText, @NonNull TextView tvBtnClose, @NonNull TextView tvBtnOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInputText = etInputText;
        this.tvBtnClose = tvBtnClose;
        this.tvBtnOk = tvBtnOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attach set to false, so the root gets no layout params
        // from a parent and placing it is left to the caller.
        View view = inflater.inflate(2131493214, null, false);
        // missingId is moved forward before each lookup, so when a nested check fails it holds the
        // id that was not found; a missing close text, for example, leaves it at the second id
        // checked.
        int missingId = 2131296837;
        EditText etInputText = (EditText) ViewBindings.findChildViewById(view, 2131296837);
        if (etInputText != null) {
            missingId = 2131297957;
            TextView tvBtnClose = (TextView) ViewBindings.findChildViewById(view, 2131297957);
            if (tvBtnClose != null) {
                missingId = 2131297958;
                TextView tvBtnOk = (TextView) ViewBindings.findChildViewById(view, 2131297958);
                if (tvBtnOk != null) {
                    missingId = 2131298264;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131298264);
                    if (tvTitle != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // LinearLayout for this cast to succeed.
                        return new InputTextDialogBinding((LinearLayout) view, etInputText, tvBtnClose, tvBtnOk, tvTitle);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // Converts the failed id to its resource name for the exception message.
        sb.append(view.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
}
