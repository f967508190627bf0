/*
 * Abstract data binding base that exposes a ConstraintLayout container and a WebViewEx. It
 * declares no bound variables.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

public abstract class WebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final WebViewEx webview;

    public WebViewBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clContainer, WebViewEx webview) {
        // Passes zero as the local observable field count, since this base tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.clContainer = clContainer;
        this.webview = webview;
    }
}
