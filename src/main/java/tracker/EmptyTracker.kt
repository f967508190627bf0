/*
 * Provides a Tracker that records nothing: each setter ignores its argument and returns the same
 * instance, so chained calls still work. Each tag call logs a debug line and reports a
 * MontelenaException instead of sending an event.
 */
package tracker

import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.MontelenaException
import com.ebay.kr.montelena.MontelenaSdk
import com.ebay.kr.montelena.util.MontelenaLog

/**
 * uniqueName only labels the log lines and exception messages, so a report shows which tracker was
 * used.
 */
class EmptyTracker(private val uniqueName: String) : Tracker {
    override fun setOrigin(origin: Any?): Tracker = this
    override fun tagExposure() {
        MontelenaLog.debug("EmptyTracker tagExposure with $uniqueName")
        MontelenaSdk.reportException(MontelenaException("EmptyTracker tagExposure with $uniqueName"))
    }
    override fun setPageId(pageId: String?): Tracker = this
    override fun setApiKeyDomain(apikeyDomain: String?): Tracker = this
    override fun setExtra(extra: Any?): Tracker = this
    override fun setParams(params: HashMap<String, Any>?): Tracker = this
    override fun tagExposureV2(type: ImpressionType) {
        MontelenaLog.debug("EmptyTracker tagExposureImpV2 with $uniqueName")
        MontelenaSdk.reportException(MontelenaException("EmptyTracker tagExposureImpV2 with $uniqueName"))
    }
    override fun tagEvent() {
        MontelenaLog.debug("EmptyTracker tagEvent with $uniqueName")
        MontelenaSdk.reportException(MontelenaException("EmptyTracker tagEvent with $uniqueName"))
    }
}
