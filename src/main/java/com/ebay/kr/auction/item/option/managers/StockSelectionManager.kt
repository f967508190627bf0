/*
 * Keeps the list of option stocks chosen for one item and checks every change against the item's
 * buyable limit. itemDetail is built with this manager as both its stock and shipping callback, so
 * choices made through it land here. addStock rejects duplicates and over-limit totals by posting
 * a CartLimitType event to stockEvent. updateStockQuantity reports its outcome as a Triple
 * instead. setItemInfo reloads order data, may add a default stock and refreshes the extra-option
 * map.
 */
package com.ebay.kr.auction.item.option.managers

import androidx.lifecycle.MutableLiveData
import app.calculation.option.GetItemOrderOption
import cart.event.CartLimitType
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue
import app.item.ItemInfo
import callback.ShippingOptionCallback
import callback.StockSelectionCallback
import option.PaymentMethod
import option.ResultCode
import app.item.order.ItemOrderInfo
import orderitem.OptionOrderItem
import options.selection.ExtraOptionProvider
import app.vip.GroupItem

/**
 * 상품 옵션 선택 매니저 구현 클래스
 * 필요한 데이터([itemDetail])로부터 장바구니에 추가할 수 있도록 형태를 구성한다.
 * @param itemInfo : 상품 정보
 * @param adType : 광고 타입
 * @param adCode : 광고 코드
 */
