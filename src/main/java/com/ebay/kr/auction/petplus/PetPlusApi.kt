package com.ebay.kr.auction.petplus

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.constant.UrlDefined

/**
 * Addresses of the pet-plus API (served by the app API host, imapi).
 */
object PetPlusApi {
    /** The signed-in member's pets (POST). */
    fun getPetListUrl(): String = UrlDefined.imapi("PetPlus/GetPetList")

    /** Saves the member's pets and service agreement (POST). */
    fun getPetRegisterUrl(): String = UrlDefined.imapi("PetPlus/SetPetInfo")

    /** Deletes one of the member's pets (POST, SeqNo). */
    fun getPetDeleteUrl(): String = UrlDefined.imapi("PetPlus/DeletePetInfo")

    /** Ends the member's pet-plus service (POST). */
    fun getWithdrawUrl(): String = UrlDefined.imapi("PetPlus/WithdrawPetPlus")

    /** A pet-plus category's items by pet type, sort, page and attributes (POST). */
    fun getCatalogSearchUrl(): String = UrlDefined.imapi("PetPlus/GetCatalogSearchResult")

    /** The recommended item of a pet-plus category (GET, ?petPlusCategoryID=&petType=). */
    fun getRecommendItemUrl(): String = UrlDefined.imapi("PetPlus/GetRecommendItem")

    /** The member likes an item (POST, itemno). */
    fun getLikeUrl(): String = UrlDefined.imapi("PetPlus/SetItemLike")

    /** A pet-plus category's items by pet type (0 any), order, page (GET). */
    fun getItemSearchUrl(): String = UrlDefined.imapi("PetPlus/GetItemSearchResult")

    /** The banners of a pet-plus category (GET, ?petPlusCategoryID=&petType=). */
    fun getBannerUrl(): String = UrlDefined.imapi("PetPlus/GetCategoryBanner")

    /** The number of the member's unread pet-plus alarms (POST). */
    fun getAlarmCountUrl(): String = UrlDefined.imapi("PetPlus/GetAlarmCount")

    /** The member's pet-plus alarms, newest first (POST, PageSize, LastSeq). */
    fun getAlarmListUrl(): String = UrlDefined.imapi("PetPlus/GetAlarmList")

    /** The pet-plus attendance stamp page (web). */
    fun getAttendanceUrl(): String = UrlDefined.mobileSsl() + "/PetPlus/Attendance"

    /** The members' gallery posts, newest first (POST, PageSize, LastSeq, IsNew, Varieties). */
    fun listUrl(): String = UrlDefined.imapi("PetPlus/GetGalleryList")

    /** One gallery post (POST, GalleryID). */
    fun detailUrl(): String = UrlDefined.imapi("PetPlus/GetGallery")

    /** Deletes one of the member's gallery posts (POST, SeqNo). */
    fun deleteUrl(): String = UrlDefined.imapi("PetPlus/DeleteGallery")

    /** The member likes a gallery post (POST, GalleryID, IsLike); answers the post. */
    fun getGalleryLikeUrl(): String = UrlDefined.imapi("PetPlus/SetGalleryLike")

    /** The reasons a gallery post can be reported for (POST). */
    fun getReportCodeUrl(): String = UrlDefined.imapi("PetPlus/GetReportCode")

    /** Reports a gallery post (POST, SeqNo, Type, Device, Code, Content). */
    fun getReportSendUrl(): String = UrlDefined.imapi("PetPlus/SetReport")

    /** A gallery post's page to share; the post id follows. */
    fun getGalleryShareUrl(): String = UrlDefined.mobileSsl() + "/PetPlus/Gallery?galleryId="

    /** A gallery post about an item, to share; the post id follows. */
    fun getGoodsCommentShareUrl(): String = UrlDefined.mobileSsl() + "/PetPlus/Gallery?type=goods&galleryId="

    /** An item of a purchase card, to share; the item number follows. */
    fun getGoodsPurchaseShareUrl(): String = AuctionUrlConstants.URL_ITEM_PAGE_DETAIL_VIEW + "?itemno="

    /** A gallery post's comments, oldest first (POST, GalleryID, LastSeq, PageSize). */
    fun getCommentListUrl(): String = UrlDefined.imapi("PetPlus/GetCommentList")

    /** The member comments on a gallery post (POST, GalleryID, Content, PageSize); answers its comments. */
    fun getCommentRegisterUrl(): String = UrlDefined.imapi("PetPlus/SetComment")

    /** Deletes the member's comment (POST, GalleryID, SeqNo, PageSize); answers the post's comments. */
    fun getCommentDeleteUrl(): String = UrlDefined.imapi("PetPlus/DeleteComment")

    /** Uploads a picture of a gallery post (POST, ImageData in base64); answers its ImageUrl. */
    fun getImageUploadUrl(): String = UrlDefined.imapi("PetPlus/UploadGalleryImage")

    /** Saves the member's gallery post, new or modified (POST, GalleryID, PictureUrl, Content, IsCopyPossibility). */
    fun getGalleryRegisterUrl(): String = UrlDefined.imapi("PetPlus/SetGallery")

    /** A pet's page: its gallery posts and, on the member's own page (PetSeqNo 0), the unread alarms (POST, PageSize, NowPage, PetSeqNo). */
    fun getPersonalPageUrl(): String = UrlDefined.imapi("PetPlus/GetPersonalPage")

    /** The pets of the members who liked a gallery post, newest like first (POST, GalleryID, PageSize, LastSeq). */
    fun getGalleryLikeListUrl(): String = UrlDefined.imapi("PetPlus/GetGalleryLikeList")

    /** The pets of the members who liked an item (POST, ItemNo, PageSize, NowPage). */
    fun getItemLikeListUrl(): String = UrlDefined.imapi("PetPlus/GetItemLikeList")

    /** The pets' ranking by their posts' likes: a pet's rank and the first ten (POST, PetSeqNo, PetType). */
    fun getRankUrl(): String = UrlDefined.imapi("PetPlus/GetGalleryRank")

    /** The breeds the gallery's posts are classified by (POST, Type: the pet type, 0 every one). */
    fun getVarietiesUrl(): String = UrlDefined.imapi("PetPlus/GetVarieties")

    /** The pets of the member's favourite friends, for the home's friend shortcut (POST). */
    fun getFriendPetListUrl(): String = UrlDefined.imapi("PetPlus/GetFriendPetList")
}
