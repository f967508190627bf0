package com.ebay.kr.auction.smiledelivery.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice
import com.ebay.kr.auction.smiledelivery.manager.UrgentNoticeManager

/**
 * "Today close": this notice is not shown again until tomorrow, and the dialog closes.
 */
class TodayCloseClickListener(private val notice: SmileDeliveryNotice, private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        UrgentNoticeManager.closeForToday(notice.noticeId)
        fragment.dismissAllowingStateLoss()
    }
}
