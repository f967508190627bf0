// Stand-in for the device-info SDK jar's extra-value helper (com.bradevan.mobile.android.info.ExtraInfo),
// which no registry serves. Its value is the app's first install time on this device, or "" when
// the package manager can't tell.
package com.bradevan.mobile.android.info;

import android.content.Context;

public final class ExtraInfo {
    public static String getValue(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (Exception e) {
            return "";
        }
    }
}
