package com.ebay.kr.auction

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionWidgetsTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun clickedLink(widgetView: android.view.View, buttonId: Int): Intent {
        widgetView.findViewById<android.view.View>(buttonId).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun searchWidgetButtonsSendTheirLinks() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(AuctionSearchWidget::class.java, R.layout.app_widget_favorite_auction_home)
        val view = widgets.getViewFor(id)

        val home = clickedLink(view, R.id.btnAppShortcutNaviRecent)
        assertEquals(Intent.ACTION_VIEW, home.action)
        assertEquals("auction://mainhome?home;isfamily=true;", home.dataString)
        assertEquals("auction://searchhome?home;isfamily=true;", clickedLink(view, R.id.btnAppShortcutNaviSearchWuXing).dataString)
        assertEquals("auction://searchhome?home;isfamily=true;", clickedLink(view, R.id.btnAppShortcutNaviCategory).dataString)
    }

    @Test
    fun appWidgetArrowsTurnThroughFiveItems() {
        val prefs = app.getSharedPreferences("AuctionAppWidget", Context.MODE_PRIVATE)

        // left from the first item wraps round to the last
        AuctionAppWidget().onReceive(app, Intent("com.ebay.kr.auction.WIDGET_CLICK_L"))
        assertEquals(4, prefs.getInt("IDX", -1))

        // right from the last item wraps round to the first
        AuctionAppWidget().onReceive(app, Intent("com.ebay.kr.auction.WIDGET_CLICK_R"))
        assertEquals(0, prefs.getInt("IDX", -1))
    }
}
