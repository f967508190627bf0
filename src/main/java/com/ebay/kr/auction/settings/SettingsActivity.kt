/*
 * Shows the settings screen from its layout and logs two page-view paths every time it resumes. It
 * also implements ProgressIndicator by switching the shared progress bar between VISIBLE and GONE,
 * so isShowing is true only while the bar is VISIBLE.
 */
package com.ebay.kr.auction.settings

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import app.core.common.auction.AppResIds
import app.core.common.auction.progress.ProgressIndicator
import app.core.common.tracking.AnalyticsTracker

class SettingsActivity : AuctionBaseActivity(), ProgressIndicator {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
    }

    override fun onResume() {
        super.onResume()
        // Both paths are sent on every resume, including a return from another screen, not only
        // when the screen is first created.
        val tracker = AnalyticsTracker.sInstance
        tracker.trackPageView("/setting", null)
        tracker.trackPageView("/page/settingview", null)
    }

    override fun showProgress() {
        findViewById<ProgressBar>(AppResIds.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(AppResIds.id.progressBar).visibility = View.GONE
    }

    override fun isShowing() = findViewById<ProgressBar>(AppResIds.id.progressBar).visibility == View.VISIBLE
}
