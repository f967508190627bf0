/*
 * Wraps each supplied shipping fee as a payment method entry and reports the chosen one to the
 * listener. A non-empty list selects its first entry during construction. A null or empty list
 * reports nothing. The accessors index the list directly and throw on an out-of-range index.
 */
package options.selection

import app.vip.ShippingFee
import callback.ShippingOptionCallback
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import option.PaymentMethod

class ShippingOptions(
    options: List<ShippingFee>?,
    shippingOptionSelectListener: StockSelectionManager
) {
    private val shippingOptionSelectListener: ShippingOptionCallback = shippingOptionSelectListener
    private val shippingOptions = arrayListOf<PaymentMethod>()

    init {
        if (!options.isNullOrEmpty()) {
            options.forEach {
                shippingOptions.add(PaymentMethod(it))
            }
            selectOption(0)
        }
    }

    val firstOption
        get() = shippingOptions.getOrNull(0)

    /**
     * Each condition gets a leading newline, so after the first is dropped the conditions are
     * newline-separated; none gives an empty string.
     */
    fun getDetailText(i: Int) = buildString {
        shippingOptions[i].conditions.forEach {
            append("\n")
            append(it)
        }
        if (isNotEmpty()) {
            deleteCharAt(0) // 제일 앞에 있는 개행제거
        }
    }

    /**
     * Example: one fee gives 0, and three give 1.
     */
    fun getSelectionMode() =
        if (shippingOptions.size < 2) 0 else 1

    fun getOptionLabel(i: Int) = shippingOptions[i].name

    fun getCount() = shippingOptions.size

    fun selectOption(i: Int) {
        shippingOptionSelectListener.setSelectedShippingOption(shippingOptions[i])
    }
}
