package com.ebay.kr.data.enumerations.item.itemdetailinfo

import org.junit.Assert.assertEquals
import org.junit.Test

class ItemStockTypeCodeTest {

    @Test
    fun unknownOrNullCodesAreNotAvailable() {
        assertEquals(ItemStockTypeCode.StandAloneMixed, ItemStockTypeCode.StringToEnum("StandAloneMixed"))
        assertEquals(ItemStockTypeCode.NotAvailable, ItemStockTypeCode.StringToEnum("standalone"))
        assertEquals(ItemStockTypeCode.NotAvailable, ItemStockTypeCode.StringToEnum(null))
    }
}
