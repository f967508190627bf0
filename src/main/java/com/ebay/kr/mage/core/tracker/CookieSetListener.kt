/*
 * Marks the given Tracker ACTIVE whenever a request answers, on success or on error; on error it
 * also forwards the error data, stamped with this listener's page path, to the tracker's cookie
 * manager listener if one is set.
 */
package com.ebay.kr.mage.core.tracker

import com.ebay.kr.mage.core.tracker.Tracker.Companion.TrackerStatus
import com.ebay.kr.mage.core.tracker.v2.impl.ErrorResponseNotifyData
import com.ebay.kr.mage.core.tracker.v2.impl.ResponseListener

internal class CookieSetListener(private val tracker: Tracker, private val path: String) :
    ResponseListener {

    override fun onError(notifyData: ErrorResponseNotifyData?) {
        tracker.setStatus(TrackerStatus.ACTIVE)
        notifyData?.also {
            tracker.cookieManagerResponseListener?.run {
                execute(it.copy(pagePath = path))
            }
        }
    }

    override fun onComplete() {
        tracker.setStatus(TrackerStatus.ACTIVE)
    }

}
