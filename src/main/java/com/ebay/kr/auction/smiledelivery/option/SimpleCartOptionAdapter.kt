package com.ebay.kr.auction.smiledelivery.option

import app.list.base.ListItem
import com.ebay.kr.auction.smiledelivery.option.data.OptionCellData
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter

/**
 * The options of the quick cart-option layer, one [SimpleCartOptionCell] each: every stock of a
 * directly chosen type, else the values of the first level and of each level below a chosen one.
 */
class SimpleCartOptionAdapter(initItemViewType: Int) : BaseRecyclerViewAdapter<ListItem>(initItemViewType) {

    private var optionAgent: OptionAgent? = null

    override fun initItemViewTypes() {
        addItemViewType(OptionCellData::class.java, SimpleCartOptionCell::class.java)
    }

    fun setOptionAgent(agent: OptionAgent?) {
        optionAgent = agent
    }

    fun setItems(items: ArrayList<ListItem>) {
        dataList = items
    }

    fun setOnItemClickListener(listener: OnCellClickDelegate?) = setOnListCellClickDelegate(listener)

    /** Fills [previous] (or a new list) with the options as the agent's choices now stand. */
    fun buildItems(previous: ArrayList<ListItem>?): ArrayList<ListItem> {
        val items = previous ?: ArrayList()
        items.clear()
        val agent = optionAgent ?: return items
        val data = agent.data
        when (data.optionType) {
            OptionAgent.TYPE_NONE -> Unit
            OptionAgent.TYPE_DIRECT -> data.stocks.orEmpty().forEach { stock ->
                val name = stock.names.orEmpty().joinToString(" / ")
                val text = if (stock.addPrice > 0) "$name (+${String.format("%,d", stock.addPrice)}원)" else name
                items.add(OptionCellData(data.optionType, 1, stock.stockNo, null, text,
                    agent.selectedStock == stock, stock.stockQty <= 0, data.optionAreaCode))
            }
            else -> for (level in 1..agent.levelCount) {
                if (level > 1 && agent.chosenAt(level - 1) == null) break
                agent.valuesAt(level).forEach { value ->
                    items.add(OptionCellData(data.optionType, level, 0L, value, value,
                        agent.chosenAt(level) == value, agent.isSoldOut(level, value), data.optionAreaCode))
                }
            }
        }
        return items
    }
}
