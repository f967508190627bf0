/*
 * Dialog that shows a Smile Club popup page in a WebView sized from the deal item's width and
 * height. onCreate sets up a dimmed, centered window, finds the root layout and the WebView, sizes
 * the WebView and calls initWebView. initWebView installs the two clients and loads the popup URL
 * if one is present. The inner web client routes link taps through ExecutorFactory actions,
 * dismisses on a render crash and rebuilds the WebView after an out-of-memory render loss.
 * mWebView and mRoot are shared between the dialog and that client, and dismiss stops and destroys
 * the WebView before closing the window.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.IacCookieManager;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.WebViewConfigurator;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import com.ebay.kr.mage.common.extension.DimensionExtKt;
import com.ebay.kr.mage.webkit.SafeWebViewClient;

import java.lang.ref.WeakReference;
import java.util.Collections;

import mage.action.UriAction;
import app.vip.SmileClubDealItemExt;

public class VipSmileClubDialog extends Dialog {
    /**
     * Held weakly so the dialog does not keep the context alive; show() reads it before
     * displaying.
     */
    private WeakReference<Context> mContextWeak;
    private ViewGroup mRoot;
    private SmileClubDealItemExt mSmileClubDealItemExtInfo;
    private WebView mWebView;
    /**
     * Fallback sizes used when the item gives no positive width or height; they go to the layout
     * params as they are, without dp conversion.
     */
    private int mWebViewWidth = 300;
    private int mWebViewHeight = 400;

    public class SmileClubWebViewClient extends SafeWebViewClient {
        @Override
        public final void destroyWebView(@NonNull WebView webView) {
            // mRoot is set only in onCreate, so it can be null here; the WebView is destroyed
            // either way.
            if (VipSmileClubDialog.this.mRoot != null) {
                VipSmileClubDialog.this.mRoot.removeView(webView);
            }
            webView.destroy();
        }

        @Override // android.webkit.WebViewClient
        public final void onPageFinished(@Nullable WebView webView, @Nullable String str) {
            super.onPageFinished(webView, str);
            IacCookieManager.INSTANCE.clearExpiredCookies();
        }

        @Override
        public final void onRenderProcessGoneByCrash() {
            // Clearing the field first makes the dismiss below skip stopLoading and destroy on the
            // WebView whose renderer is gone.
            VipSmileClubDialog.this.mWebView = null;
            if (VipSmileClubDialog.this.isShowing()) {
                VipSmileClubDialog.this.dismiss();
            }
        }

        @Override
        public final void onRenderProcessGoneByOom() {
            // There is nothing to rebuild if onCreate never ran or a crash already cleared the
            // WebView.
            if (VipSmileClubDialog.this.mWebView == null || VipSmileClubDialog.this.mRoot == null) {
                return;
            }
            // The replacement reuses the old layout params, so it keeps the pixel size chosen in
            // onCreate.
            ViewGroup.LayoutParams layoutParams = VipSmileClubDialog.this.mWebView.getLayoutParams();
            VipSmileClubDialog.this.mWebView = new WebView(VipSmileClubDialog.this.getContext());
            VipSmileClubDialog.this.mWebView.setLayoutParams(layoutParams);
            VipSmileClubDialog.this.mRoot.addView(VipSmileClubDialog.this.mWebView);
            // Fresh clients are attached and the popup URL is loaded again into the new WebView.
            VipSmileClubDialog.this.initWebView();
        }

        @Override // android.webkit.WebViewClient
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            super.shouldOverrideUrlLoading(webView, str);
            // An empty URL is reported as handled, so the WebView does not try to load it.
            if (TextUtils.isEmpty(str)) {
                return true;
            }
            // The URL becomes a UriAction that is run right away; its result is returned, so false
            // lets the WebView load the URL itself.
            UriAction create = ExecutorFactory.INSTANCE.create(VipSmileClubDialog.this.getContext(), str, false, Collections.emptyList());
            boolean execute = create.execute(VipSmileClubDialog.this.getContext());
            // The dialog closes only when the action ran, the action asks its caller to be
            // destroyed, and the dialog is still showing.
            if (execute && create.getNeedCallerDestroy() && VipSmileClubDialog.this.isShowing()) {
                VipSmileClubDialog.this.dismiss();
            }
            return execute;
        }
    }

    public class SmileClubChromeClient extends WebChromeClient {

        @Override // android.webkit.WebChromeClient
        public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Page alerts are confirmed at once with no UI; returning true tells the WebView the
            // dialog was handled.
            jsResult.confirm();
            return true;
        }

        @Override // android.webkit.WebChromeClient
        public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            // Every confirm() from the page resolves to false, with no UI shown.
            jsResult.cancel();
            return true;
        }
    }

    public VipSmileClubDialog(Context context, SmileClubDealItemExt smileClubDealItemExt) {
        super(context);
        this.mContextWeak = new WeakReference<>(context);
        this.mSmileClubDealItemExtInfo = smileClubDealItemExt;
    }

    /**
     * Needs mWebView to be non-null; it is called from onCreate and after the out-of-memory
     * rebuild.
     */
    public final void initWebView() {
        WebViewConfigurator.configureWebView(this.mWebView);
        this.mWebView.setWebViewClient(new SmileClubWebViewClient());
        this.mWebView.setWebChromeClient(new SmileClubChromeClient());
        SmileClubDealItemExt smileClubDealItemExt = this.mSmileClubDealItemExtInfo;
        // Without deal info or a popup URL, the WebView stays configured but loads nothing.
        if (smileClubDealItemExt == null || TextUtils.isEmpty(smileClubDealItemExt.getPopupUrl())) {
            return;
        }
        this.mWebView.loadUrl(this.mSmileClubDealItemExtInfo.getPopupUrl());
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        // The WebView is stopped and destroyed before the window closes; super.dismiss runs only
        // while the dialog is showing.
        WebView webView = this.mWebView;
        if (webView != null) {
            webView.stopLoading();
            this.mWebView.destroy();
        }
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh LayoutParams replaces the window attributes: dim behind at 0.45, centered.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.45f;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = 2131951946;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(2131493473);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        if (this.mSmileClubDealItemExtInfo != null) {
            // Item sizes are converted with dpToPx, so a width of 300 at a density of 2 becomes
            // 600 px; zero or a negative value keeps the default.
            if (this.mSmileClubDealItemExtInfo.getWidth() > 0) {
                this.mWebViewWidth = (int) DimensionExtKt.dpToPx(this.mSmileClubDealItemExtInfo.getWidth());
            }
            if (this.mSmileClubDealItemExtInfo.getHeight() > 0) {
                this.mWebViewHeight = (int) DimensionExtKt.dpToPx(this.mSmileClubDealItemExtInfo.getHeight());
            }
        }
        this.mRoot = (ViewGroup) findViewById(R.id.smile_club_dlg_root_layout);
        WebView webView = (WebView) findViewById(R.id.smile_club_dlg_webview);
        this.mWebView = webView;
        // The pixel size is applied before initWebView, so the page loads at its final size.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(this.mWebViewWidth, this.mWebViewHeight));
        initWebView();
    }

    @Override // android.app.Dialog
    public final void show() {
        // If the context has been collected, or is an Activity that is finishing, nothing is
        // shown; other live contexts show normally.
        Context context = this.mContextWeak.get();
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            super.show();
        }
    }
}
