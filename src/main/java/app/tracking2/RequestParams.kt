/*
 * Hash map filled at construction with a fixed id, a URL joining the app domain to path, and
 * client values.
 */
package app.tracking2

import com.ebay.kr.montelena.MontelenaConfig
import com.ebay.kr.montelena.TrackerFactory

class RequestParams(path: String) : HashMap<String, Any>() {

    companion object {}
    init {
        put("id", "a2.0")
        put("url", MontelenaConfig.appDomain + "/" + path)
        put("client_value", TrackerFactory.clientValues)
    }

}
