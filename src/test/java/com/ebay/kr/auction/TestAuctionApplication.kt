package com.ebay.kr.auction

import com.google.firebase.FirebaseApp

/**
 * The app's own Application for every test. On a device FirebaseInitProvider starts Firebase
 * before Application.onCreate; Robolectric starts no content providers, so this does that one step
 * and then runs the app's own start.
 */
class TestAuctionApplication : AuctionApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
