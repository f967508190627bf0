/*
 * Drives a paged list screen from UI actions. Each CyteroListAction given to onEvent edits the one
 * shared currentParam (page index, sort type, use type, gift type) and then usually calls
 * fetchEcoupons. fetchEcoupons posts Idle, then either a success state or a use-type error state
 * to pageState, and sends one-off toast or error events through transientEvent. Header changes go
 * to headerState and, for sort and use-type changes, also to an optional CyteroOrderViewModel.
 * setViewPosition picks the gift type, and setTotalPage sets the bound that stops paging.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.api.DataEmptyException
import com.ebay.kr.auction.cytero.domain.usecase.DeleteCyteroFromListUseCase
import com.ebay.kr.auction.cytero.domain.usecase.CyteroListUseCase
import com.ebay.kr.auction.cytero.domain.usecase.LoadCyteroListUseCase
import com.ebay.kr.auction.cytero.domain.usecase.ResendCyteroUseCase
import com.ebay.kr.auction.signin.TokenException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import logger.AppLogger
import app.valsanex.BuyerCyteroListApiParam
import app.valsanex.BuyerCyteroListApiParam.GiftType
import app.valsanex.BuyerCyteroListApiParam.SortType
import app.valsanex.BuyerCyteroListApiParam.UseType
import app.cytero.domain.CyteroService
import app.ui.state.UiEvent
import auction.cytero.AuctionCyteroHeaderState
import auction.cytero.CyteroState

class CyteroListViewModel @Inject constructor(
    cyteroRepository: CyteroService
) : ViewModel() {

    private val cyteroUseCase = CyteroListUseCase(cyteroRepository)
    private val resendCyteroUseCase = ResendCyteroUseCase(cyteroRepository)
    private val getCyteroListUseCase = LoadCyteroListUseCase(cyteroRepository)
    private val deleteCyteroFromListUseCase = DeleteCyteroFromListUseCase(cyteroRepository)

    /**
     * Each stream starts as an Event holding null, so observers get a wrapper with empty content
     * before any real state arrives.
     */
    private val _pageState = MutableLiveData<Event<CyteroState?>>(Event(null))
    val pageState: LiveData<Event<CyteroState?>> get() = _pageState

    private val _headerState = MutableLiveData<Event<AuctionCyteroHeaderState?>>(Event(null))
    val headerState: LiveData<Event<AuctionCyteroHeaderState?>> get() = _headerState

    private val _transientEvent = MutableLiveData<Event<UiEvent?>>(Event(null))
    val transientEvent: LiveData<Event<UiEvent?>> get() = _transientEvent

    /**
     * There is one mutable parameter object for the whole screen, and actions change it in place.
     * A fetch sends whatever values it holds when the request runs.
     */
    private val currentParam = BuyerCyteroListApiParam()
    val ownerType: GiftType get() = currentParam.giftType
    val sortType: SortType get() = currentParam.sortType
    val filterType: UseType get() = currentParam.useType
    /**
     * This stays at -1 until setViewPosition runs. Only position 0 maps to GiftType.SELF, so -1 or
     * any other value gives GIFT.
     */
    var currentViewPosition: Int = -1
        private set

    private var isFirstCall: Boolean = true
    /**
     * Stays at 0 until setTotalPage gives a value. With totalPage 0 and pageIndex 0 the guard in
     * fetchEcoupons still lets the first page load.
     */
    private var totalPage: Int = 0
    private var orderNo: Long = 0L

    /**
     * Loading is read from a flag set when a fetch starts, or from the last page state being Idle,
     * so any later state (success or error) ends it.
     */
    @Volatile
    private var isFetching: Boolean = false

    val isLoading
        get() = isFetching || _pageState.value?.content is CyteroState.Idle

    val isFirstPage get() = currentParam.pageIndex == 0

    fun fetchEcoupons() {
        if (isLoading) return
        // Refuses a page index past totalPage. For example, totalPage 2 with pageIndex 3 returns
        // with no request.
        if (totalPage < currentParam.pageIndex) {
            return
        }
        // The flag is set on the calling thread before the coroutine starts, so a second call made
        // before the Idle post lands is still rejected by isLoading.
        isFetching = true

        viewModelScope.launch(AppDispatchers.IO) {
            // While Idle is the current value, isLoading reads true even after isFetching is
            // cleared.
            _pageState.postValue(Event(CyteroState.Idle))
            runCatching {
                getCyteroListUseCase.loadCyteroList(currentParam)
            }.onSuccess { cyteroTuple ->
                if (cyteroTuple.resultCode != 0 && cyteroTuple.toastMessage != null) {
                    _transientEvent.postValue(Event(UiEvent.ErrorEvent.ApiMessage(cyteroTuple.toastMessage)))
                }
                markNotFirstCall()
                _pageState.postValue(Event(CyteroState.ResultState.CyteroListSuccess(cyteroTuple)))
            }.onFailure { throwable ->
                throwable.message?.let { message ->
                    AppLogger.e(message)
                }
                // An empty-data failure becomes an EmptyData state with no toast. A token failure
                // shows its message. Any other failure shows a fixed error code, and both of these
                // last two end in UnknownError for the current use type.
                val errorState = when (throwable) {
                    is DataEmptyException -> {
                        CyteroState.UseTypeState.EmptyData(currentParam.useType)
                    }

                    is TokenException -> {
                        val message =
                            throwable.resultAction?.toastMessage ?: throwable.message ?: ""
                        _transientEvent.postValue(Event(UiEvent.ErrorEvent.ApiMessage(message)))
                        CyteroState.UseTypeState.UnknownError(currentParam.useType)
                    }

                    else -> {
                        _transientEvent.postValue(Event(UiEvent.ErrorEvent.ErrorCode("6-56")))
                        CyteroState.UseTypeState.UnknownError(currentParam.useType)
                    }
                }
                _pageState.postValue(Event(errorState))
            }
            // This runs after both branches. postValue applies its value later, so pageState can
            // still hold Idle for a short time, which keeps isLoading true until the posted state
            // is set.
            isFetching = false
        }
    }


    fun getCyteroText(index: Int) = cyteroUseCase.getIndicatorName(index)

    /**
     * orderViewModel is only used by the sort-option and use-type actions. The other actions
     * ignore it.
     */
    fun onEvent(action: CyteroListAction, orderViewModel: CyteroOrderViewModel? = null) {
        when (action) {
            is CyteroListAction.OnLoadMore -> {
                // Advances only while the next index stays below totalPage. With totalPage 3,
                // index 1 goes to 2, but index 2 stays where it is because 3 > 3 is false.
                if (!isLoading && totalPage > currentParam.pageIndex + 1) {
                    currentParam.pageIndex = currentParam.pageIndex.plus(1)
                    fetchEcoupons()
                }
            }

            is CyteroListAction.OnSortOptionClicked -> {
                // Option positions are zero-based, sort type numbers start at 1
                val position = action.position + 1
                // Picking the sort that is already active skips the reset and the fetch, but the
                // header is still posted below.
                if (currentParam.sortType.typeNumber != position) {
                    currentParam.pageIndex = 0
                    // A position with no matching type number falls back to SortType.DEFAULT.
                    val updateValue = SortType.values().find { it.typeNumber == position } ?: SortType.DEFAULT
                    setSortType(updateValue)
                    orderViewModel?.updateHeaderState(
                        currentViewPosition,
                        AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)
                    )
                    fetchEcoupons()
                }
                _headerState.postValue(Event(AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)))
            }

            is CyteroListAction.OnUseTypeChecked -> {
                currentParam.pageIndex = 0
                // A checked box shows only UNUSED items. An unchecked box shows ALL.
                setFilterType(if (action.isChecked) UseType.UNUSED else UseType.ALL)
                orderViewModel?.updateHeaderState(
                    currentViewPosition,
                    AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)
                )
                fetchEcoupons()
                _headerState.postValue(Event(AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)))
            }

            is CyteroListAction.OnAllFilterClick -> {
                // Resets to ALL with EXPIRY_DATE order. Unlike the other filter actions, this one
                // does not notify orderViewModel.
                currentParam.pageIndex = 0
                setFilterType(UseType.ALL)
                setSortType(SortType.EXPIRY_DATE)
                fetchEcoupons()
                _headerState.postValue(Event(AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)))
            }

            is CyteroListAction.OnRefresh -> {
                isFirstCall = true
                // Works out the gift type again from the view position in the same way as
                // setViewPosition. pageIndex is left unchanged.
                currentParam.giftType = if (currentViewPosition == 0) GiftType.SELF else GiftType.GIFT
                _headerState.postValue(Event(AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)))
                // Fetches only when the use case holds no list. Otherwise the cached list is sent
                // back to the UI as a restore event, with no request.
                if (cyteroUseCase.isCyteroListEmpty()) {
                    fetchEcoupons()
                } else {
                    _transientEvent.postValue(Event(UiEvent.RestoreCyteroList(cyteroUseCase.getCyteroList())))
                }
            }

            is CyteroListAction.OnDeleteClick -> {
                val (groupPosition, childPosition) = action
                // Skipped while a page load is running. Deletes and resends neither set isFetching
                // nor post Idle.
                if (!isLoading) {
                    viewModelScope.launch(AppDispatchers.IO) {
                        runCatching {
                            deleteCyteroFromListUseCase.deleteCytero(groupPosition, childPosition)
                        }.onSuccess { cyteroTuple ->
                            _pageState.postValue(Event(CyteroState.ResultState.CyteroListSuccess(cyteroTuple)))
                        }.onFailure { throwable ->
                            _transientEvent.postValue(Event(UiEvent.ErrorEvent.ApiMessage(throwable.message ?: "")))
                        }
                    }
                }
            }

            is CyteroListAction.OnResendClick -> {
                val (groupPosition, childPosition) = action
                if (!isLoading) {
                    viewModelScope.launch(AppDispatchers.IO) {
                        runCatching {
                            resendCyteroUseCase.resendCytero(groupPosition, childPosition)
                        }.onSuccess { sendAgain ->
                            _pageState.postValue(Event(CyteroState.ResultState.ResendSuccess(sendAgain == true)))
                        }.onFailure { throwable ->
                            _transientEvent.postValue(Event(UiEvent.ErrorEvent.ApiMessage(throwable.message ?: "")))
                        }
                    }
                }
            }

            is CyteroListAction.OnHeaderRequest -> {
                // Posts a default-constructed header instead of one built from the current sort
                // and use type.
                _headerState.postValue(Event(AuctionCyteroHeaderState()))
            }

            is CyteroListAction.OnResume -> {
                _headerState.postValue(Event(AuctionCyteroHeaderState(currentParam.useType, currentParam.sortType)))
                // The header is posted before the fetch, and the list reloads from the first page.
                currentParam.pageIndex = 0
                fetchEcoupons()
            }
        }
    }

    fun setViewPosition(value: Int) {
        currentViewPosition = value
        // Position 0 selects SELF, and every other position selects GIFT. This must run before a
        // fetch so the request carries the matching gift type.
        currentParam.giftType = if (currentViewPosition == 0) GiftType.SELF else GiftType.GIFT
    }

    fun markNotFirstCall() {
        isFirstCall = false
    }

    fun setSortType(sortType: SortType) {
        currentParam.sortType = sortType
    }

    fun setFilterType(useType: UseType) {
        currentParam.useType = useType
    }

    fun clearTransientEvent() {
        // This uses setValue instead of postValue, so LiveData requires the call to be made on the
        // main thread.
        _transientEvent.value = Event(null)
    }

    fun setTotalPage(value: Int?) {
        // A null value leaves the previous total unchanged.
        if (value != null) totalPage = value
    }

    /**
     * These are the inputs onEvent accepts. The delete and resend actions carry the group and
     * child position of the item in the list.
     */
    sealed class CyteroListAction {
        data class OnUseTypeChecked(val isChecked: Boolean) : CyteroListAction()
        data class OnSortOptionClicked(val position: Int) : CyteroListAction()
        object OnLoadMore : CyteroListAction()
        object OnRefresh : CyteroListAction()
        object OnAllFilterClick : CyteroListAction()
        object OnHeaderRequest : CyteroListAction()
        object OnResume : CyteroListAction()
        data class OnDeleteClick(val groupPosition: Int, val childPosition: Int) :
            CyteroListAction()

        data class OnResendClick(val groupPosition: Int, val childPosition: Int) :
            CyteroListAction()
    }
}
