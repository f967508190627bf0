package com.ebay.kr.auction.petplus

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.common.RequestHeaders
import org.json.JSONObject

/**
 * JSON request to the pet-plus API that sends the app's headers and the member's cookies.
 */
open class PetPlusRequest(
    method: Int,
    url: String,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = RequestHeaders.createHeaders(RequestHeaders.AUCTION_CO_KR, true)
        // Volley's own headers go in last, so on a shared key they win.
        headers.putAll(super.getHeaders())
        return headers
    }
}
