/*
 * Routes a tap on a notification-preference control to the static NotificationPreference handler
 * for push, SMS or e-mail. The type value fixed at construction picks the handler.
 */
package com.ebay.kr.auction.view;

import android.view.View;

/**
 * Class for clickable UI
 */
public final class NotificationPreferenceClickListener implements View.OnClickListener {
    // 0: push, 1: SMS, otherwise e-mail
    public final int type;
    public final NotificationPreference preference;

    public NotificationPreferenceClickListener(NotificationPreference preference, int type) {
        this.type = type;
        this.preference = preference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is not used. Only the stored preference is passed on, and any type
        // other than 0 or 1 falls through to the e-mail handler.
        switch (this.type) {
            case 0:
                NotificationPreference.notifyPushChecked(this.preference);
                return;
            case 1:
                NotificationPreference.notifySmsChecked(this.preference);
                return;
            default:
                NotificationPreference.notifyEmailChecked(this.preference);
                return;
        }
    }
}
