/*
 * A Volley JsonObjectRequest that sends the headers from AuthHeaders.create() merged with Volley's
 * default headers.
 */
package com.ebay.kr.auction.petplus.fragment

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.common.AuthHeaders
import org.json.JSONObject

// 파일: PetFashionHeaderRequest.kt
class PetFashionHeaderRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    responseListener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, body, responseListener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        val baseHeaders = super.getHeaders()
        val authHeaders = AuthHeaders.create()
        // Defaults are copied over the auth map, so a default header with the same name wins; the
        // changed auth map is returned.
        authHeaders.putAll(baseHeaders)
        return authHeaders
    }
}
