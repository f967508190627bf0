package petfashion

import com.ebay.kr.auction.petplus.data.PetCategoryBanner
import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem

/**
 * What the pet fashion tab has loaded: its category banners, the recommended item and the current
 * item page.
 */
class PetFashionDataHolder {
    private var banner: PetCategoryBanner? = null
    private var recommendItem: PetFeedRecommendItem? = null
    private var search: PetFeedCatalogSearch? = null

    fun getBanner(): PetCategoryBanner? = banner

    fun setBanner(banner: PetCategoryBanner?) {
        this.banner = banner
    }

    fun getRecommendItem(): PetFeedRecommendItem? = recommendItem

    fun setRecommendItem(recommendItem: PetFeedRecommendItem?) {
        this.recommendItem = recommendItem
    }

    fun getSearch(): PetFeedCatalogSearch? = search

    fun setSearch(search: PetFeedCatalogSearch?) {
        this.search = search
    }
}
