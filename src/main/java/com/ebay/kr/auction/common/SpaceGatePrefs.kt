/*
 * Provides one operation on a private preferences file named by MODE_CHECK, which removes the
 * stored space gate domain key.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.auction.AuctionApplication

object SpaceGatePrefs {

    private const val KEY_SPACE_GATE_DOMAIN = "key.space.gate.domain"

    private const val MODE_CHECK = "MODE_CHECK"

    /**
     * Created on first use from the application instance.
     */
    private val pref: SharedPreferences by lazy {
        AuctionApplication.getInstance().getSharedPreferences(MODE_CHECK, Context.MODE_PRIVATE)
    }

    /**
     * 저장되어 있는 스페이스 게이트 도메인 값을 제거한다.
     */
    @JvmStatic
    fun clearSpaceGateDomain() {
        // apply() commits the removal in memory at once and writes it to disk asynchronously.
        pref.edit()
            .remove(KEY_SPACE_GATE_DOMAIN)
            .apply()
    }
}
