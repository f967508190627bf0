/*
 * Holds the state of the item option screen. A posted item info becomes a stock selection manager,
 * either a group or a single one. Each user action changes that manager's selected stocks or an
 * extra option map, then calls refreshOptionList or updateTotalPrice, which repost the adapter
 * list and total and may start a coupon lookup. Coupon lookups go through delayApiFlow and are run
 * one at a time by couponRequestJob and isPendingJob. Extra option edits made after
 * openExtraOptionSelection go into a copied map and reach the stock only in
 * clearExtraOptionSelection. Most methods do nothing until setOptionItemInfo has posted an item,
 * because they read itemManager.value.
 */
package com.ebay.kr.auction.item.option.viewmodels

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cart.event.CartEventData
import cart.event.CartEventType
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.item.option.managers.ExtraOptionTracker
import com.ebay.kr.auction.item.option.managers.GroupOptionItem
import com.ebay.kr.auction.item.option.managers.OptionCartManager
import com.ebay.kr.auction.item.option.managers.OptionFocusTarget
import com.ebay.kr.auction.item.option.managers.ItemOptionRepository
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatLong
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import app.item.ItemInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.vip.VipDetail
import app.vip.OptionCouponInfoRequestBody
import app.vip.OptionsCouponInfoWrapper
import app.vip.OptionsCouponInfo
import options.selection.ShippingOptions
import org.json.JSONObject
import com.ebay.kr.montelena.util.sendTracking
import orderitem.OptionOrderItem
import orderitem.TextOrderItem
import option.ResultCode
import app.tracking2.UtsTrackingData
import javax.inject.Inject
import javax.inject.Named
import com.ebay.kr.mage.arch.event.Event as ViewEvent

/**
 * All four constructor values are injected by name. rootItemNo is later compared with initItemNo
 * in isRootItemChanged, and it is also sent as the group item number in click tracking and coupon
 * requests.
 */
