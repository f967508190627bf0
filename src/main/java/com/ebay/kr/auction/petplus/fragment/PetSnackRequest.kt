/*
 * Volley JSON request that adds AuthHeaders to Volley's own headers; in the snack fragment it
 * carries the recommend-item GET.
 */
package com.ebay.kr.auction.petplus.fragment

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.common.AuthHeaders
import org.json.JSONObject

class PetSnackRequest(
    method: Int,
    url: String,
    requestObject: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, requestObject, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        val headerMap = super.getHeaders()
        val authHeaderMap: MutableMap<String, String> = AuthHeaders.getAuthHeaders()
        authHeaderMap.putAll(headerMap)

        return authHeaderMap
    }

}
