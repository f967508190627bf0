/*
 * Holds a screen's paginated data: fetchData asks the repository for a first page and loadPage or
 * loadPageWithAppend ask it for later pages, handing the results to the success and error hooks on
 * the UI dispatcher. data and pagingData feed mediators that launch further processing, and _items
 * is mapped into items. lastRequest, lastPageRequest and lastSuccessTime hold the state that
 * paging and refresh read. fetchData must run before any page load, since page loads return early
 * without a last request and base data. Every coroutine runs under one SupervisorJob, which
 * onCleared cancels.
 */
package com.ebay.kr.mage.arch.viewmodel

import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import arch.state.EventHandler
import com.ebay.kr.mage.R
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.observeAsMediator
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.now
import com.ebay.kr.mage.time.ofMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import logging.AppLogger

/**
 * Viewmodel that handles paginated data
 *
 * @param Request the request type
 * @param Response the response type
 */
abstract class PagingViewModel2<Request : Any, Response : Any>(
    private val repository: BaseRepository<Request, Response>,
    private val refreshDuration: TimeSpan = 0.ofMillis(),
    private val alwaysRequestDataSource: Boolean = false,
    val fetchFailedMessage: String = ContextCompat.getString(BaseApplication.getInstance(), R.string.error_message_fetch),
    val networkFailedMessage: String = ContextCompat.getString(BaseApplication.getInstance(), R.string.error_message_network),
    val pagingFailedMessage: String = ContextCompat.getString(
        BaseApplication.getInstance(),
        R.string.error_message_fetch_page
    )
) : ViewModel(), CoroutineScope, EventHandler {

    /**
     * Supervisor parent, so one failed child coroutine does not cancel its siblings; cancelling it
     * in onCleared stops all work started through launch.
     */
    val job: Job = SupervisorJob()

    /**
     * Combined again on each access, so every launch starts on the UI dispatcher as a child of
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.UI + job

    /**
     * Keyed by the event LiveData, so a new page load for the same event replaces and cancels the
     * previous one.
     */
    val pagingJobs: MutableMap<MutableLiveData<PageLoadEvent>, Job> = mutableMapOf()

    var lastRequest: Request? = null
        /**
         * Both accessors get explicit JVM names because the default names would clash with the
         * declared getLastRequest and setLastRequest functions.
         */
        @JvmName("lastRequest") get
        @JvmName("lastRequest") private set
    private var lastPageRequest: Request? = null
    private var lastSuccessTime: TimeSpan = 0.ofMillis()

    val data = MutableLiveData<Response?>()
    val pagingData = MutableLiveData<Response?>()
    val _items = MutableLiveData<List<DiffItem<*>>?>()

    /**
     * Each new _items value starts a fresh liveData source in place of the previous one, and a
     * null list is passed on as empty.
     */
    val items: LiveData<List<DiffItem<*>>> = _items.switchMap {
        liveData { EmitItemsLambda(it.orEmpty(), this@PagingViewModel2)(this) }
    }

    override fun dispatch(event: EventHandler.EventType<*>) {
    }

    val fetchEvent: MutableLiveData<LoadState2> = MutableLiveData()
    val fetchEffect: MutableLiveData<Event<Any>> = MutableLiveData()
    open val pagingEvent: MutableLiveData<PageLoadEvent> = MutableLiveData()

    private val dataMap = data.observeAsMediator {
        launch { LoadAndPostLambda(this@PagingViewModel2, it)() }
    }

    private val pagingDataMap = pagingData.observeAsMediator {
        it?.let { launch { with(ListAppendContinuation(this@PagingViewModel2, it)) { invoke() } } }
    }

    open fun loadPage(page: Int) {
        loadPageWithAppend(page, false)
    }

    open fun loadPageWithAppend(page: Int, isAppend: Boolean) {
        // Paging needs an earlier request and first-page data; without them the call quietly does
        // nothing.
        val lastRequest = lastRequest ?: return
        lastPageRequest = lastRequest

        // When appending, it pages from the newest page if one exists and falls back to the
        // first-page data otherwise.
        val lastPageData = if (isAppend) {
            pagingData.value ?: data.value
        } else {
            data.value
        } ?: return

        // Read once, because pagingEvent is open; the same instance then serves as the map key and
        // the target of the callbacks.
        val pagingEvent = pagingEvent
        pagingEvent.value = PageLoadEvent(PageLoadStatus.LOADING, null)

        pagingJobs[pagingEvent]?.cancel()

        pagingJobs[pagingEvent] = launch {
            try {
                repository.fetchPage(lastRequest, lastPageData, page) {
                    // Appended pages skip onPageSuccess and go straight to PagingSuccessLambda on
                    // the UI dispatcher, so overriding onPageSuccess affects only non-append
                    // loads.
                    if (isAppend) {
                        withContext(AppDispatchers.UI) {
                            PagingSuccessLambda(lastRequest, this@PagingViewModel2, it, true, pagingEvent)()
                        }
                    } else {
                        onPageSuccess(lastRequest, it, page, pagingEvent)
                    }
                }
            } catch (e: Exception) {
                withContext(AppDispatchers.UI) {
                    PagingErrorLambda(pagingEvent, this@PagingViewModel2, e)()
                }
            }
        }
    }

    /**
     * Runs on the UI dispatcher and returns the launched Job, so callers may cancel or join it.
     */
    open fun fetchData(request: Request, force: Boolean = false) = launch {

        // Marks every known paging event as RESET and cancels its job, so a page from the previous
        // request cannot arrive after the new fetch starts; entries stay in the map.
        pagingJobs.forEach {
            val key = it.key
            key.value = PageLoadEvent(PageLoadStatus.RESET, null)
            val value = it.value
            value.cancel()
        }

        // The new request is stored and the page request cleared before loading, so refresh and
        // later page loads use this request even while it is still in flight.
        setLastRequest(request)
        clearLastPageRequest()

        fetchEvent.value = LoadState2.loading()

        try {
            repository.fetchData(
                request,
                force,
                isAlwaysRequestDataSource()
            ) {
                onFetchDataSuccess(request, it, fetchEvent)
            }
        } catch (e: Exception) {
            onFetchDataError(e, fetchEvent)
        }
    }

    @WorkerThread
    abstract suspend fun createList(pageResponse: Response?): List<DiffItem<*>>?

    suspend fun runInBackground(list: Any?): List<DiffItem<*>>? {
        // Runs list building on the default dispatcher, which matches the WorkerThread contract of
        // createList.
        return withContext(AppDispatchers.default) {
            @Suppress("UNCHECKED_CAST")
            CreateListLambda(this@PagingViewModel2, list as Response?)()
        }
    }

    open suspend fun onFetchDataSuccess(
        request: Request,
        pageResponse: Response?,
        trigger: MutableLiveData<LoadState2>
    ) {
        withContext(AppDispatchers.UI) {
            FetchSuccessLambda(request, this@PagingViewModel2, pageResponse, trigger)()
        }
    }

    open suspend fun onPageSuccess(
        request: Request,
        pageResponse: PageResponse<Response>,
        page: Int,
        trigger: MutableLiveData<PageLoadEvent>
    ) {
        withContext(AppDispatchers.UI) {
            PagingSuccessLambda(request, this@PagingViewModel2, pageResponse, false, trigger)()
        }
    }

    open suspend fun onFetchDataError(
        e: Exception,
        trigger: MutableLiveData<LoadState2>
    ) {
        withContext(AppDispatchers.UI) {
            FetchErrorEventLambda(trigger, this@PagingViewModel2, e)()
        }
    }

    fun refresh(force: Boolean = false) {
        // Refreshes only when forced, or when refreshDuration is positive and has passed since
        // lastSuccessTime; e.g. a 60000 ms duration with success at 10000 refetches once now()
        // exceeds 70000, and a zero duration never refreshes on its own.
        if (force || refreshDuration > 0.ofMillis() && lastSuccessTime + refreshDuration < now()) {
            // Always passes force = true, so a refresh that is due goes to the repository with
            // force set.
            lastRequest?.let { fetchData(it, true) }
        }
    }

    fun isAlwaysRequestDataSource() = alwaysRequestDataSource

    fun clearLastPageRequest() {
        lastPageRequest = null
    }

    @CallSuper
    public final override fun onCleared() {
        super.onCleared()
        dataMap.onInactive()
        pagingDataMap.onInactive()
        job.cancel()
    }

    fun getLastPageRequest(): Request? {
        return lastPageRequest
    }

    fun getLastRequest(): Request? {
        return lastRequest
    }

    fun setLastRequest(request: Request?) {
        this.lastRequest = request
    }

    fun setLastSuccessTime(lastSuccessTime: TimeSpan) {
        this.lastSuccessTime = lastSuccessTime
    }

    internal var createListFinishCallBack: (() -> Unit)? = null

    /**
     * Logs, under [tag], that the loading state of the request with [requestHash] is cleared.
     */
    internal fun checkLoadingTest(requestHash: Int, tag: String) {
        AppLogger.d("$tag: loading state cleared for request $requestHash")
    }

}
