package com.ebay.kr.auction.petplus.fragment

import com.android.volley.Response
import com.ebay.kr.auction.petplus.view.PetFeedRecommendItemView
import org.json.JSONObject

/**
 * The pet feed tab's recommended-item answer, shown in its recommendation row.
 */
class PetFeedRecommendListener(
    private val fragment: PetFeedFragment,
    private val recommend: PetFeedRecommendItemView,
    @Suppress("unused") private val target: Int
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        PetFeedFragment.handleRecommendResponse(fragment, recommend, response)
    }
}
