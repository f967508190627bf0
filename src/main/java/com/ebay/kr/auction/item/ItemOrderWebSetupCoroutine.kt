/*
 * Sets up the item order WebView once a login cookie exists: it applies cookies for the activity's
 * URL, configures the WebView with the activity's own clients and JavaScript, and loads that URL.
 * Dev builds also get a URL field with a go button and a toast of the order URL, and the progress
 * bar is shown last.
 */
package com.ebay.kr.auction.item

import android.view.View
import android.widget.Toast
import app.ui.binding.ClickDispatchListener
import com.ebay.kr.auction.WebViewConfigurator.configureWebView
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.ui.googletag.WebAnalyticsBridge

class ItemOrderWebSetupCoroutine(private val activity: ItemOrderActivity) {

    fun run() {
        // Runs before loadUrl below, and a null url is passed to setCookies unchanged.
        activity.setCookies(activity.url)
        activity.wvOrder.also { webView ->
            configureWebView(webView)
            webView.webViewClient = activity.ItemOrderWebViewClient()
            webView.webChromeClient = activity.ItemOrderChromeClient()
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(WebAnalyticsBridge(), "AnalyticsWebInterface")
            // Nothing is loaded when url is null.
            activity.url?.also(webView::loadUrl)
        }
        activity.binding.also { binding ->
            if (AuctionUrlConstants.isDev && AuctionUrlConstants.isWebViewUrlOpen) {
                binding.etItemOrder.setText(activity.url)
                binding.btnItemOrderDevGo.setOnClickListener(
                    ClickDispatchListener(
                        8,
                        binding,
                        activity
                    )
                )
            }
            if (AuctionUrlConstants.isDev) {
                Toast.makeText(activity.applicationContext, "[ DEV_ORDER ] ${AuctionUrlConstants.URL_ORDER_MOBILE_SSL}", Toast.LENGTH_LONG).show()
            }
            binding.itemOrderPb.visibility = View.VISIBLE
        }
    }
}
