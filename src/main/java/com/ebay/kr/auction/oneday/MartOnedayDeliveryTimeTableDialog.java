/*
 * Shows a dialog with a header (title and close button) above a WebView that loads the URL given
 * at construction. onCreate inflates both views and starts the load through loadDeliveryTimeTable,
 * then passes them to setupLayout; any failure closes the dialog. The inner web view client keeps
 * every link inside the dialog from navigating and handles a lost renderer: on memory loss it
 * builds a fresh WebView and reloads, and on a crash it dismisses. The inner chrome client drives
 * the progress bar and answers page JavaScript dialogs without showing them. dismiss stops and
 * destroys whichever WebView is current.
 */
package com.ebay.kr.auction.oneday;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.WebViewHelper;
import com.ebay.kr.auction.search.v2.CustomScrollDialog;
import com.ebay.kr.mage.webkit.SafeWebViewClient;

import app.auction.core.feature.oneday.DeliveryTimeTableCloseListener;

public class MartOnedayDeliveryTimeTableDialog extends CustomScrollDialog {

    /**
     * Fixed at construction; each call to loadDeliveryTimeTable loads this same address again,
     * including after the WebView is rebuilt.
     */
    private String mUrl;

    /**
     * Reassigned when the renderer is lost to memory, so code must read this field each time
     * rather than keep its own reference to the view.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private ViewGroup mRoot;

    public MartOnedayDeliveryTimeTableDialog(Context context, String url) {
        super(context);
        mUrl = url;
    }

    /**
     * Built during field initialisation with this dialog as its argument, and attached to the
     * header close button in onCreate.
     */
    private View.OnClickListener mOnClickListener = new DeliveryTimeTableCloseListener(this);

    @Override
    public void dismiss() {
        super.dismiss();

        // Still null if onCreate failed before the body was inflated, so the check keeps dismiss
        // usable from the catch block.
        if(mWebView != null){
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception here, such as a missing view id, ends in dismiss instead of showing a
        // half-built dialog.
        try {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.srp_lp_dialog_header, null);
            ((TextView)headerView.findViewById(R.id.dialog_title)).setText(R.string.mart_delivery_time_title);
            headerView.findViewById(R.id.dialog_close_btn).setOnClickListener(mOnClickListener);

            View bodyView = LayoutInflater.from(getContext()).inflate(R.layout.mart_oneday_dialog_delivery_time, null);
            mRoot = bodyView.findViewById(R.id.root);
            mProgressBar = bodyView.findViewById(R.id.progress_bar);
            mWebView = bodyView.findViewById(R.id.webview);

            // Loading starts before setupLayout places the body, so the page may already be
            // loading when the views are attached.
            loadDeliveryTimeTable();

            setupLayout(headerView, bodyView, null);

        }catch (Exception e) {
            dismiss();
        }
    }

    /**
     * Requires mWebView to be set: prepare, then both clients, then loadUrl, so callbacks for this
     * load reach this dialog's clients; it is also called again on the replacement view after a
     * memory-loss restart.
     */
    public final void loadDeliveryTimeTable(){
        WebViewHelper.INSTANCE.prepare(mWebView);
        mWebView.setWebViewClient(new DialogWebViewClient());
        mWebView.setWebChromeClient(new DialogWebChromeClient());
        mWebView.loadUrl(mUrl);
    }

    public class DialogWebViewClient extends SafeWebViewClient {

        /**
         * The base handling still runs, but returning true stops the WebView from navigating
         * itself, so the page stays on mUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            return true;
        }

        @Override
        public void destroyWebView(@NonNull WebView webView) {
            // mRoot is null if onCreate failed before the body was inflated; destroy runs in
            // either case.
            if(mRoot != null) {
                mRoot.removeView(webView);
            }
            webView.destroy();
        }

        // Replaces the current WebView with a new one at the same position and reloads the page
        @Override
        public void onRenderProcessGoneByOom() {
            // The replacement copies the old view's layout params and is inserted as child 1 of
            // mRoot, which relies on the WebView holding that position in the layout;
            // loadDeliveryTimeTable then reapplies prepare, both clients and the URL.
            if(mWebView != null && mRoot != null) {
                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                mWebView = new WebView(getContext());
                mWebView.setLayoutParams(layoutParams);
                mRoot.addView(mWebView, 1);

                loadDeliveryTimeTable();
            }
        }

        @Override
        public void onRenderProcessGoneByCrash() {
            dismiss();
        }
    }

    public class DialogWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // newProgress runs from 0 to 100 and is copied to the bar as is.
            mProgressBar.setProgress(newProgress);

            if (100 == newProgress) {
                mProgressBar.setVisibility(View.GONE);

                // After loading completes, a null URL means no page is shown, so the dialog closes
                // instead of leaving an empty view.
                if (mWebView.getUrl() == null) {
                    dismiss();
                    return;
                }

            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Confirm prompts are answered as cancelled without any UI; returning true tells the
            // WebView this callback handled them.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are acknowledged at once without being shown.
            result.confirm();
            return true;
        }
    }

}
