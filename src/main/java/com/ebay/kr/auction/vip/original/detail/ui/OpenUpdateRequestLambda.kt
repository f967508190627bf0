/*
 * Opens VipUpdateRequestActivity without a transition animation and passes the popup info as JSON
 * under the "popupStringInfo" extra. The user area code argument is not used.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.content.Intent
import com.ebay.kr.auction.vip.original.VipUpdateRequestActivity
import app.vip.VipUpdatePopupInfo

internal class OpenUpdateRequestLambda(
    private val `this$0`: VipDetailFragment,
) : Function2<VipUpdatePopupInfo?, String?, Unit> {
    override operator fun invoke(popupInfo: VipUpdatePopupInfo?, userAreaCode: String?) {
        // Nothing opens when the popup info is null or the fragment has no activity.
        val popup = popupInfo ?: return
        val activity = `this$0`.activity ?: return
        // A serialization failure is caught and gives a null extra, so the screen still opens
        // without popup data.
        val popupStringInfo = runCatching { VipUpdatePopupInfo.gson.toJson(popup) }.getOrNull()
        val intent = Intent(activity, VipUpdateRequestActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("popupStringInfo", popupStringInfo)
        activity.startActivity(intent)
    }
}
