package com.ebay.kr.auction.vip.original.detail.data

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.qna.VipItemQnaResult
import app.vip.CouponInfo
import app.vip.DetailViewData
import app.vip.GroupItem
import app.vip.VipUpdatePopupInfo
import arch.state.EventHandler
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipDetailEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent as VipComposeEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeViewHolderData
import com.ebay.kr.auction.vip.original.VipFavoriteEvent
import com.ebay.kr.auction.vip.original.VipOptionInfoUpdate
import com.ebay.kr.auction.vip.original.VipSignInRequest
import com.ebay.kr.mage.R
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The item page's shared state: the loaded detail of the current item number, the events its
 * screens raise (layers, share, favourite, option, sign-in, toast) and the open/closed state of
 * the detail sections. One instance serves the activity and all of its tabs.
 */
class DetailViewModel @Inject constructor(
    val detailRepository: ItemDetailRepository,
) : PagingViewModel2<String, DetailViewData>(detailRepository) {

    val _itemNo = MutableLiveData<String>()
    val itemNo: LiveData<String> get() = _itemNo

    // data holds the detail of the current item; a lite answer may come first and is then
    // replaced by the full one.
    val detailData: LiveData<DetailViewData?> get() = data
    val detailViewData: LiveData<DetailViewData?> get() = data

    val _detailLayerEvent = MutableLiveData<VipDetailEvent?>()
    val detailLayerEvent: LiveData<VipDetailEvent?> get() = _detailLayerEvent

    val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> get() = _toastMessage

    val _favoriteEvent = MutableLiveData<VipFavoriteEvent>()
    val favoriteEvent: LiveData<VipFavoriteEvent> get() = _favoriteEvent

    val _shareEvent = MutableLiveData<Event<String>>()
    val shareEvent: LiveData<Event<String>> get() = _shareEvent

    val _optionInfoUpdate = MutableLiveData<Event<VipOptionInfoUpdate>>()
    val optionInfoUpdate: LiveData<Event<VipOptionInfoUpdate>> get() = _optionInfoUpdate

    val _couponInfo = MutableLiveData<CouponInfo?>()
    val couponInfo: LiveData<CouponInfo?> get() = _couponInfo
    val _couponDownload = MutableLiveData<Event<Unit>>()

    val _vipItemQnaResultM = MutableLiveData<Event<VipItemQnaResult?>>()

    // The update popup a full detail brings (the item needs a newer app); the detail tab opens it.
    val _updatePopupInfo = MutableLiveData<Event<VipUpdatePopupInfo?>>()
    val updatePopupInfo: LiveData<Event<VipUpdatePopupInfo?>> get() = _updatePopupInfo

    val _vipComposeEffect = MutableSharedFlow<VipComposeEvent>()
    val vipComposeEffect: SharedFlow<VipComposeEvent> get() = _vipComposeEffect

    private val _signInRequest = MutableLiveData<Event<VipSignInRequest>>()
    val signInRequest: LiveData<Event<VipSignInRequest>> get() = _signInRequest

    val strShareTooltip: LiveData<Event<String>> = MediatorLiveData<Event<String>>().apply {
        addSource(data) { viewData -> viewData?.detail?.sharingButtonTooltip?.let { value = Event(it) } }
    }

    // The group-item tab: one row per group item of the loaded detail, the shown item marked,
    // with the big-smile badge on big-smile items.
    val groupListItemsForTab: LiveData<List<DiffItem<*>>?> = data.map { viewData ->
        viewData?.detail?.let { detail ->
            detail.groupItemInfo?.markSelected(detail.itemNo)?.mapIndexed { index, groupItem ->
                VipGroupItemComposeViewHolderData.from(groupItem, isList = false, showBadge = groupItem.isBigSmile, groupItemIndex = index)
            }
        }
    }

    // The app header of the loaded item; null until a detail with header info has loaded.
    val headerInfo: VipAppHeaderInfo?
        get() = data.value?.detail?.let { VipAppHeaderInfo.from(it) }

    /**
     * The page of the item image pager the user is on.
     */
    val pageIndex = MutableLiveData<Int>()

    /**
     * The tab the item page shows (0 = detail).
     */
    val tabIndex = MutableLiveData(0)

    private val expandedSections = mutableSetOf<DetailSection>()

    /**
     * Whether the group-item list on the detail tab shows all of its items.
     */
    var isGroupItemExpanded = false
        private set

    fun loadItemDetail(itemNo: String, forceRefresh: Boolean = false) {
        launch { ItemNoUpdateAction(this@DetailViewModel, itemNo)() }
        fetchData(itemNo, forceRefresh)
    }

    fun refreshItemDetail() {
        itemNo.value?.let { loadItemDetail(it, forceRefresh = true) }
    }

    // A full detail brings the item's coupon price with it (the price row shows it).
    override suspend fun onFetchDataSuccess(request: String, pageResponse: DetailViewData?, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataSuccess(request, pageResponse, trigger)
        if (pageResponse?.isLite == false) {
            pageResponse.detail.updatePopupInfo?.let { _updatePopupInfo.postOrSetValue(Event(it)) }
            CouponInfoLoader(this, request)()
        }
    }

    override suspend fun onFetchDataError(e: Exception, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataError(e, trigger)
        _toastMessage.postOrSetValue(Event(e.message ?: defaultErrorMessage()))
    }

    /**
     * The rows of the detail tab, in the order the page shows them.
     */
    override suspend fun createList(pageResponse: DetailViewData?): List<DiffItem<*>>? = pageResponse?.let { DetailRows(it, couponInfo.value, ::isDetailInfoExpanded).build() }

    fun reloadVipData() = refreshItemDetail()

    fun defaultErrorMessage(): String = BaseApplication.getInstance().getString(R.string.error_message_fetch)

    fun getGroupItemList(): List<GroupItem> = data.value?.detail?.groupItemInfo?.groupItems.orEmpty()

    fun isDetailInfoExpanded(section: DetailSection): Boolean = section in expandedSections

    fun setDetailInfoExpanded(isExpanded: Boolean, section: DetailSection) {
        if (isExpanded) expandedSections.add(section) else expandedSections.remove(section)
    }

    fun toggleGroupItemExpanded() {
        isGroupItemExpanded = !isGroupItemExpanded
        data.value = data.value
    }

    /**
     * Opens the group-item detail layer at the group item with [itemNo] (the first one when it is
     * not in the group).
     */
    fun loadGroupDetail(itemNo: String?) {
        openGroupDetail(getGroupItemList().indexOfFirst { it.itemNo == itemNo }.coerceAtLeast(0))
    }

    fun openGroupDetail(index: Int) {
        launch { DetailLayerIndexAction(index, this@DetailViewModel)() }
    }

    fun shareItem2(itemNo: String?) {
        launch { ShareEventAction(this@DetailViewModel, itemNo)() }
    }

    fun updateOptionInfo2(itemNo: String?, selectOnLoad: Boolean) {
        launch { OptionInfoPost(this@DetailViewModel, itemNo, selectOnLoad)() }
    }

    fun loadItemQna(itemNo: String) {
        launch {
            ItemQnaLoader(this@DetailViewModel, itemNo, "", 0, 1, QNA_PAGE_SIZE)()
        }
    }

    fun emitSignInRequest(event: Event<VipSignInRequest>) {
        _signInRequest.postOrSetValue(event)
    }

    fun addFavoriteItem2(
        itemNo: String,
        onBefore: (() -> Unit)?,
        onFailure: ((ApiResultException) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onAfter: (() -> Unit)?,
    ) {
        viewModelScope.launch { AddWishListLambda(itemNo, onBefore, onAfter, this@DetailViewModel, onSuccess, onFailure).invoke() }
    }

    fun deleteFavoriteItem2(
        itemNo: String,
        onBefore: (() -> Unit)?,
        onFailure: ((ApiResultException) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onAfter: (() -> Unit)?,
    ) {
        viewModelScope.launch { RemoveWishListLambda(itemNo, onBefore, onAfter, this@DetailViewModel, onSuccess, onFailure).invoke() }
    }

    /**
     * Marks the loaded detail as (not) in the wish list when it is the item named.
     */
    fun updateFavoriteItem(itemNo: String, isFavorite: Boolean) {
        data.value?.detail?.takeIf { it.itemNo == itemNo }?.isFavoriteItem = isFavorite
    }

    // The wish-list state shows on the detail rows, so they are drawn again.
    fun setAddToWishList() {
        data.value = data.value
    }

    fun setRemoveToWishList() {
        data.value = data.value
    }

    fun trackDetailClick() {
        AppLogger.d("vip detail click: ${itemNo.value}")
    }

    fun trackPurchase(activity: Activity) {
        AppLogger.d("vip purchase: ${itemNo.value} from ${activity.localClassName}")
    }

    /**
     * Events from the detail rows go to the compose effect stream the detail tab collects.
     */
    override fun dispatch(event: EventHandler.EventType<*>) {
        val detailEvent = event.state as? VipComposeEvent ?: return
        launch { UiItemEmitter(_vipComposeEffect)(detailEvent) }
    }

    companion object {
        private const val QNA_PAGE_SIZE = 20
    }
}
