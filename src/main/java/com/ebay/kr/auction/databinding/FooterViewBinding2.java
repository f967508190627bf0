/*
 * Wraps a FooterView as the root of a view binding and returns it through getRoot to callers that
 * need a plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.FooterView;

public final class FooterViewBinding2 implements ViewBinding {
    @NonNull
    private FooterView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
