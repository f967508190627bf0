package com.ebay.kr.auction

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

class AuctionSearchWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val widget = RemoteViews(context.packageName, R.layout.app_widget_favorite_auction_home)
        widget.setOnClickPendingIntent(
                R.id.btnAppShortcutNaviRecent,
                buildPendingIntent(context, "auction://mainhome?home;isfamily=true;")
        )
        widget.setOnClickPendingIntent(
                R.id.btnAppShortcutNaviSearchWuXing,
                buildPendingIntent(context, "auction://searchhome?home;isfamily=true;")
        )
        widget.setOnClickPendingIntent(
                R.id.btnAppShortcutNaviCategory,
                buildPendingIntent(context, "auction://searchhome?home;isfamily=true;")
        )
        // Passing the whole id array applies these views to every placed instance of the widget.
        appWidgetManager.updateAppWidget(appWidgetIds, widget)
    }

    companion object {
        @JvmStatic
        fun buildPendingIntent(context: Context, url: String): PendingIntent {
            // Every call uses request code 0, so PendingIntents are told apart by their Intent,
            // whose data URI differs per link. The two identical search URLs therefore get the
            // same PendingIntent. FLAG_IMMUTABLE states mutability, which apps targeting Android
            // 12 or later must do.
            return PendingIntent.getActivity(
                    context, 0,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
