/*
 * Holds a RelativeLayout root and the DecoratedBarcodeView inside it. The caller supplies both
 * views to the constructor, which does no lookup of its own.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class BarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 바코드 스캐너 View
     */
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    public BarcodeScannerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull DecoratedBarcodeView zxingBarcodeScanner
    ) {
        this.rootView = rootView;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
