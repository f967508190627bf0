package com.ebay.kr.auction.data.department

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class DepartmentStoreResultMTest {

    @Test
    fun rowsFollowSectionOrderAndDropDealsWithoutItem() {
        val result = Gson().fromJson(
            """{"BannerList":[{}],"GatewayInfo":{},
               "DepartmentListingData":{"LargeCategories":[{}],"CornerDeals":[{"Item":{}},{},null]}}""",
            DepartmentStoreResultM::class.java
        )
        val rows = result.makeDepartmentStoreListViewData()

        assertEquals(listOf(1, 2, 3, 4, 5, 6), rows.map { it.viewTypeId })
        assertNotNull((rows[3] as DepartmentStoreDealDataM).Item)
        assertEquals(listOf(6), DepartmentStoreResultM().makeDepartmentStoreListViewData().map { it.viewTypeId })
    }
}
