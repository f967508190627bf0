/*
 * Builds the order-side state of an item page from an ItemInfo. Display flags, URLs and bottom
 * buttons are copied once in the constructor. Price, buyable quantity, item number and the order
 * option spec arrive through loadOrderData from an OrderDataSource. initOptions then builds the
 * option selector and the extra-option provider from that spec, and ShippingOptions wraps the
 * shipping fees with their own selection manager. Most getters return the copied values or
 * delegate to the loaded ItemOrderOption.
 */
package app.item.order

import app.calculation.option.CalculationTypeOption
import app.calculation.option.GetItemOrderOption
import app.calculation.option.ItemOrderOption
import app.item.ItemInfo
import app.vip.AddCartAvailableInfo
import app.vip.BottomButton
import app.vip.SmileClubDealItemExt
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import option.DescribedPrice
import options.selection.ExtraOptionProvider
import options.selection.OptionSelector
import options.selection.OrderOptionSelection
import options.selection.OrderOptionSelector
import options.selection.ShippingOptions

class ItemOrderInfo(itemInfo: ItemInfo, optionSelectionManager: StockSelectionManager, shippingSelectionManager: StockSelectionManager) {

    companion object {
        /**
         * Fallback used by getMaxCartCount when the item gives no positive cart limit.
         */
        const val DEFAULT_MAX_CART_COUNT = 10
    }

    private var price = 0L
    private var maxBuyableQuantity = 0
    /**
     * These lateinit fields are set only by loadOrderData (itemNo, orderOptions) and initOptions
     * (extraOptions, itemOptions); reading one before it is set throws.
     */
    private lateinit var extraOptions: ExtraOptionProvider
    private lateinit var itemNo: String
    private lateinit var itemOptions: OrderOptionSelection
    private lateinit var orderOptions: ItemOrderOption
    private var isExtraOptionQuantityEnabled = false
    private val addCartAvailable: AddCartAvailableInfo?
    private val _maxCartCount: Int
    private val categoryCode: String?
    private val isSmileDelivery: Boolean
    private val isSmilePay: Boolean
    private val isSmileClub: Boolean
    private val isRental: Boolean
    private val isMobileDeviceItem: Boolean
    private val isSsg: Boolean
    private val isGroupItem: Boolean
    private val isNewItem: Boolean
    private val smileClubInfo: SmileClubDealItemExt?
    private val smilePayRegistrationUrl: String

    private val bottomButtons: List<BottomButton>?
    private val shippingOptions: ShippingOptions

    init {
        addCartAvailable = itemInfo.addCartAvailable
        _maxCartCount = itemInfo.addCartLimitCount
        categoryCode = itemInfo.categoryCode
        isSmileDelivery = itemInfo.is3pl
        isSmilePay = itemInfo.isOnlySmilePayItem
        isSmileClub = itemInfo.isSmileClubDeal
        isRental = itemInfo.isRental
        isMobileDeviceItem = itemInfo.isMobilePhone
        isSsg = itemInfo.isShinsegae
        isGroupItem = itemInfo.isGroupItem
        isNewItem = itemInfo.isNewItem
        smileClubInfo = itemInfo.smileClubDealItemExtInfo
        smilePayRegistrationUrl = itemInfo.onlySmilePayItemExtInfo?.smilePayRegisterUrl ?: ""
        bottomButtons = itemInfo.bottomButtons
        // This default survives only when loadOrderData returns early on a null option spec;
        // otherwise the source value replaces it.
        isExtraOptionQuantityEnabled = true

        // Order matters: initOptions reads orderOptions, so loadOrderData must have stored a
        // non-null spec first.
        loadOrderData(GetItemOrderOption(itemInfo.itemNo, itemInfo.discountPrice, itemInfo.maxBuyableQuantity, itemInfo.orderOptions, itemInfo.isExtraOptionQuantityEnabled))
        initOptions(optionSelectionManager)

        shippingOptions = ShippingOptions(
            itemInfo.shippingFees,
            shippingSelectionManager
        )
    }

