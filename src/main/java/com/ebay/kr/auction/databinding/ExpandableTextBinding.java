/*
 * Binds an expandable-text layout: a ConstraintLayout root with collapse, content and expand text
 * views. Callers inflate the layout themselves and pass the root to bind. bind resolves the three
 * children in the order collapse, content, expand and throws NullPointerException naming the first
 * id not found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView collapseButton;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView expandButton;

    /**
     * All three children are AppCompatTextView, so passing them in the wrong order compiles but
     * wires the wrong views.
     */
    public ExpandableTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView collapseButton, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView expandButton) {
        this.rootView = rootView;
        this.collapseButton = collapseButton;
        this.contentText = contentText;
        this.expandButton = expandButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpandableTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if both expandButton and contentText are absent,
        // contentText is reported.
        int id;
        missingId: {
            id = R.id.collapseButton;
            AppCompatTextView collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }
            id = R.id.contentText;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.expandButton;
            AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ExpandableTextBinding((ConstraintLayout) rootView, collapseButton, contentText, expandButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
