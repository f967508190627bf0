package petfeed

import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem

/**
 * What the pet feed tab has loaded: the recommended item and the current catalog search page.
 */
class PetFeedStore {
    var recommendItem: PetFeedRecommendItem? = null
    var catalogSearch: PetFeedCatalogSearch? = null
}
