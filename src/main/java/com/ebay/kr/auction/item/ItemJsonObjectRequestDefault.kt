/*
 * A Volley JSON object request with a five-argument constructor that forwards to
 * JsonObjectRequest, and headers built from RequestHeaders.createHeaders("shop.example", true).
 * The no-argument constructor exists only to throw.
 */
package com.ebay.kr.auction.item

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.common.RequestHeaders
import org.json.JSONObject

class ItemJsonObjectRequestDefault : JsonObjectRequest {
    // Not meant to be used: always fails with a NullPointerException.
    constructor() : super(null as String?, null, null) {
        throw NullPointerException()
    }

    constructor(
        method: Int,
        url: String?,
        jsonRequest: JSONObject?,
        listener: Response.Listener<JSONObject?>?,
        errorListener: Response.ErrorListener?
    ) : super(method, url, jsonRequest, listener, errorListener) {
    }

    override fun getHeaders(): MutableMap<String, String> {
        val volleyHeaders = super.getHeaders()
        val headers = RequestHeaders.createHeaders(
            "shop.example", true
        )
        // Merging the parent's headers last means a key present in both maps ends up with Volley's
        // value, not the shared default.
        headers.putAll(volleyHeaders)
        return headers
    }
}
