package com.ebay.kr.auction.item.option.managers

import app.calculation.option.ItemOrderOption
import app.item.ItemInfo
import app.vip.AddCartAvailableInfo
import app.vip.BottomButton
import app.vip.GroupItemExt
import app.vip.ShippingFee
import app.vip.SmileClubDealItemExt
import app.vip.SmilePayItem
import cart.event.CartLimitType
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionList
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionItem
import com.google.gson.Gson
import option.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockSelectionManagerTest {

    /** An item without selectable options: the manager starts with one stock of quantity 1. */
    private class Item(
        override val maxBuyableQuantity: Int,
        override val isExtraOptionQuantityEnabled: Boolean,
        override val orderOptions: ItemOrderOption?,
    ) : ItemInfo {
        override val itemNo: String? = "A100"
        override val categoryCode: String? = null
        override val isSmileClubDeal = false
        override val is3pl = false
        override val discountPrice = 10_000L
        override val shippingFees: List<ShippingFee>? = null
        override val groupItemInfo: GroupItemExt? = null
        override val isMobilePhone = false
        override val isRental = false
        override val isNewItem = false
        override val addCartAvailable: AddCartAvailableInfo? = null
        override val addCartLimitCount = 10
        override val isGroupItem = false
        override val isShinsegae = false
        override val isOnlySmilePayItem = false
        override val onlySmilePayItemExtInfo: SmilePayItem? = null
        override val smileClubDealItemExtInfo: SmileClubDealItemExt? = null
        override val bottomButtons: List<BottomButton>? = null
    }

    private val extras = Gson().fromJson(
        """{"AdditionalOption":[{"SectionName":"Gift","AdditionalType":1,"AdditionalOptions":[
             {"OptionStockNo":901,"Name":"Box","Price":2500,"StockQty":4},
             {"OptionStockNo":902,"Name":"Card","Price":0,"StockQty":9}]}]}""",
        ItemOrderOption::class.java
    )

    private fun manager(max: Int, extraQuantityApart: Boolean) =
        StockSelectionManager(Item(max, extraQuantityApart, extras), 0, null)

    @Test
    fun addingStocksKeepsTheDefaultStockAndRejectsDuplicatesAndOverLimit() {
        val manager = manager(max = 3, extraQuantityApart = true)
        val stocks = manager.getSelectedStockItems()
        assertEquals(1, stocks.size)
        assertEquals(1, stocks[0].quantity)

        assertFalse(manager.addStock(manager.getStockFactory().createStock(1)))
        assertEquals(CartLimitType.ALREADY_ADDED, manager.stockEvent.value?.content)

        // 1 selected + 2 more is exactly the maximum of 3; 3 more is over it
        val (accepted, _, _) = manager.updateStockQuantity(3, stocks[0])
        assertEquals(ResultCode.SUCCESS, accepted)
        val (rejected, max, _) = manager.updateStockQuantity(4, stocks[0])
        assertEquals(ResultCode.QUANTITY_LIMIT, rejected)
        assertEquals(3, max)
        assertEquals(3, stocks[0].quantity)
    }

    @Test
    fun totalSumsStocksAndTheirExtras() {
        val manager = manager(max = 10, extraQuantityApart = true)
        val stock = manager.getSelectedStockItems()[0]
        val provider = manager.getExtraOptionRepository("A100")!!
        stock.addedExtraStocks = mapOf(0 to provider.createExtraStock(0, 0).apply { quantity = 2 })
        manager.updateStockQuantity(3, stock)
        // 3 x 10,000 + 2 x 2,500
        assertEquals(35_000L, manager.totalQuantity)
    }

    @Test
    fun quantityCannotDropBelowTheLargestFreeExtra() {
        val manager = manager(max = 10, extraQuantityApart = true)
        val stock = manager.getSelectedStockItems()[0]
        manager.updateStockQuantity(5, stock)
        val provider = manager.getExtraOptionRepository("A100")!!
        stock.addedExtraStocks = mapOf(1 to provider.createExtraStock(0, 1).apply { quantity = 4 })

        assertEquals(ResultCode.EXTRA_FREE_PRICE_QUANTITY_LIMIT, manager.updateStockQuantity(3, stock).first)
        assertEquals(ResultCode.SUCCESS, manager.updateStockQuantity(4, stock).first)
        assertEquals(4, stock.quantity)
    }

    @Test
    fun extrasFollowTheMainQuantityWhenNotCountedApart() {
        val manager = manager(max = 10, extraQuantityApart = false)
        val stock = manager.getSelectedStockItems()[0]
        val provider = manager.getExtraOptionRepository("A100")!!
        val box = provider.createExtraStock(0, 0)
        stock.addedExtraStocks = mapOf(0 to box)

        // the box has 4 in stock, so the main quantity may not rise to 5
        val (limited, max, _) = manager.updateStockQuantity(5, stock)
        assertEquals(ResultCode.QUANTITY_LIMIT, limited)
        assertEquals(4, max)
        val (ok, _, extrasChanged) = manager.updateStockQuantity(4, stock)
        assertEquals(ResultCode.SUCCESS, ok)
        assertTrue(extrasChanged)
        assertEquals(4, box.quantity)
    }

    @Test
    fun combinationLevelsListTheChoicesUnderTheChoiceAboveAndACompleteChoiceBecomesAStock() {
        val combination = Gson().fromJson(
            """{"CombinationTypeOption":{"FirstSectionName":"Colour","SecondSectionName":"Size","CombinationOptions":[
                 {"OptionName":"Black","NextChoices":[
                   {"OptionName":"S","CompleteCombinationOption":{"StockNo":11,"OptionPrice":0,"StockQty":2}},
                   {"OptionName":"M","CompleteCombinationOption":{"StockNo":12,"OptionPrice":1000,"StockQty":0}}]},
                 {"OptionName":"White","NextChoices":[
                   {"OptionName":"L","CompleteCombinationOption":{"StockNo":21,"OptionPrice":500,"StockQty":5}}]}]}}""",
            ItemOrderOption::class.java
        )
        val manager = StockSelectionManager(Item(10, true, combination), 0, null)
        val options = manager.getStockFactory()
        val sizes = { ItemOptionList(options, 1).buildItems().map { (it as SoldOutOptionItem).value } }
        assertEquals(listOf("Colour", "Size"), options.optionNames)
        assertTrue(manager.getSelectedStockItems().isEmpty())
        assertEquals(emptyList<String>(), sizes())

        // a colour lists its sizes, the sold-out one marked; another colour replaces them
        assertFalse(options.selectOption(0, 0))
        assertEquals(listOf("S", "M (+1,000원) <품 절>"), sizes())
        assertFalse(options.selectOption(0, 1))
        assertEquals(listOf("L (+500원)"), sizes())

        // the size completes the choice: one unit of White L, and the next choice starts afresh
        assertTrue(options.selectOption(1, 0))
        assertEquals(1, manager.getSelectedStockItems().single().quantity)
        assertEquals(10_500L, manager.totalQuantity)
        assertEquals(emptyList<String>(), sizes())
    }
}
