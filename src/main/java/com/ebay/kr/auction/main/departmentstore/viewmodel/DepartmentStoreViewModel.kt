/*
 * Turns fetched DepartmentStoreData into the department store screen's list rows, and turns screen
 * actions into one-shot effects and favorite requests. createList adds a row for each present,
 * non-empty section in a fixed order: banners, gateway, large categories, one row per corner deal,
 * then bottom categories. It appends a divider when no section produced a row, and it always ends
 * with a spacer. dispatch runs each DepartmentStoreAction in viewModelScope. Tracking and
 * navigation go out on departmentStoreContentEffect. Favorite clicks go to addFavoriteItem or
 * deleteFavoriteItem, chosen by the row's current isFavorite state. Each of those disables the
 * button, calls its use case, then re-enables the button after a fixed delay.
 */
package com.ebay.kr.auction.main.departmentstore.viewmodel

import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arch.state.EventHandler
import com.ebay.kr.auction.main.departmentstore.domain.RegisterItemUseCase
import com.ebay.kr.auction.main.departmentstore.domain.UnregisterItemUseCase
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryImpl
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.postOrSetValue
import app.department.DepartmentStoreBannerListItem
import app.department.DepartmentStoreBottomCategoryListItem
import app.department.DepartmentStoreAction
import app.department.DepartmentStoreData
import app.department.DepartmentStoreDealItem
import app.department.DepartmentStoreDealItemData
import app.department.DepartmentStoreDividerItem
import app.department.DepartmentStoreEffect
import app.department.DepartmentStoreGatewayListItem
import app.department.DepartmentStoreLargeCategoryListItem
import app.department.DepartmentStoreSpacerItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One repository instance serves the paging base class and both favorite use cases.
 */
