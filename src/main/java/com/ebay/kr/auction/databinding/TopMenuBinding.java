/*
 * Binds a layout whose LinearLayout root holds a LinearLayout with ID llTopMenu. Only bind is
 * offered, so the caller must inflate the view and pass its root in.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTopMenu;

    public TopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopMenu) {
        this.rootView = rootView;
        this.llTopMenu = llTopMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TopMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched among the root's descendants only. If absent, the break leads to an
            // exception naming this ID. The root must be a LinearLayout for the cast below.
            id = R.id.llTopMenu;
            LinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (llTopMenu == null) {
                break missingId;
            }
            return new TopMenuBinding((LinearLayout) rootView, llTopMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
