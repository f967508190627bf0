package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.search.v2.item.GroupItemApiPostBody
import com.ebay.kr.auction.smiledelivery.data.GroupItemEntry
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryGroupItemData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import request.GroupItem

class SmileDeliveryGroupItemRepositoryTest {

    private val asked = mutableListOf<Pair<String, GroupItemApiPostBody>>()

    private val service = object : GroupItemApiService {
        override suspend fun fetchGroupItems(url: String, body: GroupItemApiPostBody): SmileDeliveryGroupItemData {
            asked.add(url to body)
            return SmileDeliveryGroupItemData(listOf(GroupItemEntry(itemNo = "A1")))
        }
    }

    private fun load(group: GroupItem): SmileDeliveryGroupItemData? = runBlocking {
        var result: SmileDeliveryGroupItemData? = null
        SmileDeliveryGroupItemRepository(service).fetchData(group, force = true, alwaysRequestDataSource = false) { result = it }
        result
    }

    @Test
    fun theGroupIsPostedToItsOwnUrlWithTheSelectedItem_andAGroupWithoutUrlHasNoItems() {
        val loaded = load(GroupItem("색상", groupNo = "G1", selectedItemNo = "A1", clickUrl = "c", apiUrl = "https://imapi/group"))
        assertEquals(listOf("A1"), loaded?.items?.map { it.itemNo })
        assertEquals(listOf("https://imapi/group" to GroupItemApiPostBody("A1", "G1", "c")), asked)

        asked.clear()
        assertTrue(load(GroupItem("색상", groupNo = "G2")).let { it != null && it.items.isNullOrEmpty() })
        assertTrue(asked.isEmpty())
    }
}
