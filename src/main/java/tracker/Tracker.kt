/*
 * Declares the tracking contract: setters return a Tracker so configuration calls can be chained,
 * and the three tag methods then act on that configuration.
 */
package tracker

import com.ebay.kr.montelena.MontelenaConstants.ImpressionType

interface Tracker {
    fun setOrigin(origin: Any?): Tracker
    fun tagExposure()
    fun setPageId(pageId: String?): Tracker
    fun setApiKeyDomain(apikeyDomain: String?): Tracker
    fun setExtra(extra: Any?): Tracker
    fun setParams(params: HashMap<String, Any>?): Tracker
    fun tagExposureV2(type: ImpressionType)
    fun tagEvent()
}
