package app.common.core.feature.petplus.handler

import android.view.View
import com.android.volley.Response
import com.ebay.kr.auction.petplus.PetPlusRequest
import org.json.JSONObject

/**
 * The pet-plus home's request for the member's unread pet-plus alarms, sent with the member's
 * headers.
 */
class PetAlarmCountRequest(
    @Suppress("UNUSED_PARAMETER") row: View,
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : PetPlusRequest(method, url, body, listener, errorListener)
