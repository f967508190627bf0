package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding around a LinearLayout root holding one CheckedTextView. getRootView is the typed
 * form of getRoot.
 */
public final class SingleChoiceItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckedTextView singleChoiceItem;

    public SingleChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView singleChoiceItem) {
        this.rootView = rootView;
        this.singleChoiceItem = singleChoiceItem;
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

}