class DepartmentStoreViewModel @Inject constructor(
    departmentStoreRepository: DepartmentStoreRepositoryImpl,
) : PagingViewModel2<Unit, DepartmentStoreData>(departmentStoreRepository) {

    private val addFavoriteItemUseCase = RegisterItemUseCase(departmentStoreRepository)
    private val deleteFavoriteItemUseCase = UnregisterItemUseCase(departmentStoreRepository)

    /**
     * With default settings this flow keeps no replay and no buffer. An effect emitted while
     * nothing collects is lost, and emit suspends until every active collector has received the
     * value.
     */
    private val _departmentStoreContentEffect = MutableSharedFlow<DepartmentStoreEffect>()
    val departmentStoreContentEffect: SharedFlow<DepartmentStoreEffect> =
        _departmentStoreContentEffect.asSharedFlow()

    /**
     * Milliseconds passed to delay. The favorite button stays disabled for the request time plus
     * this value, for example a 120 ms request gives 420 ms.
     */
    private val favoriteClickLimitTime = 300L

    /**
     * If data is null, or every section is null or empty, the result is exactly [divider, spacer].
     */
    override suspend fun createList(data: DepartmentStoreData?): List<DiffItem<*>> {
        return ArrayList<DiffItem<*>>().apply {
            (data as DepartmentStoreData?)?.run {
                bannerList?.let {
                    if (it.isNotEmpty()) {
                        add(DepartmentStoreBannerListItem(it))
                    }
                }
                // The gateway row needs both a non-empty title and at least one item. If either is
                // missing, the row is left out.
                gatewayInfo?.let { gatewayListInfo ->
                    if (gatewayListInfo.gatewayTitle.isNonEmpty()) {
                        gatewayListInfo.gatewayItems?.let { gatewayItems ->
                            if (gatewayItems.size > 0) {
                                add(
                                    DepartmentStoreGatewayListItem(
                                        title = gatewayListInfo.gatewayTitle,
                                        items = gatewayItems,
                                    ),
                                )
                            }
                        }
                    }
                }
                departmentStoreListingData?.apply {
                    largeCategories?.let {
                        if (it.isNotEmpty()) {
                            add(
                                DepartmentStoreLargeCategoryListItem(categories = it),
                            )
                        }
                    }
                    // Every corner deal yields a row, even when its item is null. In that case
                    // every field is null except three: the discount price becomes an empty
                    // string, and isFavorite and isFreeShipping are false.
                    cornerDeals?.forEach {
                        val dealItem = it.item
                        with(dealItem) {
                            // The badge URL is kept only when isBigSmileItem is true. isFavorite
                            // is held in Compose state so that a favorite toggle can change just
                            // this row without rebuilding the list.
                            val dealItemData = DepartmentStoreDealItemData(
                                headerLogoUrl = this?.logoImageUrl,
                                headerLogoText = this?.logoText,
                                itemImageUrl = this?.itemImageUrl,
                                itemBadgeUrl = this?.bigSmileImageUrl.takeIf { this?.isBigSmileItem == true },
                                itemBadgeContentDescription = this?.bigSmileImageAltText,
                                itemMainText = this?.serviceText,
                                itemDiscountRate = this?.dcRate,
                                itemOtherTypeText = this?.pricePrefixText,
                                itemOtherTypeColor = this?.pricePrefixColor,
                                itemDiscountPrice = this?.discountPrice ?: "",
                                itemOriginalPrice = this?.sellPrice,
                                itemShippingInfoText = this?.shippingInfoText,
                                itemPayCountText = this?.payCount,
                                isFavorite = mutableStateOf(this?.isFavoriteItem == true),
                                isFreeShipping = this?.isFreeShipping == true,
                            )

                            // The click and header area codes come from the corner deal. The
                            // favorite area code, shop URL and item number come from its item.
                            add(
                                DepartmentStoreDealItem(
                                    data = dealItemData,
                                    clickItemAreaCode = it.areaCode,
                                    headerAreaCode = it.logoAreaCode,
                                    favoriteAreaCode = this?.favoriteAreaCode,
                                    headerUrl = this?.shopUrl,
                                    itemNo = this?.itemNo,
                                ),
                            )
                        }
                    }
                }

                bottomCategories?.let {
                    if (it.isNotEmpty()) {
                        add(
                            DepartmentStoreBottomCategoryListItem(categories = it),
                        )
                    }
                }
            }

            // Keeps the list from holding only the trailing spacer. The same two rows are shown
            // when a fetch fails.
            if (size == 0) {
                add(DepartmentStoreDividerItem())
            }

            add(
                DepartmentStoreSpacerItem(),
            )
        }
    }

    /**
     * Each emit suspends until collectors receive the effect, so tracking always reaches them
     * before the matching navigation effect.
     */
    private suspend fun handleDepartmentStoreDealComposeIntent(action: DepartmentStoreAction) {
        when (action) {
            is DepartmentStoreAction.ClickItem -> {
                // A null area code skips tracking only. Navigation still runs if itemNo is
                // present.
                action.areaCode?.let {
                    _departmentStoreContentEffect.emit(DepartmentStoreEffect.SendTracking(it))
                }

                action.itemNo?.let {
                    _departmentStoreContentEffect.emit(DepartmentStoreEffect.OpenVip(it))
                }
            }

            is DepartmentStoreAction.ClickHeader -> {
                action.areaCode?.let {
                    _departmentStoreContentEffect.emit(DepartmentStoreEffect.SendTracking(it))
                }

                action.headerUrl?.let {
                    _departmentStoreContentEffect.emit(DepartmentStoreEffect.OpenUrl(it))
                }
            }

            is DepartmentStoreAction.ClickFavorite -> {
                // Tracking is sent before the add or delete call, even when that call returns
                // early because the item number is empty.
                action.data.favoriteAreaCode?.let {
                    _departmentStoreContentEffect.emit(DepartmentStoreEffect.SendTracking(it))
                }
                val dealItem = action.data

                // Reads the row's current Compose state. A favorited row is removed, and any other
                // row is added.
                if (dealItem.data.isFavorite.value) {
                    deleteFavoriteItem(
                        itemNo = dealItem.itemNo,
                        dealItem = dealItem,
                        action = action,
                    )
                } else {
                    addFavoriteItem(
                        itemNo = dealItem.itemNo,
                        dealItem = dealItem,
                        action = action,
                    )
                }
            }
        }
    }

    suspend fun addFavoriteItem(
        itemNo: String?,
        dealItem: DepartmentStoreDealItem,
        action: DepartmentStoreAction.ClickFavorite,
    ) {
        // Returns before the button is disabled, so an item without a number leaves the button
        // enabled and changes nothing.
        if (itemNo.isNullOrEmpty()) {
            return
        }

        // Turned off before the request and back on only after the delay, so repeat taps can't
        // start overlapping requests for this row.
        dealItem.data.updateFavoriteEnabled(false)

        // The failure is caught here, so the code after this block still runs and re-enables the
        // button whatever the outcome.
        runCatching {
            addFavoriteItemUseCase(
                RegisterItemUseCase.Request(itemNo = itemNo, section = VipTab.HOME),
            )
        }.also { result ->
            if (result.isSuccess) {
                // The heart is flipped only after the server call succeeds. On failure it keeps
                // its old value.
                dealItem.data.isFavorite.value = true

                _departmentStoreContentEffect.emit(
                    DepartmentStoreEffect.ShowFavoriteSuccessMessage(
                        isAdded = true,
                    ),
                )
            }

            // Only an ApiResultException asks for login. It passes the redirect URL and the
            // original action so the click can be retried. Any other failure shows nothing.
            result.onFailure { error ->
                if (error is ApiResultException) {
                    _departmentStoreContentEffect.emit(
                        DepartmentStoreEffect.ShowLoginRequired(
                            redirectUrl = error.resultAction?.redirectUrl,
                            retryIntent = action,
                        ),
                    )
                }
            }
        }

        // Keep the favorite button disabled briefly to throttle repeated clicks
        delay(favoriteClickLimitTime)
        // Reached on success and on a caught failure alike.
        dealItem.data.updateFavoriteEnabled(true)
    }

    /**
     * Mirrors addFavoriteItem but unregisters the item. On success it clears isFavorite and
     * reports isAdded = false.
     */
    suspend fun deleteFavoriteItem(
        itemNo: String?,
        dealItem: DepartmentStoreDealItem,
        action: DepartmentStoreAction.ClickFavorite,
    ) {
        // An empty or null item number exits before any state changes.
        if (itemNo.isNullOrEmpty()) {
            return
        }

        dealItem.data.updateFavoriteEnabled(false)

        runCatching {
            deleteFavoriteItemUseCase(
                UnregisterItemUseCase.Request(itemNo = itemNo, section = VipTab.HOME),
            )
        }.also { result ->
            if (result.isSuccess) {
                // Cleared only on success, so a failed delete leaves the row shown as favorited.
                dealItem.data.isFavorite.value = false
                _departmentStoreContentEffect.emit(
                    DepartmentStoreEffect.ShowFavoriteSuccessMessage(
                        isAdded = false,
                    ),
                )
            }

            result.onFailure { error ->
                if (error is ApiResultException) {
                    _departmentStoreContentEffect.emit(
                        DepartmentStoreEffect.ShowLoginRequired(
                            redirectUrl = error.resultAction?.redirectUrl,
                            retryIntent = action,
                        ),
                    )
                }
            }
        }

        // Keep the favorite button disabled briefly to throttle repeated clicks
        delay(favoriteClickLimitTime)
        dealItem.data.updateFavoriteEnabled(true)
    }

    /**
     * Each intent gets its own coroutine, so a slow favorite request doesn't hold up later clicks.
     * Intents that aren't DepartmentStoreAction are ignored.
     */
    override fun dispatch(intent: EventHandler.EventType<*>) {
        viewModelScope.launch {
            when (intent) {
                is DepartmentStoreAction -> handleDepartmentStoreDealComposeIntent(intent)

                else -> Unit
            }
        }
    }

    /**
     * Runs the base error handling first. It then replaces the rows in _items with the same
     * divider and spacer that createList produces for empty data.
     */
    override suspend fun onFetchDataError(
        e: Exception,
        data: MutableLiveData<LoadState2>,
    ) {
        super.onFetchDataError(e, data)

        with(_items) {
            postOrSetValue(
                ArrayList<DiffItem<*>>().apply {
                    add(DepartmentStoreDividerItem())
                    add(
                        DepartmentStoreSpacerItem(),
                    )
                },
            )
        }
    }
}
