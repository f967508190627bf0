/*
 * A Volley JSON object request whose headers start from
 * RequestHeaders.createHeaders("shop.example", true), with the parent request's headers merged on
 * top. Everything else is passed straight to JsonObjectRequest.
 */
package com.ebay.kr.auction.item

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.common.RequestHeaders
import org.json.JSONObject

class ItemJsonObjectRequestAlt(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val volleyHeaders = super.getHeaders()
        val headers = RequestHeaders.createHeaders(
            "shop.example", true
        )
        // putAll runs after createHeaders, so any key that both maps share keeps the value from
        // super.getHeaders().
        headers.putAll(volleyHeaders)
        return headers
    }
}
