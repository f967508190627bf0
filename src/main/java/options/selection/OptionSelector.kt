package options.selection

import app.calculation.option.ItemOrderOption
import app.item.order.ItemOrderInfo
import callback.StockSelectionCallback
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import option.ItemValue
import option.Option
import option.Pricing
import option.SelectedOption
import orderitem.OptionOrderItem

/**
 * Builds one option order at a time: select-type options are picked level by level, plus a
 * calculation value. Once complete, it is submitted as a stock of quantity 1 and all choices
 * reset.
 */
class OptionSelector(
    info: ItemOrderInfo,
    private val orderOptions: ItemOrderOption,
    stocksRepository: StockSelectionManager
) : OrderOptionSelection {
    /**
     * The manager is used only through StockSelectionCallback, for addStock.
     */
    private val stocksRepository: StockSelectionCallback = stocksRepository
    private val itemNo: String
    private val itemPrice: Long
    private val maxBuyableQuantity: Int
    private val isExtraOptionQuantityEnabled: Boolean
    private var currentSelectedOptions = mutableListOf<Option>()
    /**
     * submitStock builds this the same way, so a reset returns to the initial state.
     */
    private var currentCalcOptionValue = SelectedOption(!orderOptions.hasCalculationTypeOption())
    private val orderOptionType: Int?

    init {
        this.itemNo = info.getItemNo()
        this.itemPrice = info.getPrice()
        this.maxBuyableQuantity = info.getMaxBuyableQuantity()
        this.isExtraOptionQuantityEnabled = info.isExtraOptionQuantityEnabled()
        this.orderOptionType = info.getOrderQuantityLimit()
    }

    /**
     * A level not chosen yet, or a negative one, gives null instead of throwing.
     */
    override fun getSelectedOption(level: Int): ItemValue? {
        return try {
            currentSelectedOptions[level]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    /**
     * Submits right after recording the value, without checking isComplete. The submit clears
     * every selection.
     */
    override fun applyValue(level: Int, index: Int, value: Long): Boolean {
        currentCalcOptionValue.select(level, index, value)
        return submitStock()
    }

    /**
     * Levels are picked in order. Picking at the current size appends, and picking below it
     * replaces that level and keeps deeper ones. Returns true only when the pick completes the
     * selection and addStock accepts it.
     */
    override fun selectOption(level: Int, index: Int): Boolean {
        if (!isLevelReachable(level)) return false
        val option = getExtraOptions(level).getOrNull(index) ?: return false
        when {
            currentSelectedOptions.size == level -> currentSelectedOptions.add(option)
            currentSelectedOptions.size > level -> currentSelectedOptions[level] = option
        }
        return if (this.isCompleted) {
            submitStock()
        } else {
            false
        }
    }

    override val optionNames: List<String>
        get() = orderOptions.selectTypeOptionNames

    override fun getOptionNameWithPrice(level: Int): String = OrderOptionSelection.Defaults.getOptionNameWithPrice(this, level)

    /**
     * A level with no choices, signalled by IndexOutOfBoundsException, yields an empty list.
     */
    override fun getExtraOptions(level: Int): List<Option> {
        return try {
            orderOptions.getSelectOptionChoices(level)
        } catch (e: IndexOutOfBoundsException) {
            emptyList()
        }
    }

    /**
     * Same lookup as getSelectedOption, exposed as Pricing.
     */
    override fun getSelectedStock(level: Int): Pricing? {
        return try {
            currentSelectedOptions[level]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    /**
     * The live list is passed. submitStock assigns a new list rather than clearing this one, so
     * the list handed over is not emptied afterwards.
     */
    override fun createStock(quantity: Int): OptionOrderItem {
        return OptionOrderItem(
            itemNo,
            quantity,
            itemPrice,
            orderOptions.selectTypeOptionNames,
            currentSelectedOptions,
            currentSelectedOptions,
            orderOptions.getCalculationTypeOption(),
            currentCalcOptionValue,
            isExtraOptionQuantityEnabled,
            maxBuyableQuantity,
            orderOptionType,
        )
    }

    /**
     * With 2 option names, both levels must be chosen and the calculation value selected.
     */
    override val isCompleted: Boolean
        get() = orderOptions.selectTypeOptionNames.size == currentSelectedOptions.size && currentCalcOptionValue.isSelected

    /**
     * A missing level or section gives false, as does an unchecked option.
     */
    override fun isInStock(level: Int, index: Int): Boolean {
        val option = findOption(level, index)
        return option != null && option.isChecked
    }

    /**
     * Throws for an index outside the level's choices. An empty value returns "" with no label
     * appended.
     */
    override fun getDisplayText(level: Int, index: Int): String {
        val label =
            getExtraOptions(level)[index].value
        if (label.isEmpty()) {
            return ""
        }
        return label + (findOption(level, index)?.label.orEmpty())
    }

    override fun getImageUrl4(level: Int, index: Int): String {
        val option = findOption(level, index)
        return if (option != null) option.imageUrl else ""
    }

    /**
     * Every earlier level must be chosen. With 2 chosen, levels 0, 1 and 2 are reachable.
     */
    override fun isLevelReachable(level: Int): Boolean {
        return currentSelectedOptions.size >= level
    }

    fun findOption(level: Int, index: Int): Option? {
        return orderOptions.selectTypeOption?.get(level)?.getSectionOptions()?.get(index)
    }

    /**
     * The item is built before the reset so it carries the current choices. The reset happens even
     * when addStock returns false.
     */
    fun submitStock(): Boolean {
        val stock = createStock(1)
        currentSelectedOptions = mutableListOf()
        currentCalcOptionValue = SelectedOption(!orderOptions.hasCalculationTypeOption)
        return stocksRepository.addStock(stock)
    }
}
