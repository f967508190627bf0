package shared.lib.common.module.petplus.listener

import android.view.View
import com.android.volley.Response
import com.ebay.kr.auction.petplus.PetPlusRequest
import org.json.JSONObject

/**
 * A pet-plus home row's like request, sent with the member's headers.
 */
class SetLikeRequest(
    @Suppress("UNUSED_PARAMETER") row: View,
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : PetPlusRequest(method, url, body, listener, errorListener)
