package com.ebay.kr.auction

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class sydaRenAuctionActivityTest {

    @Test
    fun launchStartsTheAppAndOpensTheHomeTabWithThePermissionIntro() {
        // The manifest's application ran its own start (DI graph, preferences).
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        assertTrue(app.androidInjector() != null)

        // A launcher start shows the nine tabs on the home tab and opens the permission intro.
        val intent = Intent(Intent.ACTION_MAIN).setClass(app, sydaRenAuctionActivity::class.java)
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, intent).setup().get()
        assertEquals(0, activity.currentTabIndex)
        assertEquals(9, (activity.mainPager.adapter as HomeTabAdapter).pagerItemCount)
        val intro = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, intro.intent.component!!.className)
        assertEquals(PermissionActivity.PERMISSION_REQ_CODE, intro.requestCode)
    }
}
