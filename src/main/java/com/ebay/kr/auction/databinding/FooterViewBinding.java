/*
 * Wraps a single FooterView as the root of a view binding with no child references, and returns it
 * typed as View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.FooterView;

public final class FooterViewBinding implements ViewBinding {

    @NonNull
    private final FooterView rootView;

    /**
     * No lookups are done, so any FooterView is accepted as-is.
     */
    public FooterViewBinding(@NonNull FooterView footerView2) {
        this.rootView = footerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
