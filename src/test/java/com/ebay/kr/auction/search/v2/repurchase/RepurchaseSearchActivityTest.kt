package com.ebay.kr.auction.search.v2.repurchase

import android.widget.EditText
import com.android.volley.ExecutorDelivery
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.RequestFuture
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity
import com.ebay.kr.auction.vip.original.VipActivity
import common.Utf8JsonObjectRequest
import o.RepurchaseResponseListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The repurchase search's layout is a numbering-C literal, so the screen can't open here: it is
 * made without its onCreate, given the keyword box its onCreate would find, and the stand-in's
 * answer to its purchase lookup goes through its own reply listener.
 */
@RunWith(RobolectricTestRunner::class)
class RepurchaseSearchActivityTest {

    private fun lookUp(keyword: String): JSONObject {
        val network = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 1, ExecutorDelivery(Executors.newSingleThreadExecutor())).apply { start() }
        val future = RequestFuture.newFuture<JSONObject>()
        network.add(Utf8JsonObjectRequest(Request.Method.GET,
            UrlDefined.getApiUrl("/api/MyAuction/Purchase/GetRepurchaseItem?keyword=$keyword&serviceType=0"), JSONObject(), future, future))
        return future.get(10, TimeUnit.SECONDS).also { network.stop() }
    }

    private fun typed(keyword: String): RepurchaseSearchActivity {
        val screen = Robolectric.buildActivity(RepurchaseSearchActivity::class.java).get()
        for ((name, value) in mapOf("context" to screen, "searchInput" to EditText(screen).apply { setText(keyword) }))
            RepurchaseSearchActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(screen, value)
        return screen
    }

    @Test
    fun aBoughtItemOpensItsItemPageAndAKeywordNotBoughtOpensItsSearchResults() {
        val bought = typed("tangerines")
        RepurchaseResponseListener(bought).onResponse(lookUp("tangerines"))
        val itemPage = shadowOf(bought).nextStartedActivity
        assertEquals(VipActivity::class.java.name, itemPage.component!!.className)
        assertEquals("A200000003", itemPage.getStringExtra("ITEMNO"))
        assertEquals("2026-12-03", itemPage.getStringExtra("PAY_DATE"))
        assertEquals(3, itemPage.getIntExtra("REPURCHASE_STATUS", -1))

        val notBought = typed("coffee")
        RepurchaseResponseListener(notBought).onResponse(lookUp("coffee"))
        val results = shadowOf(notBought).nextStartedActivity
        assertEquals(SearchResultPageActivity::class.java.name, results.component!!.className)
        assertEquals("coffee", results.getStringExtra("KEYWORD"))
        assertEquals(1, results.getIntExtra("REPURCHASE_STATUS", -1))
    }
}
