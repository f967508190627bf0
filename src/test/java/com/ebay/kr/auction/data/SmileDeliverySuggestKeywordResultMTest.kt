package com.ebay.kr.auction.data

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SmileDeliverySuggestKeywordResultMTest {

    @Test
    fun keywordTypeKInAnyCaseGivesViewTypeOne() {
        val result = Gson().fromJson(
            """{"KeywordList":[{"Type":"K"},{"Type":"k"},{"Type":"C"},{"Type":""}]}""",
            SmileDeliverySuggestKeywordResultM::class.java
        )
        assertEquals(listOf(1, 1, 0, 0), result.makeSmileDeliverySuggestListViewData().map { it.viewTypeId })
        assertEquals(0, SmileDeliverySuggestKeywordResultM().makeSmileDeliverySuggestListViewData().size)
    }
}
