// Stand-in for the IGAWorks SDK install-referrer receiver (com.igaworks.IgawReceiver), a vendor
// download no registry serves. Attribution is not rebuilt: the referrer is not reported.
package com.igaworks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IgawReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
