package com.ebay.kr.auction.search.v3.data

import android.content.Intent
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.TestAuctionApplication
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.ebay.kr.auction.data.AdInfoData
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BrowseRequestParamsTest {

    @After
    fun forgetAdInfo() = AppPreferences.getInstance().run {
        remove("user.google.adid")
        remove("user.google.adoptout")
    }

    private fun build(block: BrowseRequestParams.Builder.() -> Unit) =
        BrowseRequestParams.Builder().apply(block).build()

    @Test
    fun keywordBecomesAnEncodedSearchUrlThatReadsBack() {
        val params = build { setKeyword("red shoes&co") }

        assertEquals("api://search?keyword=red%20shoes%26co", params.rawUrl)
        assertEquals("red shoes&co", params.keyword)
        assertTrue(params.isSearchRequest())
        assertFalse(params.isListRequest())
    }

    @Test
    fun keywordWithCategoryFiltersByCategory() {
        val params = build {
            setKeyword("tv")
            setCategory("01020000")
        }

        assertEquals("api://search?keyword=tv&f=c:01020000", params.rawUrl)
    }

    @Test
    fun categoryAloneBecomesAListUrl() {
        val params = build { setCategory("01020000") }

        assertEquals("api://list?category=01020000", params.rawUrl)
        assertEquals("01020000", params.category)
        assertTrue(params.isListRequest())
        assertFalse(params.isSearchRequest())
    }

    @Test
    fun rawUrlFromTheIntentWinsOverKeywordAndQuery() {
        val intent = Intent()
            .putExtra("KEYWORD", "tv")
            .putExtra("query", "search?keyword=radio")
            .putExtra("BROWSE_RAW_URL", "api://search?keyword=phone")
        val fromRaw = build { readIntentExtras(intent) }
        val fromQuery = build { readIntentExtras(intent.putExtra("BROWSE_RAW_URL", "")) }

        assertEquals("api://search?keyword=phone", fromRaw.rawUrl)
        assertEquals("api://search?keyword=radio", fromQuery.rawUrl)
        assertEquals("radio", fromQuery.keyword)
    }

    @Test
    @Config(application = TestAuctionApplication::class)
    fun theSearchRequestCarriesTheAdIdTheAppLoaded() {
        // the application's ad-info load hands what it read to setAdInfoData
        AuctionApplication::class.java.getDeclaredMethod("setAdInfoData", AdInfoData::class.java)
            .apply { isAccessible = true }
            .invoke(RuntimeEnvironment.getApplication(), AdInfoData("ad-7", true))

        val body = Gson().toJsonTree(build { setKeyword("tv") }).asJsonObject
        assertEquals("ad-7", body["adtId"].asString)
        assertEquals("1", body["adOptOut"].asString)
    }
}
