package com.ebay.kr.auction.ui.views.activity.item

import android.content.Intent
import android.view.KeyEvent
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.data.StockStandAloneT
import com.ebay.kr.auction.data.StockT
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import o.BuyOptionView
import o.ItemSlidingMenu
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old item page's own rules: how a chosen option becomes an order line of its buy view, and
 * what the back key closes first. Its content view is a colour name of another numbering, so the
 * page is driven without being opened.
 */
@RunWith(RobolectricTestRunner::class)
class ItemActivityV2Test {

    private fun page(): ItemActivityV2 = Robolectric.buildActivity(ItemActivityV2::class.java).get().apply {
        buyView = BuyOptionView(this)
        initStockMaps()
    }

    private fun stock(no: String, displayable: Boolean = true, quantity: Int = 0) =
        StockT().apply { stockNo = no; isDisplayable = displayable; this.quantity = quantity }

    private fun standAlone(no: String, section: String, price: Int) =
        StockStandAloneT().apply { itemStockStandAloneNo = no; this.section = section; text = section.lowercase(); this.price = price }

    @Test
    fun aCombinedOptionIsLookedUpThroughItsLevels() {
        val page = page()
        page.optionDepth = 3
        page.optionKeys.add("Red")
        page.optionNamesByKey["Red"] = arrayListOf("S", "L")
        page.stocksByKey["Red_L"] = arrayListOf(stock("1"), stock("2", displayable = false, quantity = 3))

        // a hidden stock with quantity left is still ordered
        page.orderStock(intArrayOf(0, 1, 1), true, 0, 0, 0)
        assertEquals(listOf("2"), page.buyView.orderLines.map { it.stockNo })

        page.optionDepth = 1
        page.buyView.stockData.orderStocks.add(stock("9"))
        page.orderStock(intArrayOf(0), true, 0, 0, 0)
        assertEquals(listOf("2", "9"), page.buyView.orderLines.map { it.stockNo })
        // the same line again is not added twice
        page.orderStock(intArrayOf(0), true, 0, 0, 0)
        assertEquals(2, page.buyView.orderLines.size)
    }

    @Test
    fun standAloneOptionsAreJoinedLevelByLevelAndCalculatedOnesAddTheirCharge() {
        val page = page()
        page.optionDepth = 2
        page.standAloneKeys.addAll(listOf("A", "B"))
        page.standAloneStocksByKey["A"] = arrayListOf(standAlone("11", "A", 1000))
        page.standAloneStocksByKey["B"] = arrayListOf(standAlone("12", "B", 500))

        page.buyView.stockData.type = TotalConstant.TYPE_STAND_ALONE
        page.orderStock(intArrayOf(0, 0), false, 0, 0, 0)
        val line = page.buyView.orderLines.last()
        assertEquals(listOf("0", "A_B", "11_12", 1500), listOf(line.stockNo, line.section, line.standAloneStockSeqNo, line.price))
        assertNull(page.buyView.calculations.last())

        // the last level of a stand-alone calculation is its charge, handed in as the ship price
        page.buyView.stockData.type = TotalConstant.TYPE_STAND_ALONE_CALCULATION
        page.buyView.stockData.stockCalculation = com.ebay.kr.data.entity.item.viewitemstock.StockCalculationM().apply { ItemStockCalcNo = 77L }
        page.orderStock(intArrayOf(0, 0), false, 2, 1, 300)
        val calculated = page.buyView.orderLines.last()
        assertEquals(listOf("0", "A", "11", 1300), listOf(calculated.stockNo, calculated.section, calculated.standAloneStockSeqNo, calculated.price))
        val request = page.buyView.calculations.last()!!
        assertEquals(listOf("0", "77", 2, 1, 1), listOf(request.stockNo, request.itemStockCalNo, request.buyerInsValue1, request.buyerInsValue2, request.qty))

        // a calculation item orders its main stock at the calculated price
        page.buyView.stockData.type = TotalConstant.TYPE_CALCULATION
        page.buyView.stockData.orderStocks.add(stock("500"))
        page.orderStock(intArrayOf(), false, 1, 2, 4200)
        val main = page.buyView.orderLines.last()
        assertEquals(listOf("500", "본품", 4200), listOf(main.stockNo, main.section, main.price))
        assertEquals("500", page.buyView.calculations.last()!!.stockNo)
    }

    @Test
    fun backClosesTheBuyPanelFirstThenGoesToTheMainScreen() {
        val page = page()
        page.slidingMenu = ItemSlidingMenu(page).apply { open() }
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)

        assertFalse(page.onKeyUp(KeyEvent.KEYCODE_BACK, back))
        assertFalse(page.slidingMenu.isOpened)
        assertFalse(page.isFinishing)

        page.onKeyUp(KeyEvent.KEYCODE_BACK, back)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(sydaRenAuctionActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(page.isFinishing)
    }
}
