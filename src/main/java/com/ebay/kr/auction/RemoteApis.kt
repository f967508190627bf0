package com.ebay.kr.auction

import com.ebay.kr.auction.api.ApiOptions
import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.api.PdsApiResult
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.data.AuctionServiceMenuModel
import com.ebay.kr.auction.data.CartCountRemote
import com.ebay.kr.auction.data.CguidData
import com.ebay.kr.auction.fcm.PushRegistration
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.vip.OptionCouponInfoRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.L_2
import okhttp3.ResponseBody

object RemoteApis {
    internal val globalServiceStargateApi: AuctionApi =
        ApiBuilder()
            .setBaseUrl { AuctionApi.ApiUrls.hermesUrl }
            .setConfig { ApiHeaders.accessTokenOptions }
            .setLogging { ApiLoggingHelper.apiLogging() }
            .buildApi<AuctionApi, StargateApiResult>()

    private val globalServiceApi: AuctionApi =
        ApiBuilder()
            .setBaseUrl { AuctionApi.ApiUrls.baseUrl }
            .setConfig { ApiOptions.imapiOptions }
            .setLogging { ApiLoggingHelper.apiLogging() }
            .buildApi<AuctionApi, ApiResult>()

    private val pdsApi: PdsRecentViewApi =
        ApiBuilder()
            .setBaseUrl { PdsRecentViewApi.PdsApiHolder.baseUrl }
            .setConfig { ApiOptions.pdsApiOptions }
            .setLogging { ApiLoggingHelper.apiLogging() }
            .buildApi<PdsRecentViewApi, PdsApiResult>()

    // One client per PDS client type, keyed by the type string.
    private val pdsRvhApiMap: HashMap<String, PdsRecentViewApi> = HashMap<String, PdsRecentViewApi>().let {
        // Each PdsClientType gets its own client with a header from ApiKeyHeaderProvider(item),
        // looked up later by item.type.
        PdsRecentViewApi.PdsClientType.values().forEach { item ->
            it[item.type] = ApiBuilder()
                .setBaseUrl { PdsRecentViewApi.PdsApiHolder.baseUrl }
                .setConfig {
                    ApiOptions.pdsRvhApiOptions.apply {
                        addRequestHeader(ApiKeyHeaderProvider(item))
                    }
                }
                .setLogging { ApiLoggingHelper.apiLogging() }
                .buildApi<PdsRecentViewApi, PdsApiResult>()
        }
        it
    }



    fun fetchCategoryHeaders(id: String, onComplete: (ArrayList<CategoryHeaderChild?>) -> Unit) {
        CoroutineScope(AppDispatchers.IO).launch {
            try {
                // On a null response or any error, onComplete is never called, so callers get no
                // failure signal.
                globalServiceApi.getCategoryList(id, "normal", "0")?.let { response ->
                    CoroutineScope(AppDispatchers.ui).launch {
                        onComplete(response)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    fun fetchServiceMenu(onComplete: (AuctionServiceMenuModel) -> Unit) {
        CoroutineScope(AppDispatchers.IO).launch {
            try {
                val item = globalServiceApi.getCategoryGroupAndCornersList()
                // The IO coroutine waits here until the callback returns, whereas the other
                // fetchers launch the callback and finish at once.
                withContext(AppDispatchers.ui) {
                    onComplete(item)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun fetchCartCount(onComplete: (CartCountRemote) -> Unit) {
        CoroutineScope(AppDispatchers.IO).launch {
            try {
                globalServiceStargateApi.getCartCount()?.let {
                    CoroutineScope(AppDispatchers.ui).launch {
                        onComplete(it)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other calls here, failures propagate to the caller.
     */
    suspend fun registerPushToken(request: PushRegistration) =
        globalServiceStargateApi.setPushTokenStatus(request)

    suspend fun sendTrackEvent(param: PdsRecentViewApi.PdsDataParam) {
        try {
            // A type with no client in the map returns without a request, so unknown or mismatched
            // htype values are dropped silently.
            var api = pdsRvhApiMap[param.htype] ?: return
            api.addRecentViewHistory(param)
        } catch (e: Throwable) {
            // FetchException ends quietly; any other Throwable is printed, and nothing propagates
            // to the caller.
            if (e is FetchException) return
            e.printStackTrace()
        }
    }

    suspend fun postPdsEvent(param: PdsRecentViewApi.PdsParam) {
        try {
            pdsApi.addRecentView2(param)
        } catch (e: Throwable) {
            if (e is FetchException) return
            e.printStackTrace()
        }
    }

    /**
     * Any failure yields null, the same as an empty result.
     */
    suspend fun getCguidData(): CguidData? {
        return try {
            globalServiceStargateApi.getCguidHash()
        } catch (e: Throwable) {
            null
        }
    }


    internal val comasApi = ApiBuilder()
        .setBaseUrl {
            // The URL saved under KEY_COMAS_TRACK_URL wins, and the default applies only when no
            // value is stored.
            AppPreferences.prefs.getString("KEY_COMAS_TRACK_URL", null) ?: "https://visits.example"
        }
        .setConfig {
            ApiConfigBuilder().apply {
                setResponseParser { r -> r as? ResponseBody ?: r }
            }
        }
        .setLogging { ApiLoggingHelper.apiLogging() }
        .buildApi<VisitTrackApi, ApiResult>()

    fun fetchRecentImage(onComplete: (success: Boolean, path: String?) -> Unit) {
        with(CoroutineScope(AppDispatchers.IO)) {
            launch {
                try {
                    globalServiceStargateApi.getMyRecentViewItems(true)?.let {
                        // Only the first item is checked. An empty list makes get(0) throw, which
                        // the catch turns into onComplete(false, null), the same as a null image
                        // URL.
                        val img = it.items?.get(0)?.image?.imageUrl ?: ""
                        if (img.isNotEmpty()) {
                            CoroutineScope(AppDispatchers.ui).launch {
                                onComplete(true, img)
                            }
                            // Leaves the coroutine so the throw below runs only on the failure
                            // paths.
                            return@launch
                        }
                    }
                    // Reached when the response is null or the image is empty, so both end in the
                    // failure callback in catch.
                    throw Exception("Empty recent image from Api")
                } catch (e: Throwable) {
                    CoroutineScope(AppDispatchers.ui).launch {
                        onComplete(false, null)
                    }
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun getStargateItem(itemId: String) = try {
        globalServiceStargateApi.getItemDetailViewDiscountInfo(itemId)
    } catch (e: Throwable) {
        null
    }

    suspend fun uploadFile(url: String, body: L_2?) = try {
        globalServiceStargateApi.postToUrl(url, body)
    } catch (e: Throwable) {
        null
    }

    suspend fun postStargateData(itemId: String, body: OptionCouponInfoRequestBody) = try {
        globalServiceStargateApi.getSelectedOptionsCouponInfo(itemId, body)
    } catch (e: Throwable) {
        null
    }
}
