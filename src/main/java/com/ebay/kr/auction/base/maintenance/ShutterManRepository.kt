package com.ebay.kr.auction.base.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.api.apiBuilder
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ShutterManRepository {
    private var job: Job? = null
    private val apiService by lazy {
        apiBuilder<ShutterManApiResult> {
            baseUrl { ShutterManApi.getBaseUrl() }
            config { ShutterManOptionsHolder.getShutterManOptions() }
            client { ApiLoggingHelper.apiLogging() }
        }.build<ShutterManApi>()
    }

    private val _pmLiveData = MutableLiveData<Event<ShutterManApiResult>>()
    val pmLiveData: LiveData<Event<ShutterManApiResult>> = _pmLiveData

    /**
     * Only one fetch runs at a time: a call made while a fetch is active is dropped, and its
     * caller gets the running fetch's result through pmLiveData.
     */
    fun fetchMaintenanceStatus() {
        // API 호출이 진행 중이면 중복 호출하지 않음
        if (job?.isActive == true) return

        // A new scope is made per fetch and is never cancelled here, so the request does not end
        // with the calling screen.
        job = CoroutineScope(AppDispatchers.IO).launch {
            try {
                // The isDevPm switch picks the test endpoint; both endpoints return the same
                // result type.
                val result = if (AuctionUrlConstants.isDevPm) {
                    apiService.getTestMaintenanceStatus()
                } else {
                    apiService.getMaintenanceStatus()
                }
                _pmLiveData.postOrSetValue(Event(result))
            } catch (e: Exception) {
                // Any failure is reported as InOperation, so a failed check never shows a
                // maintenance state.
                _pmLiveData.postOrSetValue(Event(ShutterManApiResult(criterion = MaintenanceState.InOperation)))
            }
        }
    }
}
