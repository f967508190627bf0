package com.ebay.kr.auction.search.v2.page

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.LinearLayout
import android.widget.TextView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.RequestFuture
import com.android.volley.ExecutorDelivery
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem
import com.ebay.kr.auction.search.v2.item.ProductItem
import com.ebay.kr.auction.vip.original.VipActivity
import common.LoadingDialog2
import common.Utf8JsonObjectRequest
import internal.FilterHandler2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The old v2 search result page's layout is a numbering-C literal, so the screen can't open here:
 * the page is made without its onCreate, given the keyword, queue and views its onCreate would set,
 * and driven through its own finder parse, filter sheet, chips and item taps. Its requests are kept
 * by the queue and answered by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultPageActivityTest {

    /** Keeps the page's requests instead of sending them. */
    private class KeptQueue : RequestQueue(NoCache(), BasicNetwork(HurlStack())) {
        val sent = ArrayList<Request<*>>()
        override fun <T> add(request: Request<T>): Request<T> = request.also { sent.add(it) }
    }

    private val queue = KeptQueue()
    private lateinit var chips: LinearLayout

    private fun keywordPage(keyword: String): SearchResultPageActivity {
        val screen = Robolectric.buildActivity(SearchResultPageActivity::class.java, Intent().putExtra("KEYWORD", keyword)).get()
        chips = LinearLayout(screen)
        val state = mapOf("context" to screen, "keyword" to keyword, "isKeywordSearch" to true, "requestQueue" to queue,
            "loadingDialog" to LoadingDialog2(screen, 0), "bottomLayout2" to chips)
        for ((name, value) in state) SearchResultPageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(screen, value)
        return screen
    }

    /** The page's kept request, sent to the stand-in as it is. */
    private fun answer(request: Request<*>): JSONObject {
        val network = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 1, ExecutorDelivery(Executors.newSingleThreadExecutor())).apply { start() }
        val future = RequestFuture.newFuture<JSONObject>()
        network.add(Utf8JsonObjectRequest(request.method, request.url, JSONObject(String(request.body)), future, future))
        return future.get(10, TimeUnit.SECONDS).also { network.stop() }
    }

    private fun names(reply: JSONObject): List<String> {
        val items = reply.getJSONObject("Data").getJSONArray("Items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("Name") }
    }

    @Test
    fun aKeywordsFinderFillsTheFilterSheetAndABrandChosenNarrowsTheSearchUntilItsChipIsTapped() {
        val screen = keywordPage("coffee")

        // The finder is asked for the page's keyword, and its reply fills the sheet's brand group.
        SearchResultPageActivity.callRequestSearchFinderResult(screen)
        assertEquals("coffee", JSONObject(String(queue.sent.last().body)).getString("Keyword"))
        SearchResultPageActivity.callParseFinderResponse(screen, answer(queue.sent.last()))
        val groups = SearchResultPageActivity.getFinderGroups(screen) as ArrayList<FinderGroupBaseItem>
        val brandGroup = groups.indexOfFirst { it is FinderBrandGroupItem }
        val brands = groups[brandGroup].ChildList.map { it as FinderBrandChildItem }
        assertEquals(listOf("Roastery", "Bean Cafe"), brands.map { it.NameKO })

        // A brand tapped in the sheet: its chip shows and the search asks for that brand's items only.
        FilterHandler2(screen).onChildClick(brandGroup, brands[1])
        assertEquals("Bean Cafe", chips.getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("Bean Cafe", JSONObject(String(queue.sent.last().body)).getString("ArrayBrandID"))
        assertEquals(listOf("Cake and coffee set voucher"), names(answer(queue.sent.last())))

        // Its chip tapped: the brand is let go and the keyword's items all come back.
        chips.getChildAt(0).performClick()
        assertEquals(0, chips.childCount)
        assertEquals(false, brands[1].IsSelected)
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Cake and coffee set voucher"),
            names(answer(queue.sent.last())))
    }

    @Test
    fun aTappedProductOpensItsItemPageButAUsedMarketOrAuctionItemDoesNot() {
        val screen = keywordPage("coffee")
        val product = ProductItem().apply { type = 101; ItemAdType = 3; itemNo = "A200000001"; isC2C = 0; itemSellFormat = 1 }

        SearchResultPageActivity.callHandleProductClick(screen, product)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("A200000001", started.getStringExtra("ITEMNO"))

        // A used-market item without the used-market app: the app's download is offered, its store page opens.
        SearchResultPageActivity.callHandleProductClick(screen, product.apply { isC2C = 1 })
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("market://details?id=com.ebay.kr.auction.used", shadowOf(screen).nextStartedActivity.dataString)

        // An auction-format item is bought on the PC site: the page only says so.
        SearchResultPageActivity.callHandleProductClick(screen, product.apply { isC2C = 0; itemSellFormat = 0 })
        assertEquals("이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
