package com.ebay.kr.auction.data.home

import app.ui.core.feature.allkill.data.model.AllKillItem
import com.ebay.kr.auction.data.allkill.AllKillDealDataM
import com.ebay.kr.auction.data.allkill.AllKillListBaseM
import com.ebay.kr.auction.data.allkill.AllKillListDataM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older home list's rows, built from its page model (nothing in the program reaches it). */
class HomeMainResultMTest {

    private fun deal(type: Int, wide: Boolean = false) = AllKillDealDataM().apply {
        Type = type
        if (type == 0) Item = AllKillItem().apply { IsWideType = wide }
        if (type == 2) AllKillAdBanner = AllKillListBaseM()
    }

    @Test
    fun dealsTakeTheirRowTypesInOrder_onlyTheFirstIsMarkedFirst_andEmptyCategoriesAddNoRow() {
        val ad = deal(2)
        val wide = deal(0, wide = true)
        val grid = deal(0)
        val model = HomeMainResultM().apply {
            AllKillList = AllKillListDataM().apply {
                LargeCategories = ArrayList()
                AllKillMainDeals = arrayListOf(ad, deal(1), wide, grid)
            }
        }

        val rows = model.makeHomeListData()

        assertEquals(listOf(7, 5, 6), rows.map { it.viewTypeId })
        assertTrue(ad.AllKillAdBanner.IsSectionFirstView)
        assertFalse(wide.Item.IsSectionFirstView)
    }
}
