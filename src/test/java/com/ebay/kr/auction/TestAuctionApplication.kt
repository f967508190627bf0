package com.ebay.kr.auction

import backend.BackendServer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * The app's own Application for every test. On a device FirebaseInitProvider and
 * FacebookInitProvider start those SDKs before Application.onCreate; Robolectric starts no content
 * providers, so this does those steps and then runs the app's own start. The app's servers are the
 * back-end stand-in, started once per test JVM before the app reads its base URLs (backend.url),
 * under the API host name of src/test/resources/backend-hosts.
 */
class TestAuctionApplication : AuctionApplication() {
    override fun onCreate() {
        synchronized(System::class.java) {
            if (System.getProperty("backend.url") == null) {
                System.setProperty("backend.url", "http://imapi.backend.local:" + BackendServer(0).start().port())
            }
        }
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
