package orderitem

import app.calculation.option.GetItemOrderOption
import com.google.gson.Gson
import java.util.Locale
import option.SelectedOption
import options.selection.ExtraOptionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class OptionOrderItemTest {

    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.KOREA)
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
    }

    private val orderOption = Gson().fromJson(
        """{"ItemNo":"A100","DiscountPrice":10000,"MaxBuyableQty":5,"OrderOptions":{
           "CombinationTypeOption":{"FirstSectionName":"Color","SecondSectionName":"","ThirdSectionName":"Size",
             "CombinationOptions":[{"OptionName":"Red","NextChoices":[{"OptionName":"L",
               "CompleteCombinationOption":{"StockNo":71,"OptionPrice":1000,"StockQty":3}}]}]},
           "AdditionalOption":[{"SectionName":"Gift","AdditionalType":1,"AdditionalOptions":[
             {"OptionStockNo":901,"Name":"Box","Price":2500,"StockQty":4},
             {"OptionStockNo":902,"Name":"Card","Price":0,"StockQty":0}]}]}}""",
        GetItemOrderOption::class.java
    )

    @Test
    fun unitPriceAddsOptionAndCalculationPricesAndTotalMultipliesByQuantity() {
        val options = orderOption.getOrderOptions()!!
        val red = options.combinationOptions[0]
        val large = red.children[0]
        val calcValue = SelectedOption(false).apply { select(2, 3, 500) }
        val item = PlainOrderItem(
            "A100", 2, orderOption.getPrice(), options.combinationNames, listOf(red, large),
            listOf(null, large.marker), null, calcValue, true, orderOption.getMaxBuyableQuantity(), null
        )
        // no calculation-type option, so only the combination's 1000 is added
        assertEquals(11_000L, item.unitPrice)
        assertEquals(22_000L, item.totalPrice)
        assertEquals("Red\nL (10,000원 + 1,000원)", item.describeOptions())
        assertEquals(listOf("Color", "Size"), options.combinationNames)
    }

    @Test
    fun extraOptionsBecomeTextOrderItemsPricedByTheirElement() {
        val provider = ExtraOptionProvider(orderOption.getOrderOptions()!!)
        assertEquals(listOf("Gift"), provider.optionNames)
        assertEquals("Box (+2,500원)", provider.getDisplayText(0, 0))
        assertFalse(provider.isInStock(0, 0))
        assertTrue(provider.isInStock(0, 1))
        assertEquals(option.OptionType.TEXT, provider.getExtraOptionDetail(0))

        val box = provider.createExtraStock(0, 0, "To Kim")
        assertEquals("901", box.itemNo)
        assertEquals(4, box.maxBuyableQuantity)
        assertEquals(2_500L, box.unitPrice)
        assertEquals("Gift : To Kim", box.displayLabel)

        // extras follow the main quantity when the item does not count them apart
        val main = PlainOrderItem("A100", 3, 10_000, listOf(), listOf(), listOf(), null, SelectedOption(true), false, 5, null)
        main.addedExtraStocks = mapOf(0 to box)
        assertEquals(3, box.quantity)
        assertEquals("7,500원", box.priceText)
    }

    @Test
    fun textItemsEqualByNumberAndInputAreFoundInAHashSet() {
        val provider = ExtraOptionProvider(orderOption.getOrderOptions()!!)
        val box = provider.createExtraStock(0, 0, "To Kim")
        val sameBox = provider.createExtraStock(0, 0, "To Kim").apply { errorMessage = "Check the message" }

        assertEquals(box, sameBox)
        assertTrue(sameBox in hashSetOf(box))
    }
}
