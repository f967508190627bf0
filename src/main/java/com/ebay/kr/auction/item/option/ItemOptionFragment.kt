/*
 * Shows the item option list and the bottom Cart and Buy buttons, and reacts to cart results from
 * ItemOptionViewModel. The view model publishes adapter lists, prices, toasts, dialogs, loading
 * state and cart events as observable values, and observeViewModel routes each one to a handler
 * class. Adapter lists go through handleScrollRequest, which stores the scroll target, submits the
 * list and lets onListSubmitted scroll once the list is committed. A tap on a bottom button first
 * opens the option layer, and only a tap while the layer is open asks the view model to add to
 * cart or buy. The result comes back as a cart event, and onCartEvent turns it into a badge
 * update, the order screen, a sign-in, a toast or a dialog.
 */
package com.ebay.kr.auction.item.option

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cart.event.CartEventData
import cart.event.CartEventType
import app.viewmodel.provider.TargetQualifier
import app.vip.BottomButton
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.CartBadgeUpdater
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ExtraOptionGuideBinding
import com.ebay.kr.auction.databinding.OptionBottomBarBinding
import com.ebay.kr.auction.item.ItemOrderActivity
import com.ebay.kr.auction.item.option.adapters.option.viewholders.ExtraOptionGuideViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.GroupItemViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.ItemOptionViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionDetailViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionGroupViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionSectionViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionSelectViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.StockQuantityViewHolder
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.auction.item.option.viewmodels.AdapterListData
import com.ebay.kr.auction.item.option.viewmodels.DividerItem
import com.ebay.kr.auction.item.option.viewmodels.DummyListItem
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionGuideViewData
import com.ebay.kr.auction.item.option.viewmodels.ExtraStockItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.OptionEnabledItem
import com.ebay.kr.auction.item.option.viewmodels.OptionTitleItem
import com.ebay.kr.auction.item.option.viewmodels.TextOptionItem
import com.ebay.kr.auction.item.option.viewmodels.TrackedOptionItem
import com.ebay.kr.auction.item.option.views.BottomBtnView
import com.ebay.kr.auction.item.option.views.CustomLayoutManager
import com.ebay.kr.auction.item.option.views.OptionItemDecoration
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.ui.views.component.item.VipSmileClubDialog
import com.ebay.kr.auction.ui.views.component.item.VipSmilePayDialog
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.NonClickableAccessibilityDelegate
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.safeStartActivity
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.concurrent.MageDispatchers
import com.ebay.kr.montelena.AnyBuilder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Also the click listener for both bottom buttons.
 */
