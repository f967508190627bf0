/*
 * Binds the single-line Onnuri info layout: a ConstraintLayout root holding one AppCompatTextView.
 * inflate builds the layout unattached, adds it to the parent only when asked, and then calls
 * bind. bind looks up the text view by id and wraps it together with the root. If the text view is
 * absent, it throws a NullPointerException with that id's resource name.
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

public final class OnnuriInfoTextBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvOnnuriInfo;

    public OnnuriInfoTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.tvOnnuriInfo = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnnuriInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the return value, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.onnuri_info_text, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnnuriInfoTextBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only possible break leaves id set to tvOnnuriInfo.
        missingId: {
            id = R.id.tvOnnuriInfo;
            AppCompatTextView tvOnnuriInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOnnuriInfo == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other type throws ClassCastException.
            return new OnnuriInfoTextBinding((ConstraintLayout) rootView, tvOnnuriInfo);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
