/*
 * Builds the add-to-cart request from the user's stock selections and derives product analytics
 * data from it. The secondary constructor turns each selected stock item into one OrderInfoVM, or
 * for SSG items into several references to it. It attaches an analytics detail to each. The
 * jalvaToProductData getter reads those details back, dropping repeats, to total the order value.
 * Only OrderInfoVM entries contribute, and a request without them yields null analytics.
 */
package com.ebay.kr.data.entity.cart.request

import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.mage.common.extension.parseInt
import com.ebay.kr.mage.common.extension.parseNumber
import com.google.gson.annotations.SerializedName
import app.analytics.JalvaToDataDetail
import app.analytics.JalvaToProductData

data class AddCartRequestVM(
    @SerializedName("orderInfos")
    val orderInfos: List<OrderInfo>? = null,
    @SerializedName("isGroupItem")
    val isGroupItem: Boolean? = null,
    @SerializedName("IsSmileDelivery")
    val isSmileDelivery: Boolean = false
) {

    val jalvaToProductData: JalvaToProductData?
        get() {
            // Keeps the first occurrence of each detail by reference, so an SSG item repeated
            // three times reports one detail, not three.
            val orderDetails = orderInfos?.mapNotNull {
                (it as? OrderInfoVM)?.jalvaToDataDetail
            }?.let { details ->
                details.filterIndexed { index, detail -> details.indexOfFirst { it === detail } == index }
            }

            return if (orderDetails.isNullOrEmpty()) {
                null
            } else {
                // Price is truncated to Int before multiplying: price 1500.7 with quantity 2 gives
                // 3000, and a null price counts as 0.
                val totalPrice = orderDetails.sumOf {
                    (it.price?.toInt() ?: 0) * (it.quantity ?: 1)
                }.toFloat()

                JalvaToProductData(totalValue = totalPrice, details = orderDetails, transactionId = null)
            }
        }

    constructor(itemManager: StockSelectionManager, isSsg: Boolean, isGroupItem: Boolean, isSmileDelivery: Boolean) : this(
        orderInfos = itemManager.getSelectedStockItems().flatMap { stockItem ->
            val orderInfoClickNo = stockItem.itemNo
            val optionType = stockItem.orderOptionType
            // The selected item is the one whose number matches the product's own, ignoring case.
            val isMainItem = stockItem.itemNo.equals(itemManager.itemDetail.getItemNo(), ignoreCase = true)
            val prepay = itemManager.selectedShippingOption?.isPrePaid ?: false
            // A missing shipping option or type code falls back to 0.
            val addCartType = itemManager.selectedShippingOption?.typeCode?.parseInt() ?: 0

            val requiredOrderOptionVM = RequiredOrderOptionVM.getRequiredOrderOptionVM(stockItem, isSsg)

            val additionalOrderOptions = stockItem.addedExtraStocks.values.map {
                AdditionalOrderOptions(
                    stockNo = it.itemNo.parseNumber().toLong(),
                    quantity = it.quantity,
                    textInput = it.textInput
                )
            }

            val item = OrderInfoVM(
                itemNo = orderInfoClickNo,
                orderOptionType = optionType,
                isSelectedItem = isMainItem,
                transFeePrePaidYN = prepay,
                additionalShippingType = addCartType,
                requiredOrderOption = requiredOrderOptionVM,
                additionalOrderOptions = additionalOrderOptions
            )

            // The same detail object is shared by every SSG repeat below, which is what lets the
            // getter's identity check drop them. Group items use the group discount price, or 0 if
            // absent.
            item.jalvaToDataDetail = JalvaToDataDetail(
                orderId = stockItem.itemNo.parseNumber().toLong(),
                itemId = stockItem.itemNo,
                price = if (isGroupItem) (stockItem.groupItem?.discountPrice ?: 0f) else stockItem.unitPrice.toFloat(),
                quantity = stockItem.quantity
            )

            // Quantity 3 yields a list holding the same OrderInfoVM three times.
            if (isSsg && stockItem.quantity > 1) {
                // SSG 상품은 수량만큼 같은 주문 정보를 반복해서 담는다
                List(stockItem.quantity) { item }
            } else {
                listOf(item)
            }
        },
        isGroupItem = isGroupItem,
        isSmileDelivery = isSmileDelivery
    )
}
