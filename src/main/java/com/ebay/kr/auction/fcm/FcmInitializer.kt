/*
 * Firebase is initialized before FirebaseMessaging is asked for the token, which needs the default
 * app; only a successful fetch is stored, by TokenSaveLambda.
 */
package com.ebay.kr.auction.fcm

import com.ebay.kr.auction.AuctionApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

object FcmInitializer {
    fun initFcm(application: AuctionApplication) {
        FirebaseApp.initializeApp(application)
        FirebaseMessaging.getInstance().token.addOnSuccessListener(TokenSaveLambda)
    }
}
