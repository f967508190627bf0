/*
 * Tracks a step-by-step selection through a tree of combination options plus an optional
 * calculation-type value. The choices at each level are the children of the option picked one
 * level up. Once every level and the calculation value are set, or once a value is applied, the
 * selection becomes a quantity-one order item that is handed to the stock manager, and all
 * selection state is reset.
 */
package options.selection

import app.calculation.option.ItemOrderOption
import app.item.order.ItemOrderInfo
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import option.ItemValue
import option.OptionNode
import option.Pricing
import option.SelectedOption
import orderitem.OptionOrderItem
import orderitem.PlainOrderItem

class OrderOptionSelector(
    orderInfo: ItemOrderInfo,
    private val orderOptions: ItemOrderOption,
    private val stocksRepository: StockSelectionManager,
) : OrderOptionSelection {

    private val itemNo: String = orderInfo.getItemNo()
    private val itemPrice: Long = orderInfo.getPrice()
    private val maxBuyableQuantity: Int = orderInfo.getMaxBuyableQuantity()
    private val isExtraOptionQuantityEnabled = orderInfo.isExtraOptionQuantityEnabled()
    private var currentSelectedOptions = mutableListOf<OptionNode>()
    private var currentSelectedOptionStocks = mutableListOf<Pricing?>()
    /**
     * Constructed with true exactly when there is no calculation-type option; isCompleted requires
     * its isSelected.
     */
    private var currentCalcOptionValue = SelectedOption(!orderOptions.hasCalculationTypeOption())
    private val orderOptionType = orderInfo.getOrderQuantityLimit()

    override val isCompleted: Boolean
        get() = orderOptions.combinationNames.size == currentSelectedOptions.size && currentCalcOptionValue.isSelected

    override fun getSelectedStock(level: Int): Pricing? = currentSelectedOptionStocks.getOrNull(level)

    override fun getSelectedOption(level: Int): ItemValue? = currentSelectedOptions.getOrNull(level)

    override val optionNames: List<String> get() = orderOptions.combinationNames

    override fun getOptionNameWithPrice(level: Int): String = OrderOptionSelection.Defaults.getOptionNameWithPrice(
        selection = this,
        level = level,
    )

    override fun getExtraOptions(level: Int): List<OptionNode> {
        if (level == 0) return orderOptions.combinationOptions

        val parentIndex = level - 1
        // Level n lists the children of the option picked at level n-1; for example, with only one
        // pick made, level 2 gets an empty list.
        return if (parentIndex > currentSelectedOptions.lastIndex) emptyList() else currentSelectedOptions[parentIndex].children
    }

    override fun isInStock(level: Int, index: Int): Boolean = getExtraOptions(level)[index].marker?.isChecked == true

    override fun getDisplayText(level: Int, index: Int): String {
        // An empty value yields empty text even when a label exists.
        if (getExtraOptions(level)[index].value.isEmpty()) return ""

        val item = getExtraOptions(level)[index]
        return item.value + item.marker?.label.orEmpty()
    }

    override fun isLevelReachable(level: Int): Boolean {
        // Level n is reachable once levels 0 through n-1 hold picks, so level 0 always is.
        return currentSelectedOptions.size >= level
    }

    override fun createStock(quantity: Int): PlainOrderItem = PlainOrderItem(
        itemNo = itemNo,
        quantity = quantity,
        itemPrice = itemPrice,
        optionTitles = orderOptions.combinationNames,
        options = currentSelectedOptions,
        optionStocks = currentSelectedOptionStocks,
        calcItemOption = orderOptions.getCalculationTypeOption(),
        calcOptionValue = currentCalcOptionValue,
        isExtraOptionQuantityEnabled = isExtraOptionQuantityEnabled,
        maxBuyableQuantity = maxBuyableQuantity,
        orderOptionType = orderOptionType,
    )

    override fun getImageUrl4(level: Int, index: Int) = getExtraOptions(level)[index].imageUrl

    override fun selectOption(level: Int, index: Int): Boolean {
        if (!isLevelReachable(level)) return false
        // An out-of-range index, or picking the option already chosen, returns false and changes
        // nothing.
        if (getExtraOptions(level).lastIndex < index) return false
        val selectedOption = getExtraOptions(level)[index]
        if (currentSelectedOptions.getOrNull(level) == selectedOption) return false

        // Reachability guarantees the size is at least level, so addOrSet appends or replaces;
        // deeper picks are then dropped, so three picks followed by a new level-1 pick leave two.
        currentSelectedOptions.addOrSet(level, selectedOption)
        currentSelectedOptions = currentSelectedOptions.subList(0, level + 1)
        // Stores the new pick's marker as that level's price.
        currentSelectedOptionStocks.addOrSet(level, currentSelectedOptions.lastOrNull()?.marker)

        return if (isCompleted) submitAndReset() else false
    }

    override fun applyValue(level: Int, index: Int, value: Long): Boolean {
        // Submits right after recording the value, without checking isCompleted.
        currentCalcOptionValue.select(level, index, value)
        return submitAndReset()
    }

    // Hands the current selection over as a single stock and starts a fresh selection.
    fun submitAndReset(): Boolean {
        // Builds the item from the current state before the reset replaces the lists and the
        // value; the result of the manager's addStock is returned.
        val option: OptionOrderItem = createStock(1)
        currentSelectedOptions = mutableListOf()
        currentSelectedOptionStocks = mutableListOf()
        currentCalcOptionValue = SelectedOption(!orderOptions.hasCalculationTypeOption())

        return stocksRepository.addStock(option)
    }
}
