package com.ebay.kr.auction.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class MyRecentItemsTest {

    @Test
    fun recentItemsBecomeViewTypeOneRowsInOrder() {
        val items = Gson().fromJson(
            """{"items":[{"ItemNo":"A1","ItemTitle":"a"},{"ItemNo":"B2","ItemTitle":"b"}]}""",
            MyRecentItems::class.java
        )
        val rows = items.makeDataList()

        assertEquals(listOf("A1", "B2"), rows.map { (it as MyRecentItems.RecentItem).ItemNo })
        assertEquals(listOf(1, 1), rows.map { it.viewTypeId })
        assertEquals(0, MyRecentItems().makeDataList().size)
    }
}
