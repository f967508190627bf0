/*
 * Loads a product's detail, optionally showing a quick lite result first, then starts background
 * work that fills in extra data for it. The full request starts first in a child async. If refresh
 * is not forced and no cached detail exists, a lite request runs meanwhile, and its result is
 * passed to handleFetchSuccess only if the full request has not finished. The full result is then
 * awaited and passed on. After that, a coupon request, an ad fetch and recent-view tracking run
 * without being awaited, so their results arrive later.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.DetailViewData
import com.ebay.kr.auction.PdsRecentViewApi
import com.ebay.kr.auction.PdsRecentViewApi.PdsDataParam.CategoryCodesPds
import com.ebay.kr.auction.PdsRecentViewApi.PdsClientType
import com.ebay.kr.auction.PdsRecentViewApi.PdsDataParam
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 상품 상세를 불러온다. 캐시가 없으면 라이트 응답을 먼저 전달한 뒤 전체 응답으로 다시 전달한다.
 */
internal suspend fun CoroutineScope.fetchDetail(
    itemNo: String,
    forceRefresh: Boolean,
    repository: ItemDetailRepository,
    forceRequestDataSource: Boolean,
    onSuccess: suspend (DetailViewData) -> Unit,
) {

    // 상세 요청(full)
    val detailTrace = FirebasePerformance.getInstance().newTrace("VipApi")
    detailTrace.putAttribute("itemNo", itemNo)
    detailTrace.start()

    // Started before the lite branch so both requests run at the same time. A null result becomes
    // FetchException, which await rethrows further down.
    val viewDataDeferred = async {
        withContext(AppDispatchers.Default) {
            OriginalDetailFetchAction(repository.dataSource, itemNo)()
        } ?: throw FetchException()
    }

    // 캐시 없으면 라이트 모드로 빠른 응답
    if (!forceRefresh && repository.fetchCachedDetail(itemNo) == null) {
        val lightTrace = FirebasePerformance.getInstance().newTrace("VipLiteApi")
        lightTrace.putAttribute("itemNo", itemNo)
        lightTrace.start()
        val viewData = withContext(AppDispatchers.Default) {
            FetchItemDetailLite(repository.dataSource, itemNo)()
        }
        viewData?.activateLite()
        lightTrace.stop()
        // 전체 응답이 아직 끝나지 않았을 때만 라이트 결과를 전달
        if (viewData != null && !viewDataDeferred.isCompleted) {
            repository.handleFetchSuccess(
                itemNo = itemNo,
                viewData = viewData,
                forceRefresh = forceRefresh,
                forceRequestDataSource = forceRequestDataSource,
                onSuccess = onSuccess
            )
        }
    }
    // If the full request failed, await rethrows here, so none of the code below runs. A lite
    // result that was already delivered stays as it was.
    var fullViewData = viewDataDeferred.await()
    repository.handleFetchSuccess(
        itemNo,
        fullViewData,
        forceRefresh,
        forceRequestDataSource,
        onSuccess
    )
    detailTrace.stop()

    // 상세 JSON을 보내고 응답을 그룹 상품 순서대로 채운다
    val detail = fullViewData.detail
    if (!detail.relatedCouponAppliedApiUrl.isNullOrEmpty()) {
        async(AppDispatchers.IO) {
            val jsonMediaType = "application/json; charset=utf-8".toMediaType()
            // A null request body is sent as an empty JSON body string.
            val detailJson = detail.relatedCouponAppliedApiRequestBody ?: ""
            val requestBody = detailJson.toRequestBody(jsonMediaType)
            val response = RemoteApis.uploadFile(detail.relatedCouponAppliedApiUrl, requestBody)

            // Response items are paired with group items by index. For example, with three group
            // items and two response items, the third group item is skipped. A null response or
            // null item list leaves every group item unchanged.
            detail.groupItemInfo?.groupItems?.forEachIndexed { index, it ->
                it.relatedItemsCouponInfo.postOrSetValue(
                    response?.items?.getOrNull(index) ?: return@forEachIndexed
                )
            }
        }
    }

    // runCatching drops any failure of the ad fetch, so it does not cancel the caller's scope. On
    // failure the cpc fields simply stay unset.
    launch(AppDispatchers.IO) {
        runCatching {
            withContext(AppDispatchers.IO) {
                FetchVipAd(repository.dataSource, itemNo)()
            }?.let {
                fullViewData.cpcVtData.postOrSetValue(it.vipVtInfo)
                fullViewData.cpcBtData.postOrSetValue(it.vipBtInfo)
            }
        }
    }

    launch(AppDispatchers.IO) {
        runCatching {
            val cguid = Tracker.instance.getStringPref("cguid", "")
            RemoteApis.postPdsEvent(
                PdsRecentViewApi.PdsParam(
                    cGuid = cguid,
                    itemNo = itemNo
                )
            )

            // Each category code is null when categoryDetail or that category level is missing.
            val pdsParam = PdsDataParam(
                hinfo = itemNo,
                htype = PdsClientType.VIP.type,
                hextend = CategoryCodesPds(
                    asrtLcode = detail.categoryDetail?.lCategory?.categoryCode,
                    asrtMcode = detail.categoryDetail?.mCategory?.categoryCode,
                    asrtScode = detail.categoryDetail?.sCategory?.categoryCode
                )
            )
            RemoteApis.sendTrackEvent(pdsParam)
        }
    }
}
