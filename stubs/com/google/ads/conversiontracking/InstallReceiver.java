// Stand-in for the Google Ads conversion tracking SDK's install receiver
// (com.google.ads.conversiontracking.InstallReceiver), a vendor jar no registry serves. Ads
// tracking is not rebuilt: the install is not reported.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
