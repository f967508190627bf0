/*
 * Groups a LinearLayout root with a name TextView and an underbar View, all given to the
 * constructor; there is no inflate or bind method, and getRoot returns the LinearLayout as a plain
 * View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UnderbarItemBinding implements ViewBinding {

    @NonNull
    public TextView name;

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public View underbar;

    public UnderbarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull View underbar) {
        this.rootView = rootView;
        this.name = name;
        this.underbar = underbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
