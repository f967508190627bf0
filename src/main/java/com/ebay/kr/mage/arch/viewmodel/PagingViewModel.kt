/*
 * Base ViewModel that turns a repository's paging flow into PagingData of DiffItem objects for
 * LiveData, and maps fetch failures to LoadState events. A call to refresh starts one coroutine in
 * this class's own scope. That coroutine builds the flow from firstRequest, turns each page into
 * list items with the subclass's createList, caches the flow in viewModelScope and posts every
 * emission to items. recordPauseTime and refresh together give a timed reload: without force,
 * refresh reloads only once a recorded pause is older than refreshDuration. refresh does nothing
 * until firstRequest is set.
 */
package com.ebay.kr.mage.arch.viewmodel

import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ebay.kr.mage.R
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CachedFlowSource
import com.ebay.kr.mage.arch.event.LoadState
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.now
import com.ebay.kr.mage.time.ofMillis
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * A base class for ViewModel that manages paging data.
 */
abstract class PagingViewModel<Request, Response>(
    internal val repository: CachedFlowSource<Request, Response>,
    private val refreshDuration: TimeSpan = ofMillis(0),
    val fetchFailedMessage: String = BaseApplication.getInstance().applicationContext.getString(R.string.error_message_fetch),
    val networkFailedMessage: String = BaseApplication.getInstance().applicationContext.getString(R.string.error_message_network)
) : ViewModel(), CoroutineScope {
    /**
     * Page number that createList receives when the caller passes none, as refreshItems does.
     */
    companion object {
        const val DEFAULT_PAGE_NO = 1
    }

    /**
     * refresh does nothing while this is null, and the mapper marks a page as first only when its
     * request equals this value.
     */
    var firstRequest: Request? = null

    /**
     * Combines the UI dispatcher with job, so coroutines started by refresh run on the UI thread
     * and stop when onCleared cancels job.
     */
    final override val coroutineContext: CoroutineContext
        get() = AppDispatchers.UI + job

    private val job: Job = SupervisorJob()

    /**
     * Cancelled at the start of each refresh that launches, so only one collection of the paging
     * flow runs at a time.
     */
    private var refreshJob: Job? = null

    /**
     * A zero value means no pause has been recorded, and a refresh without force then never
     * reloads.
     */
    private var lastPauseTime: TimeSpan = ofMillis(0)

    val data = MutableLiveData<Response>()

    internal val _items = MutableLiveData<PagingData<DiffItem<*>>>()
    val items: LiveData<PagingData<DiffItem<*>>> = _items

    internal val _fetchEvent = MutableLiveData<LoadState>()
    val fetchEvent: LiveData<LoadState> = _fetchEvent

    /**
     * Every new list makes combine re-emit the latest paging data; handleFetchError appends an
     * entry, so each failure yields a new value.
     */
    internal val modificationEvents = MutableStateFlow<List<ViewModelTag>>(emptyList())

    suspend fun resetFetchEvent() = withContext(AppDispatchers.UI) { _fetchEvent.postOrSetValue(LoadState.success()) }

    suspend fun handleFetchError(exception: Exception) = withContext(AppDispatchers.UI) {
        // 리소스 회수 이벤트를 발신하기 위해서
        modificationEvents.value = modificationEvents.value.plus(CommonViewModelTag.RELEASE_RESOURCE)
        if (exception is FetchException) {
            // 자체 처리 에러를 위해 예외 처리
            _fetchEvent.postOrSetValue(LoadState.error(R.string.error_message_server))
        } else {
            when (exception) {
                is InvalidRequestException -> // 서버 처리 에러를 위해 예외 처리
                    _fetchEvent.postOrSetValue(LoadState.error(R.string.error_message_server))
                is IOException -> // 네트워크 에러를 위해 예외 처리
                    _fetchEvent.postOrSetValue(LoadState.networkError())
                else -> // 각각의 비즈니스 로직에서 1차 처리된 예외를 위해 기본 처리
                    _fetchEvent.postOrSetValue(LoadState.error(R.string.error_message_fetch, exception.message))
            }
        }
    }

    /**
     * 목록 데이터를 새로고침 트리거합니다.
     */
    suspend fun refreshItems() = _items.postOrSetValue(PagingData.from(createList(null, true)))

    /**
     * 데이터를 새로 갱신합니다.
     *
     * 마지막으로 일시정지한 시각으로부터 설정된 지속시간이 지난 이후면 새로고침합니다.
     * @param forceRefresh 값이 참이면 즉시 새로 고침 합니다.
     */
    fun refresh(forceRefresh: Boolean = false) {
        // Example: refreshDuration is 5 minutes and the pause was at 10:00. A refresh at 10:06
        // reloads because 10:05 < 10:06, while one at 10:04 does not. With the default zero
        // duration, only forceRefresh reloads.
        if (forceRefresh || (refreshDuration > ofMillis(0) && lastPauseTime != ofMillis(0) && lastPauseTime + refreshDuration < now())) {
            firstRequest?.let { request ->
                refreshJob?.cancel()
                refreshJob = launch {
                    firstRequest = request
                    try {
                        repository.createPagingFlow(
                            requestData = request,
                            forceRefresh = forceRefresh,
                            mapper = { paramsRequest, response, pageNo ->
                                val isFirstPage = paramsRequest == firstRequest
                                if (isFirstPage) {
                                    // Only the first page's response is published to data.
                                    data.postOrSetValue(response)
                                }
                                withContext(AppDispatchers.Default) {
                                    // Item building runs off the main thread, as createList's
                                    // worker-thread annotation expects.
                                    createList(response, isFirstPage, pageNo) to null
                                }
                            }
                        )
                            ?.cachedIn(viewModelScope)
                            ?.combine(modificationEvents) { pagingData, _ ->
                                pagingData
                            }
                            ?.collectLatest {
                                // collectLatest drops work on an older emission when a newer one
                                // arrives.
                                _items.postOrSetValue(it)
                            }
                    } catch (exception: Exception) {
                        // A failure while building or collecting the flow ends this job and is
                        // reported through fetchEvent.
                        handleFetchError(exception)
                    }
                }
            }
        }
    }

    /**
     * Call this when the screen pauses; refresh measures refreshDuration from this time.
     */
    fun recordPauseTime() {
        lastPauseTime = now()
    }

    @WorkerThread
    abstract suspend fun createList(response: Response?, isFirstPage: Boolean, pageNo: Int = DEFAULT_PAGE_NO): List<DiffItem<*>>

    @CallSuper
    public final override fun onCleared() {
        super.onCleared()
        // Cancelling job stops the running refresh coroutine, and the call to super clears
        // viewModelScope, where the flow is cached.
        job.cancel()
    }
}
