package com.ebay.kr.auction.smiledelivery.viewmodels

import android.os.Looper
import com.ebay.kr.auction.smiledelivery.data.DataItem
import com.ebay.kr.auction.smiledelivery.data.GroupItemData
import com.ebay.kr.auction.smiledelivery.data.ListItemData
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryBestData
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestApiService
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestRepository
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SmileDeliveryBestViewModelTest {

    private val page = SmileDeliveryBestData(
        groups = listOf(
            SmileDeliveryBestData.Group("생필품", listOf(DataItem(rank = 1, itemNo = "A1"), DataItem(rank = 2, itemNo = "A2"))),
            SmileDeliveryBestData.Group(null, listOf(DataItem(rank = 1, itemNo = "B1")))
        ),
        keywords = listOf(ListItemData("물티슈", "auction://search?keyword=x"))
    )

    private fun awaitRows(vm: SmileDeliveryBestViewModel): List<DiffItem<*>> {
        var rows: List<DiffItem<*>>? = null
        vm.items.observeForever { if (it.isNotEmpty()) rows = it }
        vm.fetchData(Unit)
        val end = System.currentTimeMillis() + 30_000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return rows.orEmpty()
    }

    @Test
    fun eachGroupIsItsTitleThenItsRankedItemsAndTheKeywordsComeLast() {
        val service = object : SmileDeliveryBestApiService {
            override suspend fun fetchBest() = page
        }
        val rows = awaitRows(SmileDeliveryBestViewModel(SmileDeliveryBestRepository(service)))

        // a group without a title gets no title row
        assertEquals(
            listOf("title:생필품", "item:A1", "item:A2", "item:B1", "keyword:물티슈"),
            rows.map {
                when (it) {
                    is GroupItemData -> "title:${it.title}"
                    is DataItem -> "item:${it.itemNo}"
                    is ListItemData -> "keyword:${it.text}"
                    else -> it.toString()
                }
            }
        )
    }
}