class ItemOptionFragment :
    AuctionLogMageFragment<ItemOptionViewModel>(
        layoutId = R.layout.vip_option_fragment,
        recyclerViewId = R.id.rvOption,
    ),
    View.OnClickListener {
    /**
     * Bottom bar binding over the fragment's whole layout. It is null until onCreateView binds it,
     * and only this class can set it.
     */
    var binding: OptionBottomBarBinding? = null
        private set

    /**
     * Holds the last toast shown, so showToast can cancel it before showing the next one instead
     * of letting toasts queue.
     */
    private var toast: Toast? = null
    /**
     * -1 means no scroll is pending. handleScrollRequest sets this after submitting a new list,
     * and onListSubmitted consumes it.
     */
    private var pendingScrollTo: Int = -1

    @JvmField
    @Inject
    @Named("adType")
    var adType: Int = 0

    @JvmField
    @Inject
    @Named("adCode")
    var adCode: String? = null

    @JvmField
    @Inject
    @Named("initSmileDelivery")
    var initSmileDelivery: Boolean = false

    /**
     * Shared detail data, read for the coupon tracking payload, the delete tracking given to
     * option group rows and the selected option text.
     */
    @TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel

    /**
     * Maps each list item class to a view holder. A predicate tests the item's type and a factory
     * builds the holder, and most factories pass the view model so rows can report selections. An
     * item that matches none of these predicates has no mapper here.
     */
    override fun createAdapter(): ListAdapter2 {
        val vhFactory =
            ViewHolderFactory().apply {
                addMapper(ViewHolderMapper(GroupItemViewHolder::class, { item -> item is TrackedOptionItem }, { parent -> GroupItemViewHolder(parent, viewModel) }))
                addMapper(ViewHolderMapper(StockQuantityViewHolder::class, { item -> item is DividerItem }, { parent -> StockQuantityViewHolder(parent, viewModel) }))
                addMapper(ViewHolderMapper(OptionDetailViewHolder::class, { item -> item is OptionTitleItem }, { parent -> OptionDetailViewHolder(parent, viewModel) }))
                addMapper(ViewHolderMapper(ItemOptionViewHolder::class, { item -> item is OptionEnabledItem }, { parent -> ItemOptionViewHolder(parent, viewModel) }))
                addMapper(ViewHolderMapper(OptionSectionViewHolder::class, { item -> item is DummyListItem }, { parent -> OptionSectionViewHolder(parent, R.layout.option_text_item) }))
                // The delete tracking is read when each holder is created, so a holder created
                // before the detail data loads gets null.
                addMapper(ViewHolderMapper(OptionGroupViewHolder::class, { item -> item is ExtraStockItem }, { parent ->
                    OptionGroupViewHolder(
                        parent,
                        viewModel,
                        detailViewModel.data.value?.detail?.orderOptionTracking?.delete
                    )
                }))
                addMapper(ViewHolderMapper(OptionSelectViewHolder::class, { item -> item is TextOptionItem }, { parent -> OptionSelectViewHolder(parent, viewModel) }))
                // This holder is built from an inflated data binding, while the other holders are
                // built from the parent view.
                addMapper(ViewHolderMapper(ExtraOptionGuideViewHolder::class, { item -> item is ExtraOptionGuideViewData }, { parent ->
                    val binding =
                        ExtraOptionGuideBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ExtraOptionGuideViewHolder(binding)
                }))
            }

        return ListAdapter2(vhFactory)
    }

    /**
     * Scrolls only after the adapter has committed the submitted list, and only if the target
     * index exists in the new list. It always resets to -1, so an old target is never applied to
     * a later list.
     */
    private fun onListSubmitted() {
        // Example: scrollTo 3 with 5 items scrolls row 3 to a 20 px offset from the top, while
        // scrollTo 7 with 5 items, or -1, scrolls nothing. If the layout manager isn't a
        // LinearLayoutManager, the scroll is skipped.
        if (pendingScrollTo > -1 && pendingScrollTo < adapter.itemCount) {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pendingScrollTo, 20)
        }
        pendingScrollTo = -1
    }

    override fun onClick(view: View?) {
        // Button tracking is sent on every tap, including a first tap that only opens the layer.
        if (view == binding?.btnCart || view == binding?.btnBuy) {
            (view as? BottomBtnView)?.data?.button?.tracking?.also { viewModel.trackUtilityClick(it) }
        }
        // A null value counts as closed. Example: with the layer closed, tapping Buy opens the
        // layer and returns; tapping Buy again calls addCartByStockSelect with isBuyNow true.
        if (viewModel.isOptionLayerOpen.value != true) {
            viewModel.setOptionLayerOpen(true)
            return
        }
        when (view) {
            binding?.btnCart -> viewModel.addCartByStockSelect(isBuyNow = false)
            binding?.btnBuy -> viewModel.addCartByStockSelect(isBuyNow = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout inflated by super also serves as the bottom bar binding's root. The second
        // also block runs even if super returns null.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { layout ->
            binding = OptionBottomBarBinding.bind(layout)
        }.also {
            recyclerView?.apply {
                layoutManager = CustomLayoutManager(context)
                addItemDecoration(
                    OptionItemDecoration(
                        context
                    )
                )
            }

            // After recreation, the fragment manager restores the child fragment by itself, so
            // adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().replace(R.id.flOptionValue, OptionValueFragment.newInstance()).commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Lets data binding observe lifecycle-aware values for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner

            // Both buttons stay hidden until updateViewForNewItemInfo shows the ones the item
            // offers.
            btnCart.visibility = View.GONE
            btnBuy.visibility = View.GONE

            btnCart.setOnClickListener(this@ItemOptionFragment)
            btnBuy.setOnClickListener(this@ItemOptionFragment)
            vInfoClick.setOnClickListener(InfoClickListener(view, this, this@ItemOptionFragment))
            setOptionsCouponInfo(this@ItemOptionFragment.viewModel.optionsCouponInfo)
            setIsCouponAppliedInfoLoading(this@ItemOptionFragment.viewModel.couponRequestLoading)

            if (root.isTouchExplorationEnabled2) {
                root.accessibilityDelegate = NonClickableAccessibilityDelegate()
            }
        }
    }

    /**
     * Each view model output goes to its own handler class, and one-shot outputs are wrapped in
     * EventObserver. The alert dialog stream is bound to the fragment's lifecycle, and the other
     * streams are bound to the view's.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            itemManager.observe(viewLifecycleOwner, ItemInfoUpdateHandler(this@ItemOptionFragment))
            totalPriceText.observe(
                viewLifecycleOwner,
                PriceTextHandler(this@ItemOptionFragment),
            )
            // Each new list goes through handleScrollRequest, which submits the list and then
            // applies its scroll target.
            adapterList.observe(viewLifecycleOwner) { handleScrollRequest(this@ItemOptionFragment, it) }
            toastMessage.observe(
                viewLifecycleOwner,
                EventObserver(this@ItemOptionFragment, OptionSelectionHandler(this@ItemOptionFragment)),
            )
            alertDialogMessage.observe(
                this@ItemOptionFragment,
                EventObserver(this@ItemOptionFragment, OptionTitleHandler(this@ItemOptionFragment)),
            )

            loading.observe(viewLifecycleOwner, ProgressVisibilityHandler(this@ItemOptionFragment))

            cartEventStatus.observe(
                viewLifecycleOwner,
                EventObserver(this@ItemOptionFragment, CartEventHandler(this@ItemOptionFragment)),
            )
        }
        detailViewModel.data.observe(
            viewLifecycleOwner,
            SelectedOptionTextHandler(
                this
            ),
        )
        viewModel.isOptionLayerOpen.observe(viewLifecycleOwner, FocusRequestHandler(this))
    }

    /**
     * Turns one cart result into UI. A null event is ignored, and an event type with no branch
     * falls to the empty else and does nothing.
     */
    internal fun onCartEvent(event: CartEventData?) {
        if (event == null) return
        when (event.event) {
            // After an add to cart: refresh the cart badge, announce the result to screen readers,
            // close the option layer and drop sold-out options, then log on the IO dispatcher.
            CartEventType.CART_SUCCESS -> {
                if (event.event == CartEventType.CART_SUCCESS) {
                    CartBadgeUpdater.update(context, true)
                    binding?.btnCart?.announceForAccessibility(getString(R.string.accessibility_cart_added))
                    viewModel.setOptionLayerOpen(false)
                    viewModel.removeSoldOutOptions()
                }
                event.request?.let { request ->
                    val totalPrice = viewModel.itemManager.value?.totalQuantity?.toDouble() ?: 0.0
                    launch(MageDispatchers.io) {
                        FacebookAddToCartLogger(this@ItemOptionFragment, request, totalPrice).log()
                    }
                }
                val productData = event.request?.jalvaToProductData
                // This launch runs in its own new scope, unlike the one above. It does nothing
                // when the request or its product data is null.
                CoroutineScope(MageDispatchers.io).launch {
                    productData?.let { JalvatoAddToCartTracker(it).track() }
                }
            }
            CartEventType.BUY_SUCCESS -> {
                // The order screen opens only when cartNos is non-empty, and cartNos is handed to
                // CartIntentExtrasInitializer along with the intent.
                val orderKey = event.cartNos
                if (!orderKey.isNullOrEmpty()) {
                    context?.let {
                        it.safeStartActivity(
                            Intent(it, ItemOrderActivity::class.java),
                            CartIntentExtrasInitializer(this, orderKey),
                        )
                    }
                }
            }
            CartEventType.SMILE_CLUB_NEEDED -> {
                // Order of choice: an alert message is shown as a toast, otherwise a non-empty
                // quick pass URL is executed, otherwise the smile club dialog opens.
                if (event.smileClubInfo?.alertMessage.isNotNullOrEmpty()) {
                    showToast(this, event.smileClubInfo?.alertMessage)
                } else {
                    val landingUrl = event.smileClubInfo?.quickPassUrl ?: ""
                    if (landingUrl.isNotEmpty()) {
                        context?.let { ExecutorFactory.create(it, landingUrl).execute(it) }
                    } else {
                        VipSmileClubDialog(context, event.smileClubInfo).show()
                    }
                }
            }
            CartEventType.SMILE_PAY_NEEDED -> VipSmilePayDialog(context, event.url).show()
            // Shows a fixed Korean notice, and event.func runs when the user confirms it.
            CartEventType.SSG_ITEM ->
                showAlertDialog(
                    this,
                    "신세계백화점 상품은 같은 상품 2개 이상 구매 시, 장바구니에 각각 1개씩 담기게 됩니다.",
                    event.func,
                )
            CartEventType.MAX_CART_COUNT_EXCEED ->
                showAlertDialog(this, context?.getString(R.string.option_cart_count_exceeded, *event.formatArgs))
            CartEventType.TEXT_OPTION_NOT_FILLED -> showToast(this, resId = R.string.option_text_not_filled)
            CartEventType.MAIN_STOCK_NOT_ADDED -> showToast(this, resId = R.string.option_main_stock_not_added)
            CartEventType.NO_OPTION_MAIN_STOCK_NOT_ADDED -> showToast(this, resId = R.string.option_no_option_main_stock_not_added)
            CartEventType.CART_ERROR -> showAlertDialog(this, event.text)
            // The event is passed inside the callback given to sign-in.
            CartEventType.CHECK_SIGN_IN_FAILED -> SignInManager.signInWithListener(context, CartEventCallback(event))
            else -> {}
        }
    }

    // Hides both bottom buttons, then binds and shows the ones the item offers.
    internal fun updateViewForNewItemInfo(manager: StockSelectionManager) {
        binding?.btnCart?.visibility = View.GONE
        binding?.btnBuy?.visibility = View.GONE
        // Null buttons and button types other than Cart and Order are skipped. Each button is
        // bound before its visibility is updated.
        manager.itemDetail.getBottomButtons()?.forEach { button ->
            if (button != null) {
                when (button.buttonType) {
                    BottomButton.ButtonCategoryType.Cart -> binding?.btnCart?.bindButton(button)
                    BottomButton.ButtonCategoryType.Order -> binding?.btnBuy?.bindButton(button)
                    else -> {}
                }
                when (button.buttonType) {
                    BottomButton.ButtonCategoryType.Cart -> binding?.btnCart?.updateVisibility()
                    BottomButton.ButtonCategoryType.Order -> binding?.btnBuy?.updateVisibility()
                    else -> {}
                }
            }
        }
    }

    /**
     * Tracking payload of a tap on the coupon info icon: the item's coupon message open tracking.
     */
    class InfoClickLog(private val fragment: ItemOptionFragment) : AnyBuilder {
        override fun build(): Any? = fragment.detailViewModel.data.value?.detail?.couponAppliedMessageTracking?.open
    }

    companion object {
        @JvmStatic
        fun handleScrollRequest(
            fragment: ItemOptionFragment,
            listData: AdapterListData?,
        ) {
            // Null list data is ignored, which leaves the current list and any pending scroll as
            // they were.
            listData?.also {
                // Stored before submitting and applied once the adapter has committed the list.
                fragment.pendingScrollTo = it.scrollTo
                fragment.adapter.submitList(it.list) { fragment.onListSubmitted() }
            }
        }

        internal fun showToast(
            fragment: ItemOptionFragment,
            message: String? = null,
            resId: Int? = null,
            args: Array<out Any?> = emptyArray(),
        ) {
            fragment.apply {
                context?.let {
                    // Cancelling first keeps only the newest toast on screen. A non-empty message
                    // takes priority over resId, and with neither nothing is shown. Example: resId
                    // = R.string.option_text_not_filled with the default empty args shows that
                    // string as it is.
                    toast?.cancel()
                    if (!message.isNullOrEmpty()) {
                        toast = Toast.makeText(it, message, Toast.LENGTH_LONG)
                        toast?.show()
                    } else {
                        resId?.also {
                            toast =
                                Toast.makeText(
                                    context,
                                    context?.getString(it, *args),
                                    Toast.LENGTH_LONG,
                                )
                            toast?.show()
                        }
                    }
                }
            }
        }

        /**
         * Shows a non-cancelable alert, so it closes only through its buttons, and null or empty
         * text shows nothing. The confirm button runs onPositiveButtonClick through
         * CallbackClickListener. A cancel button with no callback is added only when
         * hasNegativeButton is true.
         */
        internal fun showAlertDialog(
            fragment: ItemOptionFragment,
            text: String?,
            onPositiveButtonClick: (() -> kotlin.Unit)? = null,
            hasNegativeButton: Boolean = false,
        ) {
            if (text != null && text.isNotEmpty()) {
                fragment.context?.let {
                    SafeAlertDialogBuilder(it).apply {
                        if (hasNegativeButton) {
                            setNegativeButton(
                                "취소",
                                CallbackClickListener(null, 0),
                            )
                        }
                        setMessage(text)
                            .setPositiveButton(
                                "확인",
                                CallbackClickListener(onPositiveButtonClick, 1),
                            ).setCancelable(false)
                            .show()
                    }
                }
            }
        }
    }
}
