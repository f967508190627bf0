/*
 * Loads order information for one order number and exposes the results to the view through
 * LiveData. loadOrderInfo parses the number, posts an empty state and then calls the detail use
 * case on the IO dispatcher. On success it may set startIndex from the first entry's gift type and
 * posts a success state that wraps the data. On failure it posts either an initial state or an
 * error state. Errors other than DataEmptyException also send a one-off error event, which the
 * view clears with clearTransientEvent. A separate map keeps a header state for each position and
 * is replaced as a whole on every update.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.api.DataEmptyException
import com.ebay.kr.auction.cytero.domain.usecase.CyteroDetailUseCase
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.valsanex.BuyerCyteroListByOrderNoApiParam
import auction.cytero.AuctionCyteroHeaderState
import auction.cytero.OrderState
import cytero.ui.BuyerCyteroListByOrderNoUiData
import app.ui.state.UiEvent

class CyteroOrderViewModel @Inject constructor(
    private val getCyteroOrderInfoUseCase: CyteroDetailUseCase,
) : ViewModel() {

    /** 뷰로부터 수신하는 입력 이벤트 */
    sealed class OrderEvent {
        data class OnReceiveOrderNumber(val orderNumber: String) : OrderEvent()
    }

    /**
     * Holds the parsed order number. A blank or non-numeric input gives 0, and resetOrderNo also
     * sets it back to 0.
     */
    var orderNo = 0L
        private set

    var startIndex = 0

    // ─── UI 상태 ──────────────────────────────────────────────
    private val _uiState = MutableLiveData<Event<OrderState?>>(Event(null))
    val uiState: LiveData<Event<OrderState?>> = _uiState

    // ─── 일회성 이벤트 (에러, 토스트 등) ───────────────────────
    private val _transientEvent =
        MutableLiveData<Event<UiEvent?>>(Event(null))
    val transientEvent: LiveData<Event<UiEvent?>> = _transientEvent

    fun loadOrderInfo(event: OrderEvent.OnReceiveOrderNumber) {
        // The lenient parse only sets orderNo. The request below parses again with toLong, so an
        // input such as "12a" becomes 0 here but throws inside runCatching and ends in the error
        // branch.
        orderNo = event.orderNumber.toLongOrNull() ?: 0L
        viewModelScope.launch(AppDispatchers.IO) {
            // The empty state is posted before the request starts, so observers see it first on
            // every load.
            _uiState.postValue(Event(OrderState.OrderEmpty))
            runCatching {
                getCyteroOrderInfoUseCase.getCyteroDetail(
                    param = BuyerCyteroListByOrderNoApiParam(
                        pageSize = 1,
                        orderNo = event.orderNumber.toLong()
                    )
                )
            }.onSuccess { data ->
                // 첫 쿠폰의 유형 코드(0 또는 1)에 따라 시작 위치를 정한다
                when (data?.cyteroData?.firstOrNull()?.giftType?.toIntOrNull()) {
                    // Only the codes 0 and 1 change startIndex. A null code, a missing first entry
                    // or any other code keeps the value from an earlier load.
                    0 -> {
                        startIndex = 0
                    }
                    1 -> {
                        startIndex = 2
                    }
                }
                _uiState.postValue(Event(OrderState.OrderInfoResult.CyteroOrderInfoSuccess(BuyerCyteroListByOrderNoUiData(data))))
            }.onFailure { e ->
                e.message?.let { log.AppLogger.e(it) }
                // DataEmptyException counts as "no data", gives the initial state and sends no
                // event. Every other exception also emits an error code event.
                val state = when (e) {
                    is DataEmptyException -> OrderState.OrderDetailState.OrderDetailInitial
                    else -> {
                        _transientEvent.postValue(Event(UiEvent.ErrorEvent.ErrorCode("6-58")))
                        OrderState.OrderDetailState.OrderDetailError
                    }
                }
                _uiState.postValue(Event(state))
            }
        }
    }

    fun resetOrderNo() {
        orderNo = 0L
    }

    fun clearTransientEvent() {
        _transientEvent.setValue(Event(null))
    }

    private val _headerStateMap =
        MutableLiveData<Map<Int, AuctionCyteroHeaderState>>(emptyMap())

    val headerStateMap: LiveData<Map<Int, AuctionCyteroHeaderState>> = _headerStateMap
    fun updateHeaderState(position: Int, headerState: AuctionCyteroHeaderState) {
        // Copies the current map, or an empty map if it is null, so observers get a new instance.
        // The setter needs the main thread, unlike the postValue calls above.
        val current = _headerStateMap.value.orEmpty().toMutableMap()
        current[position] = headerState
        _headerStateMap.value = current
    }
}
