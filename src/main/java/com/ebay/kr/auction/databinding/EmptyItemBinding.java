/*
 * Binds an empty-state view tree rooted in a RelativeLayout and exposes its button, inner
 * LinearLayout, message and title. bind walks the four ids in order, stops at the first one not
 * found and reports it by resource name in a NullPointerException. A constructed binding therefore
 * always holds all five views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class EmptyItemBinding implements ViewBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout llItemEmpty;

    @NonNull
    public final TextView message;

    /**
     * Returned by getRoot; unlike the child views, it is not public.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    public EmptyItemBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull LinearLayout llItemEmpty, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.llItemEmpty = llItemEmpty;
        this.message = message;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed; if only title is absent, the first
        // three lookups succeed and the message names title.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.llItemEmpty;
            LinearLayout llItemEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llItemEmpty == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new EmptyItemBinding((RelativeLayout) rootView, button, llItemEmpty, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
