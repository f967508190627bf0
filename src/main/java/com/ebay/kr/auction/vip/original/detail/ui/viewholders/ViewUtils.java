/*
 * Static one-call wrappers around Android framework methods for canvas clipping, StrictMode,
 * notification channels, autofill and focus. All of them call APIs added in Android 8.0 (API 26),
 * so callers on older devices must check the SDK level first.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewUtils {

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Returns null when no channel with this ID has been created yet, for example before the
     * result of createFallbackNotificationChannel is registered with the manager.
     */
    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void makeLayoutFocusable(ConstraintLayout constraintLayout) {
        constraintLayout.setFocusable(View.FOCUSABLE);
    }

    public static void makeFocusable(View view) {
        view.setFocusable(View.FOCUSABLE);
    }

    public static void makeNotFocusable(View view) {
        view.setFocusable(View.NOT_FOCUSABLE);
    }

    /**
     * Only builds the channel object; it has no effect until it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createFallbackNotificationChannel(String str) {
        // The ID must match the one read in
        // getFallbackNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", str, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Uses high importance, one step above the default importance of the fallback channel.
     */
    public static NotificationChannel createGmsAvailabilityChannel(String str) {
        // The ID must match the one read in
        // getGmsAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
    }
}
