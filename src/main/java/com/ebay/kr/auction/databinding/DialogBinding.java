/*
 * Holds the views of a dialog layout with a LinearLayout root and three TextViews for the content,
 * the close button and the title. The static bind method finds each child by id in that order and
 * builds the holder. If a child is missing, it throws, naming the first id it could not find.
 * Callers reach the text views through the public final fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView dialogCloseBtn;
    @NonNull
    public final TextView title;

    public DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView dialogCloseBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.dialogCloseBtn = dialogCloseBtn;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path, with id left at the lookup that
        // failed and the later lookups skipped.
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // rootView must be the LinearLayout root of the dialog layout; the cast fails for any
            // other view type.
            return new DialogBinding((LinearLayout) rootView, content, dialogCloseBtn, title);
        }
        // getResourceName gives the readable name of the failed id, e.g. a layout without the
        // close button produces a message naming the dialog_close_btn id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
