package com.ebay.kr.auction.smiledelivery.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice

/**
 * A tap on the notice opens its landing page, when it has one, and closes the notice.
 */
class NoticeClickListener(private val notice: SmileDeliveryNotice, private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = notice.landingUrl
        if (!url.isNullOrEmpty()) {
            (v?.context ?: fragment.context)?.let { context ->
                ExecutorFactory.create(context, url).execute(context)
            }
            fragment.dismissAllowingStateLoss()
        }
    }
}
