/*
 * Collects the department store view model's effect stream while the fragment's view is at least
 * STARTED, and turns each effect into a UI action: a favorite snackbar, a login redirect, an item
 * page, a web page or a click tracking event. repeatOnLifecycle starts a new UiEventCollector each
 * time the view reaches STARTED and cancels it when the view drops below that state, so no
 * collection runs while the view is stopped. UiEventCollector passes UiEventHandler to the flow as
 * its collector, and the handler's emit picks the action from the effect's type.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import app.department.DepartmentStoreEffect
import kotlinx.coroutines.flow.FlowCollector
import app.review.touch.FavoriteSnackbarHelper

internal class ViewStartedCollector(private val fragment: DepartmentStoreFragment) {

    suspend fun collect() {
        // Suspends until the view lifecycle is destroyed, so it must be launched from a coroutine
        // rather than awaited inline.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            UiEventCollector(fragment).collect()
        }
    }

    /**
     * UI 이벤트 수집 및 처리 담당
     * 단일 책임: SharedFlow 수집
     */
    private class UiEventCollector(private val fragment: DepartmentStoreFragment) {

        /**
         * The cast throws ClassCastException if the fragment's viewModel is not a
         * DepartmentStoreViewModel.
         */
        suspend fun collect() {
            (fragment.viewModel as DepartmentStoreViewModel).departmentStoreContentEffect
                .collect(UiEventHandler(fragment))
        }

        /**
         * UI 이벤트 타입별 처리 담당
         * 단일 책임: 이벤트 처리
         */
        private class UiEventHandler(
            private val fragment: DepartmentStoreFragment,
        ) : FlowCollector<DepartmentStoreEffect> {

            override suspend fun emit(value: DepartmentStoreEffect) {
                when (value) {
                    is DepartmentStoreEffect.ShowFavoriteSuccessMessage -> {
                        // Nothing is shown when the fragment has no activity or window;
                        // value.isAdded is passed through to the helper.
                        fragment.activity?.window?.decorView?.let {
                            FavoriteSnackbarHelper.createFavoriteSnackbar(it, value.isAdded).show()
                        }
                    }

                    is DepartmentStoreEffect.ShowLoginRequired -> {
                        // Only an ExecutorGetResult goes on to the login flow; any other executor
                        // type drops the effect.
                        val extraAction = ExecutorFactory.create(fragment.context, value.redirectUrl, false)
                        (extraAction as? ExecutorGetResult)?.apply {
                            // DepartmentStoreEffectAction receives this effect; a null context
                            // returns from emit before the call.
                            landingLoginIfLoginResultSimple(
                                fragment.context ?: return,
                                DepartmentStoreEffectAction(fragment, value)
                            )
                        }
                    }

                    is DepartmentStoreEffect.OpenVip -> {
                        fragment.context?.let { VipActivity.open(it, value.itemNo) }
                    }

                    is DepartmentStoreEffect.OpenUrl -> {

                        // A null or empty URL ends this emit call without opening anything.
                        if (value.url.isNullOrEmpty()) {
                            return
                        }

                        // The header title falls back to a fixed Korean label when the fragment
                        // has no context.
                        val data = WebBrowserActivityExtraData(
                            url = value.url,
                            headerTitle = fragment.context?.getString(R.string.department_name) ?: "판매자스토어"
                        )

                        WebBrowserActivity.open(fragment.context, data)
                    }

                    is DepartmentStoreEffect.SendTracking -> {
                        val tracking = value.serviceTracking
                        // Effects with an empty areaCode are dropped; otherwise a click event is
                        // sent with the host activity's page path, which needs the context to be
                        // an AuctionBaseActivity.
                        if (tracking.areaCode.isNonEmpty()) {
                            Tracker.getInstance().sendTrackEvent(
                                (fragment.context as AuctionBaseActivity).pdsPagePath,
                                "click",
                                tracking.areaCode,
                                tracking.aType,
                                tracking.aValue
                            )
                        }
                    }
                }
            }

        }

    }
}
