package lib.auction.app.feature.petplus

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.petplus.PetPlusApi

/**
 * Addresses of the pet-plus home tab's API calls (the app API host, imapi).
 */
object PetPlusUrls {
    /** Items the member bought that are about to run out (POST, PetType). */
    @JvmField
    val GET_PET_PLUS_CLOSE_AWARD: String = UrlDefined.imapi("PetPlus/GetCloseAward")

    /** The home's banners, notice, special-price and free-experience items (GET). */
    @JvmField
    val GET_PET_PLUS_CONTENT: String = UrlDefined.imapi("PetPlus/GetPetPlusContent")

    /** The member's favourite pet friends (GET). */
    @JvmField
    val GET_PET_PLUS_FAVORITE_FRIEND: String = UrlDefined.imapi("PetPlus/GetFavoriteFriend")

    /** The member's pets, rank and attendance (POST): the pet list. */
    @JvmField
    val GET_PET_PLUS_MEMBER: String = PetPlusApi.getPetListUrl()

    /** Recommended attributes with their items for a pet type (GET, ?petType=). */
    @JvmField
    val GET_PET_PLUS_RECOMMEND_ATTRIBUTE_SEARCH_RESULT: String = UrlDefined.imapi("PetPlus/GetRecommendAttributeSearchResult")

    /** The member likes an item (POST, itemno). */
    @JvmField
    val SET_PET_PLUS_ITEM_LIKE: String = PetPlusApi.getLikeUrl()

    /** An item's page to share; the item number follows. */
    @JvmField
    val PET_SHARE_GOODS_URL: String = AuctionUrlConstants.URL_ITEM_PAGE_DETAIL_VIEW + "?itemno="

    /** The number of the member's unread pet-plus alarms (POST). */
    @JvmField
    val GET_PET_PLUS_ALARM_COUNT: String = PetPlusApi.getAlarmCountUrl()
}
