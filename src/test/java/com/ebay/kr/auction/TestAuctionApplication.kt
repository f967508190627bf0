package com.ebay.kr.auction

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * The app's own Application for every test. On a device FirebaseInitProvider and
 * FacebookInitProvider start those SDKs before Application.onCreate; Robolectric starts no content
 * providers, so this does those steps and then runs the app's own start.
 */
class TestAuctionApplication : AuctionApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
