/*
 * Builds the required-option part of a cart order request from an OptionOrderItem.
 * getRequiredOrderOptionVM is the only public entry. It calls three private helpers that turn the
 * item's select, text and calculation options into Gson-serialized objects. Each helper hands back
 * null instead of an empty list or an absent option.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName
import option.Option
import orderitem.OptionOrderItem

data class RequiredOrderOptionVM(
    @SerializedName("stockNo")
    val stockNo: Long? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("selectTypeOptions")
    val selectTypeOptions: List<SelectTypeOptionM>? = null,
    @SerializedName("textTypeOptions")
    val textTypeOptions: List<TextTypeOption>? = null,
    @SerializedName("calculationTypeOption")
    val calculationTypeOption: CalculationTypeOptionVM? = null
) {
    companion object {
        /**
         * Returns null unless the item has a calculation option.
         */
        private fun setCalcOptions(stock: OptionOrderItem): CalculationTypeOptionVM? {
            // Values at option indexes 0 and 1 are sent, and calcItemPrice goes out as calcTypeSeqNo.
            return if (stock.hasCalcItemOption) CalculationTypeOptionVM().copy(
                calcInput1 = stock.getOptionValue(0),
                calcInput2 = stock.getOptionValue(1),
                calcTypeSeqNo = stock.calcItemPrice
            ) else null
        }

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        private fun setSelectOptions(stock: OptionOrderItem): Pair<Long?, List<SelectTypeOptionM>?> {
            val options = mutableListOf<SelectTypeOptionM>()
            // Starts at 0, not null, so items without a non-Option entry send 0. For example,
            // [Option, Option] gives (0, two options), and [Option, X] gives (X.price, one
            // option).
            var itemStockNo: Long? = 0L

            stock.optionStocks.forEach {
                if (it is Option) {
                    options.add(SelectTypeOptionM().copy(
                        selectTypeStockNo = it.price, optionValue = it.value
                    ))
                } else {
                    // the last non-select entry (or a missing one) decides the item's stock number
                    itemStockNo = it?.price
                }
            }

            // An item without select options gets null instead of an empty list.
            return Pair(itemStockNo, options.ifEmpty { null })
        }

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        private fun setTextTypeOptions(stock: OptionOrderItem): List<TextTypeOption>? {
            var options = mutableListOf<TextTypeOption>()

            // Pairs each text option's price with the input at the same index, so textOptions and
            // getTextOptionValue must line up by position.
            stock.textOptions.forEachIndexed { idx, describePrice ->
                options.add(TextTypeOption().copy(
                    textTypeSeqNo = describePrice.price,
                    textInput = stock.getTextOptionValue(idx)
                ))
            }

            return options.ifEmpty { null }
        }

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        fun getRequiredOrderOptionVM(stock: OptionOrderItem, isSsg: Boolean): RequiredOrderOptionVM {
            val (stockNo, selectOptions) = setSelectOptions(stock)

            return RequiredOrderOptionVM().copy(
                stockNo = stockNo,
                quantity = if (isSsg) 1 else stock.quantity,
                selectTypeOptions = selectOptions,
                textTypeOptions = setTextTypeOptions(stock),
                calculationTypeOption = setCalcOptions(stock)
            )
        }
    }
}
