/*
 * Opens PopupNoticeActivity without transition animation to show either a tracking URL or a notice
 * item, and skips the launch when the activity is finishing or neither input is usable.
 */
package com.ebay.kr.auction

import android.app.Activity
import android.content.Intent
import com.ebay.kr.auction.data.MobileAppInfo

object PopupNoticeLauncher {
    fun openPopupNotice(activity: Activity, trackUrl: String? = null, popUpNotice: MobileAppInfo.PopUpNoticeList? = null) {
        if(!activity.isFinishing) {
            // Returns when there is nothing to show: trackUrl is null or empty, and the notice is
            // null or has a null or empty imageUrl.
            if (trackUrl.isNullOrEmpty() && popUpNotice?.imageUrl.isNullOrEmpty()) {
                return
            }
            Intent(activity, PopupNoticeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // A non-empty trackUrl wins; the notice and its seq are attached only when
                // trackUrl is empty and the image URL is non-empty.
                if (!trackUrl.isNullOrEmpty()) {
                    putExtra("TRACK_URL", trackUrl)
                } else {
                    popUpNotice?.imageUrl?.let {
                        if (it.isNotEmpty()) {
                            putExtra("POP_UP_NOTICE_ITEM", popUpNotice)
                            putExtra("TRACK_EVENT_SEQ", popUpNotice.seq)
                        }
                    }
                }
            }.also {
                activity.startActivity(it)
                // Zero for both animation resources suppresses the enter and exit transition, in
                // line with FLAG_ACTIVITY_NO_ANIMATION.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
