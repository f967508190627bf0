/*
 * Checks whether Google Play Services is usable and, when the user can fix the problem, shows
 * Google's resolution dialog. Each failure is also logged to Crashlytics, and a SUCCESS result
 * does nothing.
 */
package com.ebay.kr.auction.fcm

import com.ebay.kr.auction.sydaRenAuctionActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PlayServicesChecker {
    /**
     * Request code the dialog uses when it starts the resolution activity, so the result comes
     * back to the activity under 9000.
     */
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    fun checkPlayServices(activity: sydaRenAuctionActivity) {
        val instance = GoogleApiAvailability.getInstance()
        val errorCode = instance.isGooglePlayServicesAvailable(activity)
        if (errorCode != ConnectionResult.SUCCESS) {
            if (instance.isUserResolvableError(errorCode)) {
                FirebaseCrashlytics.getInstance().log("This device is missing Google Play Services. Requested update.")

                // The dialog is shown on the main dispatcher, so the check may run on any thread;
                // a null dialog is skipped.
                CoroutineScope(Dispatchers.Main).launch {
                    instance.getErrorDialog(
                        activity,
                        errorCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST
                    )?.show()
                }
            } else {
                FirebaseCrashlytics.getInstance()
                    .log("This device is missing Google Play Services. Could not request update.")
            }
        }
    }
}
