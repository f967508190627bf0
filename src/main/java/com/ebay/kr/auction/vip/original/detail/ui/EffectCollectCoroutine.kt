/*
 * Collects the detail view model's effect flow and turns each event into one side effect on the
 * fragment. The effects are opening a URL or another item page, sending tracking, announcing
 * accessibility text, starting sign-in or showing a toast. The fragment's context and view are
 * read fresh for every event, and an event that needs one of them is dropped when it is null.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.widget.Toast
import com.ebay.kr.auction.common.showCartSuccessToast
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import com.ebay.kr.mage.core.tracker.Tracker
import logging.AppLogger

/**
 * Suspends for as long as the flow keeps emitting, so it must be started from a coroutine whose
 * scope ends with the fragment. An event type with no branch below is ignored.
 */
internal suspend fun VipDetailFragment.effectCollectCoroutine() {
    (viewModel as DetailViewModel).vipComposeEffect.collect { action ->
        val context = context
        val view = view
        if (action is VipDetailEvent.OpenWebBrowserActivityEvent) {
            if (context != null) {
                // Opening needs a context, but the log line below is written even when the open
                // was skipped.
                ExecutorFactory.create(context, action.url, action.isOpenWebBrowserActivity).execute(context)
            }
            AppLogger.d("VipDetailFragment - openWebBrowserActivity : ${action.url}")
        } else if (action is VipDetailEvent.SendTrackingUrlEvent) {
            Tracker.getInstance().trackAts(action.url)
            AppLogger.d("VipDetailFragment - sendTrackingUrl : ${action.url}")
        } else if (action is VipDetailEvent.SendUtsTrackingDataEvent) {
            (action.trackingBaseView ?: view)?.sendTracking(action.utsData)
            AppLogger.d("VipDetailFragment - sendUTSTrackingData : ${action.utsData}")
        } else if (action is VipDetailEvent.SendViewImpressionTrackingUrlEvent) {
            Tracker.getInstance().trackAts(action.url)
            AppLogger.d("VipDetailFragment - sendViewImpressionTrackingUrl : ${action.url}")
        } else if (action is VipDetailEvent.SendPdsServiceTrackingEvent) {
            val serviceTracking = action.serviceTracking
            Tracker.getInstance().sendTrackEvent(action.pagePath, "click", serviceTracking.areaCode, serviceTracking.aType, serviceTracking.aValue)
        } else if (action is VipDetailEvent.OpenVipEvent) {
            // return@collect skips only the current event, and collection goes on with the next
            // one.
            VipActivity.open(context ?: return@collect, action.itemNo)
        } else if (action is VipDetailEvent.AnnounceAccessibilityEvent) {
            (view ?: return@collect).announceForAccessibility(action.message)
        } else if (action is VipDetailEvent.LoginEvent) {
            SignInManager.startSignIn(context ?: return@collect)
        } else if (action is VipDetailEvent.ShowCartSuccessToastEvent) {
            showCartSuccessToast(context ?: return@collect, action.isSmileDelivery)
        } else if (action is VipDetailEvent.ShowToastEvent) {
            Toast.makeText(context ?: return@collect, action.message, Toast.LENGTH_SHORT).show()
        }
    }
}