    fun getAddCartAvailableMessage(): String? {
        // A missing AddCartAvailableInfo counts as unavailable and yields the fixed fallback text.
        // A null result means adding to the cart is allowed.
        return if (addCartAvailable?.isAvailable != true) {
            val errorMessage = addCartAvailable?.errorMessage
            if (errorMessage.isNullOrEmpty()) "즉시구매만 가능합니다." else errorMessage
        } else null
    }

    fun getBottomButtons(): List<BottomButton>? {
        return bottomButtons
    }

    fun getOrderOptionsResult(): CalculationTypeOption? {
        return orderOptions.getCalculationTypeOption()
    }

    fun getCategoryCode(): String? {
        return categoryCode
    }

    fun getExtraOptions(): ExtraOptionProvider {
        return extraOptions
    }

    fun getItemNo() = itemNo

    fun getItemOptions() = itemOptions

    fun getMaxBuyableQuantity() = maxBuyableQuantity

    fun getMaxCartCount(): Int {
        val maxCartCount = _maxCartCount
        // For example, a limit of 0 or -3 gives 10, while 5 gives 5.
        return if (maxCartCount <= 0) {
            DEFAULT_MAX_CART_COUNT
        } else {
            maxCartCount
        }
    }

    fun getOrderQuantityLimit() = orderOptions.getOrderOptionType()

    fun getPrice() = price

    fun getShippingOptions() = shippingOptions

    fun getSmileClubInfo(): SmileClubDealItemExt? {
        return smileClubInfo
    }

    fun getSmilePayRegistrationUrl(): String {
        return smilePayRegistrationUrl
    }

    fun getOrderProducts(): List<DescribedPrice> {
        return orderOptions.getTextTypeOption()
    }

    /**
     * Returns before changing anything when the source has no option spec, so every loaded field
     * keeps its earlier value. Otherwise a null item number becomes an empty string.
     */
    fun loadOrderData(source: OrderDataSource) {
        val orderOption = source.getOrderOptions() ?: return

        orderOptions = orderOption
        price = source.getPrice()
        maxBuyableQuantity = source.getMaxBuyableQuantity()
        itemNo = source.getItemNo() ?: ""
        isExtraOptionQuantityEnabled = source.isExtraOptionQuantityEnabled()
    }

    fun initOptions(selectionManager: StockSelectionManager) {
        // Without a combination-type option an OptionSelector is built, otherwise an
        // OrderOptionSelector. Both receive this object and the loaded spec.
        itemOptions = if (!orderOptions.hasCombinationTypeOption()) {
            OptionSelector(this, orderOptions, selectionManager)
        } else {
            OrderOptionSelector(this, orderOptions, selectionManager)
        }

        extraOptions = ExtraOptionProvider(orderOptions)
    }

    fun isQuantityAvailable(): Boolean {
        return maxBuyableQuantity > 0
    }

    /**
     * True only when the spec has a calculation-type option, the same option that
     * getOrderOptionsResult returns.
     */
    fun isOrderEnabled(): Boolean {
        return orderOptions.hasCalculationTypeOption()
    }

    fun isExtraOptionQuantityEnabled(): Boolean {
        return isExtraOptionQuantityEnabled
    }

    fun isGroupItem(): Boolean {
        return isGroupItem
    }

    fun isMobileDeviceItem(): Boolean {
        return isMobileDeviceItem
    }

    fun isNewItem(): Boolean {
        return isNewItem
    }

    fun hasOrderFlag(): Boolean {
        return orderOptions.hasSelectableOptions()
    }

    fun isSmileClub(): Boolean {
        return isSmileClub
    }

    fun isSmileDelivery(): Boolean {
        return isSmileDelivery
    }

    fun isSmilePay(): Boolean {
        return isSmilePay
    }

    fun isSsg(): Boolean {
        return isSsg
    }
}
