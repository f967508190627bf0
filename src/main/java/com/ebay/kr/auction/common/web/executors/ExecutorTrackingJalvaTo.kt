package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.analytics.JalvaToProductData
import app.analytics.JalvaToTracker
import co.ab180.jalvato.Jalvato
import co.ab180.jalvato.event.StandardEventCategory
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.google.gson.Gson

/**
 * JalvaTo 주문 이벤트 트래킹 executor
 */
class ExecutorTrackingJalvaTo(uri: Uri) :  AuctionUrlViewActionExecutor(uri) {
    companion object : AuctionExecutorInfo {
        override fun createExecutor(uri: Uri) = ExecutorTrackingJalvaTo(uri)

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val clearUrl = uri.toString()
            // The action is lowercased and then compared ignoring case, so both ORDERCOMPLETE and
            // orderComplete match.
            val action = getQueryParameterValue(uri, "action")?.lowercase()
            return clearUrl.startsWith("auction://webview?", true)
                    && (action.equals("ordercancel", true) || action.equals("orderComplete", true))
        }

        override val priority = 0
    }

    override var needCallerAction = true

    /**
     * 주문취소
     */
    private fun handleOrderCandle(data: String?) {

        // Without data no cancel event is sent; otherwise the JSON is parsed and turned into an
        // attributes map.
        if(data.isNonEmpty()){
            val pData = Gson().fromJson(data, JalvaToProductData::class.java)
            Jalvato.trackEvent("jalvato.ecommerce.order.canceled", null, null, null, null, JalvaToTracker.toAttributesMap(pData))
        }

    }

    /**
     * 구매완료
     */
    private fun handleOrderComplete(data: String?, value: String) {

        // data is parsed before any checks, even on the path that falls back to value.
        val pData = Gson().fromJson(data, JalvaToProductData::class.java)

        if (!TextUtils.isEmpty(value)) {
            // Splits on commas and drops trailing empty pieces, so "a,b," gives [a, b].
            val op = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (op.isNotEmpty()) {
                // With data, the event comes from the parsed attributes. Without data, the value
                // items are passed instead; for example "p1,p2" gives listOf("p1", "p2").
                if (!TextUtils.isEmpty(data)){
                    Jalvato.trackEvent(StandardEventCategory.ORDER_COMPLETED, null, null, null, null, JalvaToTracker.toAttributesMap(pData))
                }else{
                    JalvaToTracker.trackProductEvent(StandardEventCategory.ORDER_COMPLETED, listOf(*op))
                }
            }
        }
    }


    /**
     * auction://webview?action=orderCancel
     * auction://webview?action=orderComplete
     */
    override fun executeAction(context: Context): Boolean {
        val data = uri.getQueryParameter("data")
        // A missing value becomes an empty string, so handleOrderComplete sends nothing.
        val value = uri.getQueryParameter("value") ?: ""

        val action = getQueryParameterValue(uri, "action")?.lowercase()

        when {
            action.equals("ordercancel", true) -> handleOrderCandle(data)
            action.equals("orderComplete", true) -> handleOrderComplete(data,value)
        }
        // Returns true whether or not any event was sent.
        return true
    }
}