class ItemOptionViewModel @Inject constructor(
    @Named("pdsPagePath") private val pdsPagePath: String,
    @Named("itemNo") val rootItemNo: String, // 최초 진입 아이템 번호
    @Named("adType") val adType: Int,
    @Named("adCode") val adCode: String?
) : ViewModel() {
    /**
     * This is the running coupon lookup launched by requestOptionCouponInfo. A later call checks
     * isActive on it to decide whether to queue a retry instead of starting a second job.
     */
    private var couponRequestJob: Job? = null
    /**
     * This is set once, from the first item info that reaches itemManager, and is not overwritten
     * afterwards unless it is cleared to null or empty.
     */
    var initItemNo: String? = null
    /**
     * This is true while a retry is queued on couponRequestJob's completion. While it is set,
     * requestOptionCouponInfo only raises the loading flag, so several calls during one job lead
     * to a single follow-up request.
     */
    private var isPendingJob = false

    /**
     * The cart manager receives this view model as its constructor argument. Its requestStatus and
     * cartEventStatus are observed in init.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val itemCartRepository = OptionCartManager(this)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val itemInfoRepository = ItemOptionRepository()

    /**
     * This is the source of itemManager. Each value posted through setOptionItemInfo replaces the
     * manager with a fresh one.
     */
    private val optionItemInfo = MutableLiveData<ItemInfo>()

    // 추가옵션 Pds
    val extraOptionPdsSender = ExtraOptionTracker(pdsPagePath)

    // 추가옵션 선택영역 보이기 여부
    val extraOptionLayoutShowing = MutableLiveData<Boolean>()

    // 장바구니 이벤트
    val cartEventStatus = MutableLiveData<ViewEvent<CartEventData>>()

    // 옵션 선택영역 보여줄지 여부
    val isOptionLayerOpen = MutableLiveData<Boolean>()

    // 로딩 상태, true:로딩중, false:로딩끝
    val loading = MutableLiveData<Boolean>()

    // 총 가격 텍스트
    val totalPriceText = MutableLiveData<String?>()

    // 옵션 목록 dataModel
    val adapterList = MutableLiveData<AdapterListData>()

    // 옵션(컬러, 사이즈..) 혹은 추가구성 옵션 항목의 선택 데이터
    val currentSelectedOptionData = MutableLiveData<BaseViewData?>()

    // 추가 구성 선택 옵션
    val currentSelectedExtraOptions = MutableLiveData<ExtraOptionListViewModel?>()

    // 추가 구성 선택 값
    val currentSelectedExtraOptionValues = MutableLiveData<ExtraOptionItemList?>()

    // 토스트 메시지
    val toastMessage = MutableLiveData<ViewEvent<AlertMessage>>()

    // 알림 다이얼로그 메시지
    val alertDialogMessage = MutableLiveData<ViewEvent<DialogData>>()

    // VIP 리셋
    val resetVip = MutableLiveData<ViewEvent<Boolean>>()

    // 접근성 포커스를 옮길 대상
    val focusRequest = Channel<OptionFocusTarget>(Channel.CONFLATED)

    /**
     * Builds a new manager for every posted item info. Group items get GroupOptionItem and all
     * others get the plain StockSelectionManager.
     */
    val itemManager: LiveData<StockSelectionManager> = optionItemInfo.map { itemInfo ->
        if (initItemNo.isNullOrEmpty()) {
            // Only the first item info fills initItemNo. Later infos, such as group member items
            // loaded afterwards, leave it as it was, which lets isRootItemChanged detect a switch.
            initItemNo = itemInfo.itemNo
        }

        if (itemInfo.isGroupItem) GroupOptionItem(itemInfo, adType, adCode) else StockSelectionManager(
            itemInfo,
            adType,
            adCode
        )
    }

    // 옵션별 쿠폰 정보
    val optionsCouponInfo = MutableLiveData<OptionsCouponInfo?>()

    // 아이템 옵션 쿠폰 로딩 값
    val couponRequestLoading = MutableLiveData(false)

    /**
     * The observers below are registered with observeForever, so they run without a lifecycle
     * owner for as long as the view model exists.
     */
    init {
        itemManager.observeForever { manager ->
            refreshOptionList()
            // Each new manager gets its own stockEvent observer. Every event is handled by a
            // freshly built OptionEventHandler bound to this view model.
            manager?.stockEvent?.observeForever {
                OptionEventHandler(this).invoke(it)
            }
        }
        itemInfoRepository.status.observeForever {
            // The loading flag follows the repository status exactly: it is true only for LOADING,
            // so both success and failure clear it.
            loading.postOrSetValue(it.content == LoadStatus.LOADING)
            // On a failed item lookup the user sees a fixed toast saying that option lookup failed
            // and the item cannot be bought.
            if (it.content == LoadStatus.FAILED) {
                toastMessage.postOrSetValue(
                    ViewEvent(
                        AlertMessage(
                            "해당 상품은 옵션 조회가 실패하여 구매가 불가능합니다."
                        )
                    )
                )
            }
        }
        // A reloaded item updates the current manager in place rather than building a new one.
        // When selectOnLoad is set, one unit is added right away, and the result of that addition
        // decides whether the list scrolls to the new stock.
        itemInfoRepository.latestResult.observeForever {
            it?.run {
                itemManager.value?.apply {
                    setItemInfo(this@run.itemInfo)
                    val isChangeOptionValue =
                        if (selectOnLoad) addStockByQuantity(1) else false
                    refreshOptionList(isChangeOptionValue)
                }
            }
        }
        itemCartRepository.requestStatus.observeForever {
            loading.postOrSetValue(it.content == LoadStatus.LOADING)
            if (it.content == LoadStatus.FAILED) {

                // A server message is shown as an alert (isAlert true). When there is no message,
                // a generic retry text is shown as a plain toast.
                val message = it.message ?: "오류가 발생했습니다. 잠시 후 다시 시도해주세요."
                toastMessage.postOrSetValue(
                    ViewEvent(AlertMessage(message, isAlert = it.message != null))
                )
            }
        }
        itemCartRepository.cartEventStatus.observeForever {
            // Cart success, buy success and cart error all refresh the list without a coupon
            // request. The event is then forwarded to cartEventStatus in every case.
            when (it?.content?.event) {
                // 장바구니 수량이 바뀌었으니 수량 UI를 갱신
                CartEventType.CART_SUCCESS, CartEventType.BUY_SUCCESS, CartEventType.CART_ERROR ->
                    refreshOptionList(byPassUpdateCoupon = true)
                else -> {}
            }
            cartEventStatus.postOrSetValue(it)
        }
    }

    // API 응답(최대 5초)과 최소 지연 시간 이후의 null을 함께 보냄
    private val delayApiFlow: Flow<OptionsCouponInfo?> = callbackFlow {
        // The API call is wrapped in a 5000 ms timeout. A timeout or an exception closes the
        // channel with that error, and the collector's catch in requestOptionCouponInfo swallows
        // it.
        val task1 = async {
            runCatching {
                withTimeout(5000L) {
                    val response = getSelectedOptionsCouponInfo(rootItemNo, makeOptionCouponInfoRequestBody())
                    send(response?.couponInfo)
                }
            }.exceptionOrNull()?.let { close(it) }
        }
        val task2 = async {
            // The minimum wait comes from the VIP_KEY_API_DELAY preference. A stored value below 1
            // falls back to 300 ms, so a stored 0 waits 300 ms and a stored 800 waits 800 ms.
            val apiDelay = AuctionApplication.getInstance()
                .getSharedPreferences("setting_preference", Context.MODE_PRIVATE)
                .getLong("VIP_KEY_API_DELAY", 300L)
            delay(if (apiDelay >= 1L) apiDelay else 300L)
            // The null sent here marks the end of the minimum wait. Because the collector takes
            // two values, it keeps running until both the API result and this null have arrived.
            send(null)
        }
        // Cancelling both tasks when the collector stops (after take(2) or on cancel) keeps
        // neither coroutine running after the flow has ended.
        awaitClose {
            task1.cancel()
            task2.cancel()
        }
    }

    /**
     * This returns the category code of the current item detail, or an empty string when no
     * manager exists yet.
     */
    val bottomText: String
        get() = itemManager.value?.itemDetail?.getCategoryCode() ?: ""

    val itemNo: String
        get() = itemManager.value?.itemDetail?.getItemNo() ?: ""

    val shippingOptions: ShippingOptions?
        get() = itemManager.value?.itemDetail?.getShippingOptions()

    /**
     * 옵션별 목록 갱신을 위한 처리 Single, Group, Group별 옵션(색상,디자인, 사이즈) 선택 값 등 반영된 옵션
     */
    private fun refreshOptionList(
        selectionChanged: Boolean = false,
        byPassUpdateCoupon: Boolean = false
    ) {
        // Rows are added in a fixed order: the group header and divider (group items only), one
        // title per option level, the order option enabled row, the extra option guide, a spacer,
        // one row per selected stock, and the shipping label. Example: a group item with extra
        // options, two option names and one selected stock yields header 0, divider 1, titles 2
        // and 3, spacer 4 and stock 5, so scrollTo is 5 when the selection changed.
        val optionItems = mutableListOf<DiffItem<*>>()

        itemManager.value?.run {
            if (this is GroupOptionItem) {
                optionItems.add(TrackedOptionItem(groupName, groupPriceInfo))
                // The divider is added only when the group item has extra options enabled.
                if (isExtraOptionEnabled)
                    optionItems.add(DividerItem())
            }

            for (optionViewIndex in 0 until getStockFactory().optionNames.size) {
                // When the name-with-price text is empty, the raw option name is used instead,
                // cast to String.
                var optionTitle = getStockFactory().getOptionNameWithPrice(optionViewIndex)

                if (optionTitle.isEmpty()) {
                    optionTitle = getStockFactory().optionNames[optionViewIndex] as String
                }
                // The reachability of a level decides whether its title row is enabled.
                val selectOption = getStockFactory().isLevelReachable(optionViewIndex)
                optionItems.add(
                    OptionTitleItem(
                        optionPosition = optionViewIndex,
                        title = optionTitle,
                        isOptionEnabled = selectOption
                    )
                )
            }

            if (itemManager.value?.itemDetail?.getOrderOptionsResult() != null) {
                // The level index one past the last option name is checked here, so the row's
                // enabled state depends on whether all option levels can be reached.
                val isEnabled = getStockFactory().isLevelReachable(getStockFactory().optionNames.size)
                optionItems.add(OptionEnabledItem(isEnabled))
            }

            // The guide row appears only when the extra option repository for this item exists and
            // has at least one option name.
            val giftCardOptionList = getExtraOptionRepository(this@ItemOptionViewModel.itemNo)
            if (giftCardOptionList != null) {
                val guideTexts = giftCardOptionList.optionNames
                if (guideTexts.isNotEmpty()) {
                    optionItems.add(ExtraOptionGuideViewData(isPurchaseLimited, guideTexts))
                }
            }

            // The spacer is added only when there are stock rows to follow and some rows already
            // sit above them.
            if (this.getSelectedStockItems().isNotEmpty() && optionItems.isNotEmpty()) {
                optionItems.add(DummyListItem())
            }

            val extraOptions = this.getSelectedStockItems().map { selectedItemOption ->
                val extraStockItem =
                    ExtraStockItem(selectedItemOption, this)
                extraStockItem
            }

            optionItems.addAll(extraOptions)

            // The shipping label row needs a shipping options object with a count above zero and a
            // selected option that has a name.
            val shippingOptions = this@ItemOptionViewModel.shippingOptions
            if (shippingOptions != null && shippingOptions.getCount() > 0) {
                val optionLabel = selectedShippingOption?.name
                if (optionLabel != null) {
                    optionItems.add(TextOptionItem(optionLabel))
                }
            }
        }
        // indexOfFirst returns -1, the same value as NO_POSITION, when there is no guide or stock
        // row. So the list asks for a scroll only after an actual selection change that produced
        // one of those rows.
        val openOptionLayoutIndex = if (selectionChanged) {
            optionItems.indexOfFirst { it is ExtraOptionGuideViewData || it is ExtraStockItem }
        } else RecyclerView.NO_POSITION

        adapterList.postOrSetValue(AdapterListData(list = optionItems, scrollTo = openOptionLayoutIndex))
        // The total and coupon state are recomputed after every list rebuild. byPassUpdateCoupon
        // skips only the coupon request, not the total.
        updateTotalPrice(byPassUpdateCoupon)
    }

    /**
     * max is formatted with formatLong and passed as the format argument of the string resource.
     */
    internal fun createQuantityLimitMessage(max: Long) = ViewEvent(
        AlertMessage(
            stringId = 2131887116,
            formatArgs = arrayOf<Any?>(max.formatLong())
        )
    )

    /**
     * fetchItem runs on the IO dispatcher. The caller in delayApiFlow suspends until it returns.
     */
    private suspend fun getSelectedOptionsCouponInfo(
        itemNo: String,
        requestBody: OptionCouponInfoRequestBody
    ): OptionsCouponInfoWrapper? = withContext(AppDispatchers.io) {
        fetchItem(itemNo, requestBody)
    }

    /**
     * 아이템 옵션별 선택 갯수에 따른 쿠폰 정보 요청 param 생성
     */
    private fun makeOptionCouponInfoRequestBody(): OptionCouponInfoRequestBody {
        // The delivery type is taken only when the posted item info is a VipDetail; otherwise it
        // is 0.
        val deliveryType = (optionItemInfo.value as? VipDetail)?.shippingType ?: 0
        // The manager's selected shipping option wins. If there is none, the first listed shipping
        // option is used, and if there is still none, a non-prepaid shipping block with a null
        // type code is built.
        val shippingOption = itemManager.value?.selectedShippingOption ?: shippingOptions?.firstOption
        val shipping = if (shippingOption != null) {
            OptionCouponInfoRequestBody.Shipping(shippingOption.isPrePaid, deliveryType, shippingOption.typeCode)
        } else {
            OptionCouponInfoRequestBody.Shipping(false, deliveryType, null)
        }
        // totalPrice is added to inside the map lambda, so it sums every stock total and every
        // extra total. Example: stocks of 10000 and 5000 plus one extra of 2000 give "17000".
        var totalPrice = 0L
        val options = itemManager.value?.getSelectedStockItems()?.map { stock ->
            totalPrice += stock.totalPrice
            val extras = ArrayList<OptionCouponInfoRequestBody.SelectedOrderOptions.AdditionalOrders>()
            for (extraValue in stock.addedExtraStocks.values) {
                totalPrice += extraValue.totalPrice
                extras.add(
                    OptionCouponInfoRequestBody.SelectedOrderOptions.AdditionalOrders(
                        extraValue.itemNo,
                        extraValue.quantity.toString()
                    )
                )
            }
            // The group member's discount price takes precedence over the base item's discount
            // price. The value may be null when neither exists.
            val price = stock.groupItem?.discountPrice?.toLong()?.toString()
                ?: optionItemInfo.value?.discountPrice?.toString()
            var additionalPrice = 0L
            for (additionalOption in stock.textOptions) {
                additionalPrice += additionalOption.price
            }
            // The fourth value is unitPrice minus itemPrice plus all text option prices. Example:
            // unitPrice 12000, itemPrice 10000 and a 500 text option give "2500".
            OptionCouponInfoRequestBody.SelectedOrderOptions(
                stock.itemNo,
                price,
                stock.quantity,
                (stock.unitPrice - stock.itemPrice + additionalPrice).toString(),
                extras
            )
        }
        // options is null when no manager exists. With an empty selection it is an empty list, and
        // totalPrice is "0".
        return OptionCouponInfoRequestBody(totalPrice.toString(), shipping, options)
    }

    /**
     * Only stocks with an empty error message and no group item are kept, and each of them is
     * reset to quantity 1. Every other stock is removed through the iterator while it is being
     * traversed.
     */
    fun removeSoldOutOptions() {
        itemManager.value?.run {
            val iterator = mutableSelectedStockItems.iterator()
            while (iterator.hasNext()) {
                val stock = iterator.next()
                if (stock.errorMessage.isEmpty() && stock.groupItem == null) {
                    updateStockQuantity(1, stock)
                    continue
                }
                iterator.remove()
            }
            refreshOptionList()
        }
    }

    /**
     * This writes the edited extra option map back onto its stock and rebuilds the list, then
     * closes both extra option dialogs.
     */
    fun clearExtraOptionSelection() {
        currentSelectedExtraOptions.value?.run {
            stock.addedExtraStocks = addedExtraStocks
            refreshOptionList()
        }
        // Both values are cleared even when no extra option selection was open.
        currentSelectedExtraOptionValues.postOrSetValue(null)
        currentSelectedExtraOptions.postOrSetValue(null)
    }

    /**
     * Nothing is posted when the item detail has no order options result.
     */
    fun showSelectedOptionData() {
        val calcOption = itemManager.value?.itemDetail?.getOrderOptionsResult()
        if (calcOption != null) {
            currentSelectedOptionData.postOrSetValue(CalcOptionViewData(calcOption))
        }
    }

    /**
     * Any open option dialog is closed first. The list scrolls only when isStockAvailable reports
     * a change; a missing manager counts as no change.
     */
    fun updateOptionQuantity(groupIndex: Int, index: Int, newQuantity: Long) {
        currentSelectedOptionData.postOrSetValue(null)
        val isChanged = itemManager.value?.isStockAvailable(groupIndex, index, newQuantity) ?: false
        refreshOptionList(selectionChanged = isChanged)
    }

    fun clearExtraOptionState() {
        currentSelectedExtraOptionValues.postOrSetValue(null)
        currentSelectedExtraOptions.postOrSetValue(null)
    }

    /**
     * A cart add, but not a buy now, is blocked when the manager's itemCode is non-empty. That
     * code text is then shown as the toast.
     */
    fun addCartByStockSelect(isBuyNow: Boolean) {
        if (!isBuyNow) {
            val message = itemManager.value?.itemCode ?: ""
            if (message.isNotEmpty()) {
                toastMessage.postOrSetValue(
                    ViewEvent(AlertMessage(message))
                )
                return
            }
        }
        // Until the option layer is open, the first press only opens it and places no order.
        if (isOptionLayerOpen.value != true) { // 최초 버튼을 누를때는 항상 옵션을 펼쳐줌
            setOptionLayerOpen(true)
            return
        }
        if (isBuyNow) itemCartRepository.buyNow()
        else
            itemCartRepository.addToCart()
    }

    /**
     * Builds the value dialog for the extra option stock currently being edited. Nothing happens
     * if no edit is open or the item has no extra option repository.
     */
    fun selectExtraOptionValue(selectedValuePosition: Int) {
        currentSelectedExtraOptions.value?.stock?.run {
            itemManager.value?.getExtraOptionRepository(this.itemNo)?.let { itemViewModel ->
                val dialogItem = ExtraOptionItemList(itemViewModel, selectedValuePosition)
                currentSelectedExtraOptionValues.postOrSetValue(dialogItem)
            }
        }
    }

    // 기존 옵션을 삭제
    fun onExtraStockChanged(stock: SoldOutOptionValue) {
        // A sold-out value only shows a toast and leaves the open value dialog in place.
        if (stock.isSoldOut) {
            toastMessage.postOrSetValue(ViewEvent(AlertMessage("품절된 상품입니다.")))
            return
        }
        currentSelectedExtraOptions.value?.run {
            val extraStockItem = extraOptions.createExtraStock(stock.optionPosition, stock.valuePosition)
            // When extra option quantities are not adjustable, the extra must cover the parent
            // stock's whole quantity. Example: a parent quantity of 3 against a max buyable of 2
            // is rejected.
            if (!this.stock.isExtraOptionQuantityEnabled && this.stock.quantity > extraStockItem.maxBuyableQuantity) {
                toastMessage.postOrSetValue(ViewEvent(AlertMessage("재고가 부족합니다.")))
                return
            }

            // Any earlier value at this option position is replaced, so each position holds at
            // most one extra stock.
            val currentSelectedItems = addedExtraStocks
            if (currentSelectedItems.containsKey(stock.optionPosition)) {
                currentSelectedItems.remove(stock.optionPosition)
            }
            currentSelectedItems += Pair(stock.optionPosition, extraStockItem)

            // A new wrapper is posted around the same map, so observers receive a fresh value even
            // though the map was changed in place.
            currentSelectedExtraOptions.value?.let {
                currentSelectedExtraOptions.postOrSetValue(ExtraOptionListViewModel(it.stock, it.extraOptions, it.addedExtraStocks))
            }
        }
        currentSelectedExtraOptionValues.postOrSetValue(null)
    }

    /**
     * The stock's extra map is copied with toMutableMap. Edits made in the dialog stay off the
     * stock until clearExtraOptionSelection assigns the copy back.
     */
    fun openExtraOptionSelection(stock: OptionOrderItem) {
        itemManager.value?.getExtraOptionRepository(stock.itemNo)?.let { extraOption ->
            currentSelectedExtraOptions.postOrSetValue(
                ExtraOptionListViewModel(stock, extraOption, stock.addedExtraStocks.toMutableMap())
            )
        }
    }

    /**
     * The entry is found by comparing each value with the given extra stock. If there is no match,
     * the key stays -1 and nothing changes.
     */
    fun removeExtraOptionValue(stockInfo: StockInfoItem) {
        var deletedKey = -1
        for (entry in stockInfo.stock.addedExtraStocks.entries) {
            if (entry.value == stockInfo.extraStock) {
                deletedKey = entry.key
                break
            }
        }

        if (deletedKey <= -1)
            return

        // A copy without the key is assigned to the stock instead of removing the key from the
        // existing map.
        val mutableMap = stockInfo.stock.addedExtraStocks.toMutableMap()
        mutableMap.remove(deletedKey)
        stockInfo.stock.addedExtraStocks = mutableMap
        refreshOptionList()
    }

    /**
     * Both checks reject the change before any state is touched.
     */
    fun changeExtraOptionQuantity(stock: OptionOrderItem, extraValue: TextOrderItem, quantity: Int) {
        // A free extra (total price 0) cannot exceed the parent stock's quantity. Example: a
        // parent quantity of 2 with a requested 3 shows the dialog.
        if (quantity > stock.quantity && extraValue.totalPrice == 0L) {
            alertDialogMessage.postOrSetValue(ViewEvent(DialogData(stringId = 2131887115)))
            return
        }
        if (quantity > extraValue.maxBuyableQuantity) {
            toastMessage.postOrSetValue(createQuantityLimitMessage(extraValue.maxBuyableQuantity.toLong()))
            return
        }
        // The total and coupon lookup are refreshed only when the quantity actually changes.
        if (extraValue.quantity != quantity) {
            extraValue.quantity = quantity
            updateTotalPrice(false)
        }
    }

    /**
     * A null or empty value removes the entry at key. Otherwise a text-valued extra stock built at
     * value position 0 replaces it. The list is not rebuilt here.
     */
    fun updateExtraOptionValue(key: Int, value: String?) {
        currentSelectedExtraOptions.value?.run {
            if (value.isNullOrEmpty()) {
                addedExtraStocks.remove(key)
                return@run
            }
            val listItem = addedExtraStocks
            val valueItem = extraOptions.createExtraStock(key, 0, value)
            if (listItem.containsKey(key)) {
                listItem.remove(key)
            }
            listItem[key] = valueItem
        }
    }

    /**
     * 그룹아이템 옵션 하나를 선택했을 때 그 옵션에 해당하는 stockInfo가져옴
     */
    fun onOptionItemClick(item: CouponOptionItem, view: View?) {
        // The clicked value becomes the selected group member. An already-selected member without
        // an error message only produces a toast, and its info is still reloaded.
        currentSelectedOptionData.postOrSetValue(null)
        (itemManager.value as? GroupOptionItem)?.groupItemRepository?.run {
            setSelectedGroupItemSeq(item.valuePosition)
            val itemNo = getSelectedGroupItem().itemNo ?: ""

            (itemManager.value as? GroupOptionItem)?.let {
                for (group in it.getSelectedStockItems()) {
                    if (group.itemNo == itemNo && group.errorMessage.isEmpty()) {
                        toastMessage.postOrSetValue(
                            ViewEvent(
                                AlertMessage(
                                    stringId = 2131887125
                                )
                            )
                        )
                        break
                    }
                }
            }
            // ASN is the 1-based position of the clicked value.
            if (view != null) {
                view.sendTracking(
                    areaCode = "100001069",
                    originMap = hashMapOf(
                        "ASN" to (item.valuePosition + 1).toString(),
                        "itemno" to itemNo,
                        "g_itemno" to rootItemNo
                    )
                )
            }
            // The member's info is loaded without updating the buy quantity. The result comes back
            // through latestResult in init.
            itemInfoRepository.loadItemInfo(itemNo, false)
        }
    }

    /**
     * value is passed as the quantity to addStockByQuantity. The result is true only when the
     * manager exists and reports success, and that result also decides whether the list scrolls.
     */
    fun selectOptionAt(value: Int): Boolean {
        val selectionSuccess = itemManager.value?.addStockByQuantity(value) == true
        refreshOptionList(selectionSuccess)
        return selectionSuccess
    }

    /**
     * Posts the group member list as the current option dialog. Nothing happens for non-group
     * managers.
     */
    fun showCurrentOptionDialog() {
        val option = (itemManager.value as? GroupOptionItem)?.groupItemRepository
        option?.let {
            currentSelectedOptionData.postOrSetValue(
                GroupItemList(it)
            )
        }
    }

    fun showExtraOptionDialog(index: Int) {
        val option = itemManager.value?.getStockFactory()
        if (option != null) {
            currentSelectedOptionData.postOrSetValue(
                ItemOptionList(option, index)
            )
        }
    }

    /**
     * 그룹 아이템이 아닌 다른 옵션들의 옵션 클릭 처리
     */
    fun onExtraOptionClick(item: SoldOutOptionItem, view: View?) {
        // A sold-out value only shows a toast. Otherwise the dialog is closed, the value is
        // selected in the stock factory, and the list scrolls if that selection completed a stock.
        if (item.isSoldOut) {
            toastMessage.postOrSetValue(
                ViewEvent(
                    AlertMessage(
                        "품절된 상품입니다."
                    )
                )
            )
        } else {
            currentSelectedOptionData.postOrSetValue(null)
            val optionStocked = itemManager.value?.getStockFactory()?.selectOption(
                item.optionPosition,
                item.valuePosition
            ) ?: false
            if (view != null) {
                view.sendTracking(
                    areaCode = "100001069",
                    originMap = hashMapOf(
                        "ASN" to (item.valuePosition + 1).toString(),
                        "itemno" to itemNo,
                        "g_itemno" to rootItemNo
                    )
                )
            }
            refreshOptionList(optionStocked)
        }
    }

    /**
     * Closes the option dialog and the extra value dialog. The open extra option edit is kept.
     */
    fun clearExtraOptionSelectionState() {
        currentSelectedOptionData.postOrSetValue(null)
        currentSelectedExtraOptionValues.postOrSetValue(null)
    }

    /**
     * The event carries the current item number as its JSON payload under "itemno".
     */
    fun trackUtilityClick(areaCodeData: UtsTrackingData) {
        val jsonValue = JSONObject()
        jsonValue.put("itemno", itemNo)

        Tracker.getInstance().sendTrackEvent(
            pdsPagePath,
            "click",
            areaCodeData.areaCode,
            "utility",
            jsonValue.toString()
        )
    }

    /**
     * The shipping option list is posted as the current option dialog only when shipping options
     * exist.
     */
    fun showOptionCouponDialog() {
        val optionCoupon = shippingOptions
        optionCoupon?.let { coupon ->
            currentSelectedOptionData.postOrSetValue(
                ShippingOptionListViewModel(coupon)
            )
        }
    }

    /**
     * The dialog is closed before the selection is applied, so the rebuilt list shows the new
     * shipping label.
     */
    fun applyCouponSelection(data: SubValueOption) {
        currentSelectedOptionData.postOrSetValue(null)

        shippingOptions?.selectOption(data.valuePosition)
        refreshOptionList()
    }

    fun changeOptionCount(quantity: Int, item: OptionOrderItem) {
        // An unchanged quantity returns early, without a manager call or a price update.
        if (item.quantity == quantity)
            return

        itemManager.value?.run {
            // The call returns a result code, the limit and a flag that tells whether extra option
            // quantities were adjusted. Only SUCCESS updates the total, and the list is not
            // rebuilt here.
            val (result, max, restoreSelectedOptions) = updateStockQuantity(quantity, item)
            if (result == ResultCode.SUCCESS) {
                updateTotalPrice(false)
                if (restoreSelectedOptions) {
                    toastMessage.postOrSetValue(ViewEvent(AlertMessage("옵션 수량이 변경되어 추가구성 수량이 변경되었습니다.")))
                }
            } else if (result == ResultCode.QUANTITY_LIMIT) {
                // max is cast to Int before it is widened for the message.
                toastMessage.postOrSetValue(createQuantityLimitMessage((max as Int).toLong()))
            } else if (result == ResultCode.EXTRA_FREE_PRICE_QUANTITY_LIMIT) {
                alertDialogMessage.postOrSetValue(ViewEvent(DialogData(stringId = 2131887115)))
            }
        }
    }

    fun removeStock(stock: OptionOrderItem) {
        itemManager.value?.removeStock(stock)
        refreshOptionList()
    }

    /**
     * This is true once the first loaded item differs from the injected root item number, and also
     * while initItemNo is still null.
     */
    fun isRootItemChanged(): Boolean {
        return rootItemNo != initItemNo
    }

    fun setOptionLayerOpen(isOpen: Boolean) {
        // Setting the same state again does nothing.
        if (isOptionLayerOpen.value == isOpen)
            return
        isOptionLayerOpen.postOrSetValue(isOpen)
        // Closing the layer also closes the option dialog and the extra value dialog.
        if (!isOpen) {
            currentSelectedOptionData.postOrSetValue(null)
            currentSelectedExtraOptionValues.postOrSetValue(null)
        }
    }

    // 쿠폰 정보 조회 중이면 조회가 끝난 뒤 다시 조회
    fun requestOptionCouponInfo() {
        couponRequestLoading.postOrSetValue(true)
        if (isPendingJob)
            return

        // While a job is running, a single retry is attached to its completion. The retry clears
        // the pending flag and then calls this method again.
        if (couponRequestJob?.isActive == true) {
            isPendingJob = true
            couponRequestJob?.invokeOnCompletion {
                resetPendingJob()
                requestOptionCouponInfo()
            }
            return
        }

        couponRequestJob = viewModelScope.launch {
            var success = false
            // The flow is collected until its two emissions arrive, nulls are dropped, and errors
            // are swallowed. An API result is therefore posted, and the loading flag cleared, only
            // after the minimum delay.
            delayApiFlow.take(2).filterNotNull().catch { }.collect {
                success = true
                optionsCouponInfo.postOrSetValue(it)
            }
            // A failed, timed-out or null API response leaves success false, so the coupon info is
            // cleared.
            if (!success) {
                optionsCouponInfo.postOrSetValue(null)
            }
            couponRequestLoading.postOrSetValue(false)
        }
    }

    /**
     * Only group items reload. A buy-quantity update also opens the option layer.
     */
    fun loadItemOption(itemNo: String, isUpdateBuyQuantity: Boolean) {
        itemManager.value?.let { item ->
            if (item is GroupOptionItem) {
                itemInfoRepository.loadItemInfo(itemNo, isUpdateBuyQuantity)
                if (isUpdateBuyQuantity)
                    isOptionLayerOpen.postOrSetValue(true)
            }
        }
    }

    /**
     * Reports the selected stocks to Firebase Analytics as an add_to_cart event.
     */
    fun sendAddToCartEvent() {
        val analyticsItems = itemManager.value?.getSelectedStockItems()?.map { stockItem ->
            GoogleTagAnalytics.Item(
                null,
                null,
                null,
                null,
                stockItem.itemNo,
                stockItem.groupItem?.itemName,
                stockItem.unitPrice.toInt(),
                stockItem.quantity
            )
        }

        val serviceName = GoogleTagAnalytics.ServiceName.vip
        val itemList = analyticsItems?.map { it.toBundle() }.orEmpty()
        // The value is the sum of price times quantity. A null price counts as 0 and a null
        // quantity as 1. Example: 1000 × 2 plus 500 × 1 gives 2500.
        val totalPrice = analyticsItems?.sumOf { it.priceValue?.times(it.quantityValue ?: 1) ?: 0 } ?: 0
        val currency = "KRW"

        val eventBundle = bundleOf(
            "items" to itemList,
            GoogleTagAnalytics.ParamName.service to (serviceName ?: "default"),
            "currency" to currency,
            "value" to totalPrice
        )

        GoogleTagAnalytics.firebaseAnalytics.logEvent("add_to_cart", eventBundle)
    }

    /**
     * Posting here rebuilds itemManager, which triggers a list refresh through the init observer.
     */
    fun setOptionItemInfo(itemInfo: VipDetail) {
        optionItemInfo.postOrSetValue(itemInfo)
    }

    fun resetPendingJob() {
        isPendingJob = false
    }

    /**
     * The text shows the formatted total quantity, or null when there is no manager.
     */
    fun updateTotalPrice(byPassUpdateCoupon: Boolean) {
        totalPriceText.postOrSetValue(
            itemManager.value?.let {
                it.totalQuantity.formatLong()
            }
        )

        // A coupon lookup starts unless it is bypassed or the quantity is exactly 0. With no
        // manager, null differs from 0L, so the lookup still runs. Otherwise the coupon info is
        // cleared.
        if (!byPassUpdateCoupon && itemManager.value?.totalQuantity != 0L) requestOptionCouponInfo()
        else optionsCouponInfo.postOrSetValue(null)
    }
}
