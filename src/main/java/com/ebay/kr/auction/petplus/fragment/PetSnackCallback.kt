package com.ebay.kr.auction.petplus.fragment

import classification.ClassificationListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.ebay.kr.auction.petplus.PetManager
import com.ebay.kr.auction.petplus.PetPlusActivity
import events.PetPlusEvents
import org.json.JSONObject

/**
 * The pet snack tab's answers, by target: 0 a general/homemade item page (6 its error), 2 a further
 * general/homemade page from the more button (3 its error), 4 a further brand page from the more
 * button (5 its error), 8 a sorted or chosen brand page (9 its error), 10 the recommended item (11
 * its error), 12 the brand list's reload (1 its error), and 7 the dog/cat tabs switching the pet
 * type.
 */
class PetSnackCallback(
    private val fragment: PetSnackFragment,
    private val target: Int
) : Response.Listener<JSONObject>, Response.ErrorListener, ClassificationListener {

    override fun onResponse(response: JSONObject) {
        when (target) {
            0 -> PetSnackFragment.onItemsPageLoaded(fragment, response)
            2 -> PetSnackFragment.onNextPageLoaded(fragment, response)
            4 -> PetSnackFragment.onFirstPageLoaded(fragment, response)
            8 -> PetSnackFragment.onCatalogPageLoaded(fragment, response)
            10 -> PetSnackFragment.onRecommendLoaded(fragment, response)
            12 -> PetSnackFragment.onBrandCatalogLoaded(fragment, response)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        when (target) {
            1 -> PetSnackFragment.handleErrorResponse(fragment, error)
            3 -> PetSnackFragment.handleMoreError(fragment, error)
            5 -> PetSnackFragment.handleFeedError(fragment, error)
            6 -> PetSnackFragment.handleItemError(fragment, error)
            9 -> PetSnackFragment.handleCatalogError(fragment, error)
            11 -> PetSnackFragment.handleRecommendError(fragment, error)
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
