package com.ebay.kr.auction.search.v3

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class FilterDrawerListener(private val activity: SearchResultActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerOpened(drawerView: View) {
        // no op
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // no op
    }

    override fun onDrawerStateChanged(newState: Int) {
        // no op
    }

    override fun onDrawerClosed(drawerView: View) {
        // UI status is reset before sendTrackingLogs runs, so those logs see the filter as closed.
        activity.browseAppViewModel.uiStatus.isOpenFilterLayer = false
        activity.browseAppViewModel.uiStatus.isOpenFilterLayer = false

        activity.browseAppViewModel.sendTrackingLogs()

        // 필터 닫힐때 ux 로그 전송
        activity.srpFilterCloseHeader?.viewModel?.sendUxElementLog(activity.srpFilterCloseHeader?.data?.closeFilter)

        if (activity.isRequirePageView) {
            // 필터 드로어가 닫힐 때 tracker pageview 가 필요한 경우 전송
            activity.apply {
                // The flag is cleared before sending, so one request gives only one page view.
                isRequirePageView = false
                sendPageTracking()
            }
        }
    }
}
