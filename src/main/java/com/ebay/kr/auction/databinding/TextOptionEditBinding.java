/*
 * Wraps a layout whose root is itself a TextOptionEditText, with no child views; getRoot returns
 * that view typed as View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.TextOptionEditText;

public final class TextOptionEditBinding implements ViewBinding {

    @NonNull
    private TextOptionEditText rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
