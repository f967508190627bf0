/*
 * Shows a web page whose URL comes from the launching intent's "TRACK_URL" extra, with an optional
 * header title from "headerTitle". loadUrlFromIntent sets up the WebView, attaches the two inner
 * clients and loads the URL. It runs from onCreate and again from onNewIntent, so a reused
 * activity loads the new URL. The view client closes the activity on errors, flushes cookies after
 * each page and can replace the WebView inside mRoot. The chrome client turns JavaScript alerts
 * and confirms into native dialogs and drives the progress bar.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;

import com.ebay.kr.auction.WebViewConfigurator;
import com.ebay.kr.mage.common.SafeAlertDialogBuilder;

import app.main.core.web.client.BaseWebViewClient;

public class DeliveryWebActivity extends AuctionBaseActivity {
    private ViewGroup mRoot;
    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_browser_activity);

        String title;

        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);

        final Bundle extras = getIntent().getExtras();
        // With no extras the header title is left untouched. A missing or empty title is set as
        // "".
        if (extras != null) {
            title = extras.getString("headerTitle");

            if( TextUtils.isEmpty(title) )
                findHeaderView().setTitle("");
            else
                findHeaderView().setTitle(title);
        }

        mRoot = findViewById(R.id.root);
        mProgressBar = findViewById(R.id.shipping_track_pb);
        mWebView = findViewById(R.id.shipping_track_wv);

        loadUrlFromIntent(getIntent());
    }

    /**
     * intent에서 url을 추출해서 webview에 넣는다.
     */
    public final void loadUrlFromIntent(final Intent intent) {
        // Null when the extra is absent, and passed to loadUrl as is.
        String trackingUrl = intent.getStringExtra("TRACK_URL");

        // Configuration is repeated on every load, so a WebView created by recreateWebView gets
        // the same settings.
        WebViewConfigurator.configureWebView(mWebView);

        mWebView.setWebViewClient(new DeliveryWebViewClient());
        mWebView.setWebChromeClient(new DeliveryWebChromeClient());
        mWebView.loadUrl(trackingUrl);
    }

    @Override
    public void onDestroy() {
        try
        {
            // The WebView is stopped and destroyed before super.onDestroy. Any throwable is
            // swallowed so teardown still completes.
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.destroy();
            }
        } catch (Throwable ignored) {
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadUrlFromIntent(intent);
    }

    public class DeliveryWebViewClient extends BaseWebViewClient {
        @Override
        public void onWebViewError() {
            // Any error reported through this hook shows a toast and closes the activity.
            Toast.makeText(DeliveryWebActivity.this, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            DeliveryWebActivity.this.finish();
        }

        @Override
        public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            super.onPageFinished(view, url);
            // Writes cookies set by the finished page to persistent storage.
            CookieManager.getInstance().flush();
        }

        @Override
        public void removeWebView(@NonNull WebView webview) {
            if(mRoot != null) mRoot.removeView(webview);
            webview.destroy();
        }

        @Override
        public void recreateWebView() {
            // The new WebView keeps the old layout params, is inserted as child index 1 of mRoot,
            // and loads the URL from getIntent() again.
            if (mWebView == null || mRoot == null) return;

            ViewGroup.LayoutParams prevParams = mWebView.getLayoutParams();
            mWebView = new WebView(DeliveryWebActivity.this);
            mWebView.setLayoutParams(prevParams);

            mRoot.addView(mWebView, 1);
            loadUrlFromIntent(getIntent());
        }
    }

    /**
     * 크롬 클라이언트. (웹 페이지의 progress 등과 같은 처리를 위한 기능 지원)
     */
    public class DeliveryWebChromeClient extends WebChromeClient {
        public static final int DEFAULT_CODE = 0;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            SafeAlertDialogBuilder builder = new SafeAlertDialogBuilder(DeliveryWebActivity.this);
            builder.setTitle("안내").setMessage(message).setPositiveButton("예", (dialog, which) -> result.confirm()).setCancelable(false).show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // While finishing, no dialog is shown.
            if (isFinishing()) return true;

            SafeAlertDialogBuilder builder = new SafeAlertDialogBuilder(DeliveryWebActivity.this);
            // Yes confirms and the neutral No cancels. With setCancelable(false), the key listener
            // is the only way for the back key to close the dialog.
            builder.setTitle("확인").setMessage(message).setPositiveButton(R.string.home_yes, (dialog, which) -> result.confirm()).
                    setNeutralButton(R.string.home_no, (dialog, which) -> result.cancel()).
                    setOnKeyListener((dialog, keyCode, event) -> {
                        // 뒤로 가기 키는 취소로 처리
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            result.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }).setCancelable(false).show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgressBar.setProgress(newProgress);

            // At 100% the bar is hidden. If the WebView then has no URL, the activity finishes
            // with no transition animation.
            if (100 == newProgress) {
                mProgressBar.setVisibility(View.GONE);

                if (mWebView.getUrl() == null) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        }
    }
}
