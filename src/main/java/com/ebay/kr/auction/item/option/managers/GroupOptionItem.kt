package com.ebay.kr.auction.item.option.managers

import app.calculation.option.GetItemOrderOption
import iteminfo.ItemInfo
import app.item.order.GroupItemSelector
import orderitem.OptionOrderItem

class GroupOptionItem(itemInfo: ItemInfo, stockId: Int, pdsPagePath: String?) : StockSelectionManager(itemInfo, stockId, pdsPagePath) {
    /**
     * This selector is built once from the constructor's itemInfo; setItemInfo only changes its
     * selection.
     */
    val groupItemRepository = GroupItemSelector(itemInfo)

    /**
     * Recomputed on each read, so it follows the group item selected most recently.
     */
    override val priceRule get() = groupItemRepository.getGroupItem(groupItemRepository.selectedGroupItemSeq)

    // Enabled only for an item without option names whose single default stock is not selected yet
    override val isExtraOptionEnabled get() = !itemDetail.isOrderEnabled() && itemDetail.getItemOptions().optionNames.isEmpty() && itemDetail.getItemOptions().createStock(1) !in stockList

    // A maximum of 0 means the quantity is not limited
    override fun isQuantityAllowed(quantity: Int, stock: OptionOrderItem): Boolean {
        return stock.maxBuyableQuantity.let { it == 0 || it >= quantity }
    }

    override fun setItemInfo(orderOption: GetItemOrderOption) {
        // The superclass call must run first so that itemDetail holds the new item number before
        // the group item is selected by it.
        super.setItemInfo(orderOption)
        groupItemRepository.selectItemByCode(itemDetail.getItemNo())
    }

    val groupName get() = groupItemRepository.getItemTitleHtml(groupItemRepository.selectedGroupItemSeq)

    val groupPriceInfo get() = groupItemRepository.getThumbnailAt(groupItemRepository.selectedGroupItemSeq)
}
