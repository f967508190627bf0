package com.ebay.kr.auction

import androidx.core.content.edit
import com.ebay.kr.auction.common.AppPreferences
import com.bradevan.mobile.android.info.NetworkInfoResult
import logger.AppLogger

/**
 * NAT IP 주소를 초기화한다.
 * Bradevan SDK를 통해 i3G 정보를 수집하여 NAT IP를 추출하고,
 * 결과를 SharedPreferences에 저장한다.
 */
internal class NatIpInitializer(private val app: AuctionApplication) {
    suspend operator fun invoke() {
        try {
            val i3gNatInfo: NetworkInfoResult? = I3gServiceManager.fetchI3gInfo()
            val natIp = i3gNatInfo?.getNatip()

            // Nothing is saved when no NAT IP was returned. An empty NAT IP falls back to the
            // device's local address.
            if (i3gNatInfo != null && natIp != null) {
                AppLogger.d("initialize i3G natIp = $natIp")

                val localNat = if (natIp.isEmpty()) {
                    AuctionApplication.getLocalIpAddress()
                } else {
                    natIp
                }

                // With no commit flag, edit applies the write asynchronously.
                AppPreferences.getPrefs().edit {
                    putString("KEY_BRADEVAN_NAT_IP", localNat)
                }
            }
        } catch (e: Throwable) {
            // 수집 또는 저장 실패는 무시한다.
        }
    }
}
