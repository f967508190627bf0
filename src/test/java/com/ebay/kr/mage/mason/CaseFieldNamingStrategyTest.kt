package com.ebay.kr.mage.mason

import org.junit.Assert.assertEquals
import org.junit.Test

class CaseFieldNamingStrategyTest {

    @NamingStrategy(NamingCase.LOWER_UNDERSCORE)
    private class Snake(val itemId: String = "", @SerializedKey("KEY") val renamed: String = "")

    @NamingStrategy(NamingCase.UPPER_CAMEL)
    private class Pascal(val itemName: String = "", val _count: Int = 0)

    private class Plain(val itemId: String = "")

    @Test
    fun fieldNamesFollowTheClassNamingCase() {
        val snake = JsonMapper.fromJson<Snake>("""{"item_id":"1","KEY":"k"}""")
        assertEquals("1", snake.itemId)
        assertEquals("k", snake.renamed)

        val pascal = JsonMapper.fromJson<Pascal>("""{"ItemName":"n","_Count":3}""")
        assertEquals("n", pascal.itemName)
        assertEquals(3, pascal._count)

        assertEquals("2", JsonMapper.fromJson<Plain>("""{"itemId":"2"}""").itemId)
    }
}
