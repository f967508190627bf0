package com.ebay.kr.auction.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.AdultCertManager

@RunWith(RobolectricTestRunner::class)
class MyFavoriteListManagerTest {

    private fun search(keyword: String) = MyFavoriteListT().apply {
        type = MyFavoriteListManager.SRP
        searchKeyword = keyword
    }

    @Test
    fun savedSearchesAreKeptNewestFirstOnceEachAndComeBackFromStorage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MyFavoriteListManager.mMyFavoriteList.clear()
        val manager = MyFavoriteListManager(context)

        manager.addToMyFavoriteList(search("shoes"))
        manager.addToMyFavoriteList(search("bag"))
        manager.addToMyFavoriteList(search("shoes"))

        val saved = MyFavoriteListManager.getMyFavoriteList()
        assertEquals(listOf("bag", "shoes"), saved.map { it.searchKeyword })

        MyFavoriteListManager.mMyFavoriteList.clear()
        MyFavoriteListManager(context)
        assertEquals(listOf("bag", "shoes"), MyFavoriteListManager.getMyFavoriteList().map { it.searchKeyword })
        assertTrue(AdultCertManager.getInstance(context).loadFavoriteString().startsWith("검색결과,bag,"))
    }

    @Test
    fun removingASearchThatIsNotSavedKeepsEverySavedOne() {
        MyFavoriteListManager.mMyFavoriteList.clear()
        val manager = MyFavoriteListManager(ApplicationProvider.getApplicationContext<Context>())
        manager.addToMyFavoriteList(search("shoes"))
        manager.addToMyFavoriteList(search("bag"))

        manager.removeFromMyFavoriteList(search("hat"))

        assertEquals(listOf("bag", "shoes"), MyFavoriteListManager.getMyFavoriteList().map { it.searchKeyword })
    }
}
