/*
 * Groups a FrameLayout root with a card view, a ConstraintLayout sheet container and a WebViewEx,
 * all passed in through the constructor; there is no inflate or bind method, so callers build it
 * from views they already hold.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

public final class BottomSheetWebViewBinding implements ViewBinding {

    @NonNull
    public CardView bottomCardView;

    @NonNull
    public ConstraintLayout rlBottomSheet;

    @NonNull
    public WebViewEx webView;

    @NonNull
    private FrameLayout rootView;

    public BottomSheetWebViewBinding(@NonNull FrameLayout rootView, @NonNull CardView bottomCardView,
            @NonNull ConstraintLayout rlBottomSheet, @NonNull WebViewEx webView) {
        this.rootView = rootView;
        this.bottomCardView = bottomCardView;
        this.rlBottomSheet = rlBottomSheet;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
