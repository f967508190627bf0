package com.ebay.kr.auction.petplus.fragment

import classification.ClassificationListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.ebay.kr.auction.petplus.PetManager
import com.ebay.kr.auction.petplus.PetPlusActivity
import events.PetPlusEvents
import org.json.JSONObject

/**
 * The pet feed tab's answers, by target: 0 the first page's list (2 its error), 3 a further page
 * (4 its error), 7 a sorted or paged search (1 its error), 5 the recommended item's error, and 6
 * the dog/cat tabs switching the pet type.
 */
class PetFeedCallback(
    private val fragment: PetFeedFragment,
    private val target: Int
) : Response.Listener<JSONObject>, Response.ErrorListener, ClassificationListener {

    override fun onResponse(response: JSONObject) {
        when (target) {
            // The first page rebuilds the list, its sort bar and page controls.
            0 -> PetFeedFragment.handleCatalogSearchResponse(fragment, response)
            // A further page is added below the rows shown (its rows tagged with the page).
            3 -> PetFeedFragment.handleRefreshSearchResponse(fragment, response)
            // A sorted or chosen page replaces the rows.
            7 -> PetFeedFragment.handleLoadMoreResponse(fragment, response)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        when (target) {
            2 -> PetFeedFragment.handleRefreshError(fragment, error)
            4 -> PetFeedFragment.handleMoreSearchError(fragment, error)
            5 -> PetFeedFragment.handleRecommendError(fragment, error)
            1 -> PetFeedFragment.handleSearchError(fragment, error)
        }
    }

    /**
     * The tabs only call this when the other pet type was chosen: the chosen type is kept for the
     * pet-plus screens and sent to the tabs.
     */
    override fun onSelected() {
        val current = (fragment.activity as? PetPlusActivity)?.storedPetIndex ?: PetManager.getDefaultIndex()
        val petType = if (current == 1) 2 else 1
        PetManager.setSavedIndex(petType)
        PetPlusEvents.post(PetPlusEvents.PetPlusEventType.IAC_PETPLUS_PET_TYPE, petType)
    }
}
