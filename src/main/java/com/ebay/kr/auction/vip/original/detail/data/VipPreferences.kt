/*
 * Singleton that exposes the app's private SharedPreferences file named auction_vip, opened from
 * the application instance.
 */
package com.ebay.kr.auction.vip.original.detail.data

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.auction.AuctionApplication

object VipPreferences : VipPreferenceKeys {

    private const val AUCTION_VIP = "auction_vip"

    /**
     * lazy is synchronized by default, so the file is looked up once on first access, even across
     * threads.
     */
    val pref: SharedPreferences by lazy {

        AuctionApplication.getInstance().getSharedPreferences(
            AUCTION_VIP, Context.MODE_PRIVATE
        )
    }
}
