/*
 * Lists every group item from GroupItemSelector as a CouponOptionItem under a fixed Korean title.
 * buildItems asks the selector for the count, then reads each index's selection flag, title HTML,
 * price, coupon LiveData and other fields, so the list reflects the selector state at call time.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import app.item.order.GroupItemSelector

// Provides a list of group items available for selection
class GroupItemList(
    private val groupItemsRepository: GroupItemSelector,
) : OptionListSource() {

    override fun buildItems(): ArrayList<DiffItem<*>> {
        val listItems = ArrayList<DiffItem<*>>()
        // A count of zero yields an empty list.
        val itemCount = groupItemsRepository.getItemCount()
        for (x in 0 until itemCount) {
            val isSelected = groupItemsRepository.isSelected(x)
            val value = groupItemsRepository.getItemTitleHtml(x)
            val imageUrl = groupItemsRepository.getItemNoAt(x)
            val price = groupItemsRepository.getPriceAt(x)
            val couponInfo = groupItemsRepository.getGroupItemLiveData(x)
            val utsTrackingDataV2 = groupItemsRepository.getDetailImageAt(x)

            // The loop index becomes valuePosition, tying each row back to its index in the
            // selector.
            listItems.add(
                CouponOptionItem(
                    valuePosition = x,
                    value = value,
                    isSelected = isSelected,
                    price = price,
                    imageUrl = imageUrl,
                    couponInfo = couponInfo,
                    utsTrackingDataV2 = utsTrackingDataV2,
                ),
            )
        }
        return listItems
    }

    override fun getTitle(): String = "상품을 선택하세요."
}