open class StockSelectionManager(
    itemInfo: ItemInfo,
    private val adType: Int,
    private val adCode: String?
) : StockSelectionCallback, ShippingOptionCallback {

    var selectedShippingOption: PaymentMethod? = null
        private set

    // 구매 가능한 옵션 데이터 구성 핵심 로직
    private val _selectedStocks = mutableListOf<OptionOrderItem>()
    /**
     * Extra-option providers keyed by item number; init and setItemInfo overwrite the current
     * item's entry.
     */
    private val extraOptionRepositories = hashMapOf<String, ExtraOptionProvider>()

    // 장바구니용 옵션 이벤트
    val stockEvent = MutableLiveData<Event<CartLimitType>>()

    // 안드로이드 옵션 오더 정보
    val itemDetail = ItemOrderInfo(itemInfo, this, this)

    init {
        // 최초 1회: 수량 1개인 데이터 추가
        // 최초 1회: 추가 옵션 레포지토리 삽입
        if (shouldAddDefaultStock()) {
            // The quantity-1 stock goes through addStock, so it can still be refused and post an
            // event.
            itemDetail.getItemOptions().createStock(1).let { addStock(it) }
        }
        extraOptionRepositories.put(itemDetail.getItemNo(), itemDetail.getExtraOptions())
    }

    /**
     * Checks run in order: equality against existing stocks first, then the quantity cap. A stock
     * that passes both is stored at index 0, so the list holds newest first.
     */
    override fun addStock(stock: OptionOrderItem): Boolean {
        return when {
            // 동일 데이터 확인
            stock in _selectedStocks -> {
                stockEvent.postOrSetValue(Event(CartLimitType.ALREADY_ADDED))
                false
            }
            // 수량 차감 확인 (상품 최대 구매가능 수량 >= 선택된 총 옵션 수량)
            isQuantityAllowed(stock.quantity, stock) == false -> {
                stockEvent.postOrSetValue(Event(CartLimitType.QUANTITY_LIMIT))
                false
            }
            else -> {
                // Before insertion the stock takes the current text options and the priceRule
                // group, which stays null unless a subclass overrides it.
                stock.textOptions = itemDetail.getOrderProducts()
                stock.groupItem = priceRule
                _selectedStocks.add(0, stock)
                true
            }
        }
    }

    override fun setSelectedShippingOption(paymentMethod: PaymentMethod) {
        this.selectedShippingOption = paymentMethod
    }

    /**
     * 수량 검증 여부 판별 오버라이드
     */
    open fun isQuantityAllowed(newQuantity: Int, stock: OptionOrderItem): Boolean {
        // Adds the proposed quantity to every other selected stock, skipping stock by identity so
        // its old quantity isn't counted twice. Example: cap 10 with A=3 and B=4. Setting A to 7
        // gives 11, so the change is refused; setting A to 6 gives 10, which is allowed. Items
        // without a quantity limit always pass.
        return if (itemDetail.isQuantityAvailable()) {
            var totalQuantity = newQuantity
            _selectedStocks.forEach {
                if (it !== stock) totalQuantity += it.quantity
            }

            val isCountable = if (totalQuantity > itemDetail.getMaxBuyableQuantity())
                true
            else
                false

            !isCountable
        } else
            true
    }

    open val priceRule: GroupItem?
        get() = null

    open val isExtraOptionEnabled: Boolean
        get() = false

    // region Data Clss
    val isPurchaseLimited: Boolean
        get() = itemDetail.isNewItem()
    val itemCode: String?
        get() = itemDetail.getAddCartAvailableMessage()

    fun getExtraOptionRepository(itemNo: String) = extraOptionRepositories[itemNo]
    fun getStockFactory() = itemDetail.getItemOptions()
    fun getSelectedStocks() = _selectedStocks as List<OptionOrderItem>
    fun getSelectedStockItems() = getSelectedStocks()
    /**
     * Exposes the backing list itself, so edits made here skip the duplicate and quantity checks
     * in addStock.
     */
    val mutableSelectedStockItems: MutableList<OptionOrderItem>
        get() = _selectedStocks
    fun getStockList() = getSelectedStocks()
    // endregion

    // region Commands
    val totalQuantity: Long
        get() {
            // Sums totalPrice of each selected stock plus that of every extra stock attached to
            // it, starting from 0L.
            var total = 0L
            getSelectedStocks().forEach {
                total = total.plus(it.totalPrice)
                it.addedExtraStocks.values.forEach { stock ->
                    total = total.plus(stock.totalPrice)
                }
            }
            return total
        }

    fun shouldAddDefaultStock() =
        itemDetail.isOrderEnabled().not() && itemDetail.hasOrderFlag().not() && itemDetail.isGroupItem().not()

    /**
     * indexOf gives -1 for a stock not in the list, and removeAt(-1) throws
     * IndexOutOfBoundsException, which is caught, so removing an absent stock does nothing.
     */
    fun removeStock(stock: OptionOrderItem) {
        try {
            val idx = _selectedStocks.indexOf(stock)
            _selectedStocks.removeAt(idx)
        } catch (e: IndexOutOfBoundsException) {
            // Do Nothing
        }
    }

    fun isStockAvailable(code1: Int, code2: Int, code3: Long): Boolean =
        itemDetail.getItemOptions().applyValue(code1, code2, code3)

    /**
     * Creates a stock only once the option selection is complete; otherwise it returns false
     * without posting any event.
     */
    fun addStockByQuantity(quantity: Int): Boolean {
        val isComplete = itemDetail.getItemOptions().isCompleted
        return if (isComplete) addStock(itemDetail.getItemOptions().createStock(quantity)) else false
    }

    fun updateStockQuantity(quantity: Int, stock: OptionOrderItem): Triple<ResultCode, Any, Boolean> {
        // The cap check runs before any field changes, so a rejected update leaves the stock and
        // its extras untouched; the second value is then the stock's maxBuyableQuantity.
        if (isQuantityAllowed(quantity, stock).not()) {
            return Triple(
                ResultCode.QUANTITY_LIMIT,
                stock.maxBuyableQuantity,
                false
            )
        }

        with(stock) {
            // 수량을 줄일 때 무료 추가옵션 중 가장 큰 수량보다 적어질 수 없음
            if (quantity < stock.quantity && addedExtraStocks.isNotEmpty() && isExtraOptionQuantityEnabled) {
                // maxOf throws when no extra is free (totalPrice 0), and runCatching turns that
                // into null so the check is skipped. Example: with a free extra at 3, lowering the
                // main stock from 5 to 2 is refused.
                val maxFreeExtraStockQuantity = runCatching {
                    addedExtraStocks.values.filter {
                        it.totalPrice == 0L
                    }.maxOf { it.quantity }
                }.getOrNull()
                if (maxFreeExtraStockQuantity != null && quantity < maxFreeExtraStockQuantity) {
                    return Triple(
                        ResultCode.EXTRA_FREE_PRICE_QUANTITY_LIMIT,
                        0,
                        false
                    )
                }
            }

            // 메인 옵션 아이템의 수량 업데이트
            // 자식 옵션 아이템의 수량 업데이트
            var extraStockCountUpdateResultcode = false
            // Here extras follow the main quantity. On an increase, the first extra whose
            // maxBuyableQuantity is below the new value rejects the whole update. Otherwise every
            // extra gets the new quantity, and the third value is true only if at least one extra
            // exists.
            if (isExtraOptionQuantityEnabled.not()) {
                val firstChildStockPurchaseAvailableQuantity =
                    if (stock.quantity < quantity) {
                        this.addedExtraStocks.values.find {
                            it.maxBuyableQuantity < quantity
                        }
                    } else null
                if (firstChildStockPurchaseAvailableQuantity != null) {
                    return Triple(
                        ResultCode.QUANTITY_LIMIT,
                        firstChildStockPurchaseAvailableQuantity.maxBuyableQuantity,
                        false
                    )
                }
                addedExtraStocks.values.forEach {
                    it.quantity = quantity
                    extraStockCountUpdateResultcode = true
                }
            }
            this.quantity = quantity


            return Triple(
                ResultCode.SUCCESS,
                0,
                extraStockCountUpdateResultcode
            )
        }
    }
    // endregion

    // region api
    open fun setItemInfo(itemInfo: GetItemOrderOption) {
        // Order data is loaded before initOptions, and both run before the default stock is built
        // from the rebuilt options.
        itemDetail.run {
            this.loadOrderData(itemInfo)
            this.initOptions(this@StockSelectionManager)
        }

        // 기본 1개 추가
        if (shouldAddDefaultStock()) {
            itemDetail.getItemOptions().createStock(1).let { addStock(it) }
        }

        // 추가 옵션 레포지토리 갱신
        extraOptionRepositories[itemDetail.getItemNo()] = itemDetail.getExtraOptions()
    }
    // endregion
}
