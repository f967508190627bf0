/*
 * Runs the add-to-cart and buy-now flows for the item held by the option view model, from the
 * button tap to the cart API result. Each flow checks sign-in, then Smile Club or Smile Pay
 * membership where the item needs it, then validates the selected stocks, and finally sends an
 * add-cart or checkout request. The chosen CartResultListener subclass decides both which endpoint
 * is called and which success event is emitted. Every outcome the UI must handle, including
 * prompts whose callbacks resume the flow, is published as a one-shot event on cartEventStatus.
 */
package com.ebay.kr.auction.item.option.managers

import androidx.lifecycle.MutableLiveData
import cart.event.CartEventData
import cart.event.CartEventType
import com.ebay.kr.auction.api.ApiOptions
import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.item.option.ItemOptionApi
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

class OptionCartManager(private val viewModel: ItemOptionViewModel) {

    /**
     * Set once a Smile Pay registration message has been emitted. After that, later requests from
     * this manager skip the Smile Pay membership check.
     */
    private var isSmilePayMessageShown = false

    /**
     * Built lazily on first use and used only for the Smile Club and Smile Pay membership lookups.
     */
    private val imapiService: ItemOptionApi by lazy {
        ApiBuilder<ApiResult<*>>().apply {
            baseUrl { ItemOptionApi.getBaseUrl() }
            okHttpClient { ApiOptions.imapiOptions }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<ItemOptionApi, ApiResult<*>>()
    }

    /**
     * Built lazily with access-token client options and used only for the add-cart and checkout
     * calls.
     */
    private val stargateService: ItemOptionApi by lazy {
        ApiBuilder<StargateApiResult<*>>().apply {
            baseUrl { ItemOptionApi.getHermesUrl() }
            okHttpClient { ApiHeaders.ACCESS_TOKEN_OPTIONS }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<ItemOptionApi, StargateApiResult<*>>()
    }

    val currentItem: StockSelectionManager?
        get() = viewModel.itemManager.value

    /**
     * Always set to success when a cart result is handled, whether or not the request succeeded.
     */
    val requestStatus = MutableLiveData<LoadState2>()
    /**
     * Each value is wrapped in Event so observers consume it once; some events carry a func
     * callback that the UI runs to resume the flow.
     */
    val cartEventStatus = MutableLiveData<Event<CartEventData>>()

    /**
     * Does nothing without an item manager; click tracking happens only when a current item
     * exists.
     */
    fun addToCart() {
        if (!hasItemManager()) return

        val addCartSuccessListener = AddCartSuccessListener()

        currentItem?.let { VipClickTracker(viewModel) }?.trackCartClick()
        checkSignIn(addCartSuccessListener)
    }

    /**
     * Differs from addToCart only in tracking and in the listener, which routes the request to the
     * checkout endpoint.
     */
    fun buyNow() {
        if (!hasItemManager()) return

        currentItem?.let { VipClickTracker(viewModel) }?.trackPurchaseClick()
        val buyNowResultListener = BuyNowResultListener()

        checkSignIn(buyNowResultListener)
    }

    /**
     * Does nothing if no item detail is loaded. A Smile Club item takes priority over Smile Pay
     * when both flags are set.
     */
    fun processCartRequest(listener: CartResultListener) {
        viewModel.itemManager.value?.itemDetail?.let { itemDetail ->
            if (itemDetail.isSmileClub()) {
                // If the membership lookup throws or returns no body, checkList is null and the
                // flow stops silently with no event.
                CoroutineScope(AppDispatchers.default).launch {
                    val checkList = runCatching { imapiService.getSmileClubMember().awaitResponse().body() }.getOrNull()

                    checkList?.let { agreementResult ->
                        if (agreementResult.isSmileClubMember != true) {
                            showSmileClubDialog()
                        } else {
                            validateAndAddCart(listener)
                        }
                    }
                }
            } else if (itemDetail.isSmilePay() && !isSmilePayMessageShown) {
                // Reached only until the Smile Pay message has been shown once; after that, Smile
                // Pay items fall through to validateAndAddCart.
                CoroutineScope(AppDispatchers.default).launch {
                    val checkList = runCatching { imapiService.getSmilePayMember().awaitResponse().body() }.getOrNull()

                    checkList?.let { agreementResult ->
                        if (agreementResult.isSmilePayMember != true) {
                            showSmilePayMessage()
                        } else {
                            validateAndAddCart(listener)
                        }
                    }
                }
            } else {
                validateAndAddCart(listener)
            }
        }
    }

    /**
     * Returns true when the view model has an item manager and false otherwise.
     */
    fun hasItemManager(): Boolean {
        // A missing item manager is only tolerated in release builds
        return when {
            viewModel.itemManager.value != null -> true
            "release".contentEquals("release") -> false
            else -> error("Item Manager is not set")
        }
    }

    /**
     * Login is read synchronously; both branches post a sign-in event before anything else
     * happens.
     */
    fun checkSignIn(listener: CartResultListener) {
        if (LoginManager.isLoggedIn) {
            cartEventStatus.postOrSetValue(Event(CartEventData.CHECK_SIGN_IN_SUCCESS))

            processCartRequest(listener)
        } else {
            // The callback checks login again, so running it after a cancelled sign-in does
            // nothing.
            cartEventStatus.postOrSetValue(
                    Event(
                            CartEventData(
                                    CartEventType.CHECK_SIGN_IN_FAILED,
                                    func = { if (LoginManager.isLoggedIn) processCartRequest(listener) }
                            )
                    )
            )
        }
    }

    /**
     * Stops at the first failed check and posts a matching event, so at most one validation error
     * is reported per attempt.
     */
    fun validateAndAddCart(listener: CartResultListener) {
        currentItem?.let { VipClickTracker(viewModel) }?.trackStatusClick(listener is BuyNowResultListener)

        // Falls back to 10 when no item detail or limit is available. For example, 11 selected
        // stocks against a limit of 10 post MAX_CART_COUNT_EXCEED with 10 as its format argument.
        val maxCartCount = currentItem?.itemDetail?.getMaxCartCount() ?: 10
        val cartAddedCount = currentItem?.getSelectedStockItems()?.size ?: 0

        if (cartAddedCount > maxCartCount) {
            cartEventStatus.postOrSetValue(Event(CartEventData(CartEventType.MAX_CART_COUNT_EXCEED,
                            formatArgs = arrayOf(maxCartCount))))
            return
        }

        // Stays false only when nothing is selected, because an unfilled text option returns
        // before the end of the loop.
        var isSubCartAdded = false
        (currentItem?.getSelectedStockItems() ?: emptyList()).forEach {
            if (!it.isTextOptionsFilled) {
                cartEventStatus.postOrSetValue(Event(CartEventData.TEXT_OPTION_NOT_FILLED))
                return
            } else {
                isSubCartAdded = true
            }
        }

        // The event depends on whether extra options are enabled, so the UI can ask for the right
        // kind of main-stock selection.
        if (!isSubCartAdded) {
            val event = when {
                currentItem?.isExtraOptionEnabled == true -> CartEventData.NO_OPTION_MAIN_STOCK_NOT_ADDED
                else -> CartEventData.MAIN_STOCK_NOT_ADDED
            }

            cartEventStatus.postOrSetValue(Event(event))
            return
        }

        when {
            // Non-SSG items are sent immediately with request null, so requestAddCart builds the
            // request itself.
            currentItem?.itemDetail?.isSsg() == false -> requestAddCart(listener, null)

            // An SSG item whose selected quantities are all 1 or less is also sent without
            // confirmation.
            viewModel.itemManager.value?.getSelectedStockItems()?.firstOrNull { it.quantity > 1 } == null ->
                requestAddCart(listener, null)

            else -> {
                // SSG items with a quantity above one are added only after the user confirms
                val request = currentItem?.let { AddCartRequestVM(it, it.itemDetail.isSsg(), it is GroupOptionItem,
                        it.itemDetail.isSmileDelivery()) }

                // The request is built now, so confirming later sends the selection as it was at
                // this point.
                cartEventStatus.postOrSetValue(
                        Event(
                                CartEventData(
                                        CartEventType.SSG_ITEM,
                                        func = { requestAddCart(listener, request) }
                                )
                        )
                )
            }
        }
    }

    private fun isBuyNow(listener: CartResultListener): Boolean = listener is BuyNowResultListener

    /**
     * Runs on the default dispatcher. The listener is always called, even when no request could be
     * built.
     */
    internal fun requestAddCart(listener: CartResultListener, request: AddCartRequestVM?) {
        CoroutineScope(AppDispatchers.default).launch {
            val addCartRequest = request ?: currentItem?.let { AddCartRequestVM(it, it.itemDetail.isSsg(),
                    it is GroupOptionItem, it.itemDetail.isSmileDelivery()) }
            val response = addCartRequest?.let {
                // A thrown call posts a CART_ERROR event with a fixed message and yields a null
                // response.
                runCatching { if (isBuyNow(listener)) stargateService.addCheckout(it) else stargateService.addCart(it) }.getOrElse {
                    cartEventStatus.postOrSetValue(Event(CartEventData(CartEventType.CART_ERROR, text = "오류가 발생했습니다. 잠시 후 다시 시도해주세요.")))
                    null
                }
            }

            listener.onCartResult(addCartRequest, response)
        }
    }

    private fun showSmileClubDialog() {
        currentItem?.itemDetail?.getSmileClubInfo()?.let {
            cartEventStatus.postOrSetValue(
                    Event(CartEventData(CartEventType.SMILE_CLUB_NEEDED, smileClubInfo = it)))
        }
    }

    /**
     * Both the flag and the event depend on a registration URL; without one, the message is not
     * counted as shown.
     */
    private fun showSmilePayMessage() {
        currentItem?.itemDetail?.getSmilePayRegistrationUrl()?.let {
            isSmilePayMessageShown = true
            cartEventStatus.postOrSetValue(
                    Event(CartEventData(CartEventType.SMILE_PAY_NEEDED, url = it)))
        }
    }

    /**
     * Subclasses supply only onSuccess; onCartResult decides whether it runs.
     */
    abstract inner class CartResultListener {
        abstract fun onSuccess(request: AddCartRequestVM, response: AddCartResponseVM)

        /**
         * A null request returns right after the status update. A failed response posts its alert
         * message. A successful response reaches onSuccess only if cartNoList is non-empty;
         * otherwise nothing is emitted.
         */
        fun onCartResult(request: AddCartRequestVM?, result: AddCartResponseVM?) {
            requestStatus.postOrSetValue(LoadState2.success())
            request ?: return

            // Handle the result of the cart addition request
            if (result != null && !result.isSuccess) {
                cartEventStatus.postOrSetValue(
                        Event(CartEventData(CartEventType.CART_ERROR, text = result.alertMessage)))
            } else if (result?.cartNoList.isNullOrEmpty().not()) {
                // The check above guarantees result is non-null here, because a null result makes
                // cartNoList count as empty.
                onSuccess(request, result!!)
            }
        }
    }

    inner class AddCartSuccessListener : CartResultListener() {
        override fun onSuccess(vm: AddCartRequestVM, response: AddCartResponseVM) {
            cartEventStatus.postOrSetValue(Event(CartEventData(CartEventType.CART_SUCCESS, request = vm)))
            viewModel.sendAddToCartEvent()
        }
    }

    inner class BuyNowResultListener : CartResultListener() {
        /**
         * Passes the returned cart numbers along with the request so the checkout step can use
         * them.
         */
        override fun onSuccess(vm: AddCartRequestVM, response: AddCartResponseVM) {
            cartEventStatus.postOrSetValue(Event(CartEventData(CartEventType.BUY_SUCCESS,
                            request = vm, cartNos = response.cartNos)))
        }
    }
}
