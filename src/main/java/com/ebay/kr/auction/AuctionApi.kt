/*
 * A Retrofit service whose suspend functions each describe one HTTP call: favourites, recently
 * viewed items, cart, item discount and coupon info, categories, app info and the push token.
 * Paths that begin with "/" resolve against the host root and drop any path in the base URL, while
 * paths without it are appended to the base URL's path. The companion exposes two base URLs, which
 * the code that builds the Retrofit client can choose between. As with any Retrofit suspend call,
 * a non-2xx response or a parse failure surfaces as an exception thrown at the call site.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.AuctionServiceMenuModel
import com.ebay.kr.auction.data.CartCountRemote
import com.ebay.kr.auction.data.CguidData
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.auction.fcm.PushRegistration
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import app.vip.CouponInfoWrapper
import app.vip.OptionCouponInfoRequestBody
import app.vip.OptionsCouponInfoWrapper
import app.vip.RelatedItemsCouponInfoWrapper
import java.util.ArrayList
import okhttp3.RequestBody
import app.recentview.model.MyRecentViewItemData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AuctionApi {

    /**
     * 즐겨찾기 추가 작업
     * @param itemNo
     * @param callType (선택사항)
     */
    @POST("/hermes/flux/v1/favorite/item/{itemNo}")
    suspend fun addFavoriteItem(
        @Path("itemNo") itemNo: String,
        @Query("callType") callType: String?
    ): FavoriteItemResult

    /**
     * Takes no parameters, so the server can only answer for the member it identifies from the
     * request itself.
     */
    @GET("/hermes/flux/v1/member/cguid-hash")
    suspend fun getCguidHash(): CguidData

    /**
     * Uses the same path as addFavoriteItem with DELETE instead of POST; a null callType is left
     * out of the query string by Retrofit.
     */
    @DELETE("/hermes/flux/v1/favorite/item/{itemNo}")
    suspend fun deleteFavoriteItem(
        @Path("itemNo") itemNo: String,
        @Query("callType") callType: String?
    ): FavoriteItemResult

    /**
     * 최근 본 상품을 삭제합니다
     * @param itemNo
     */
    @DELETE("/hermes/flux/v1/gnb/recently-viewed-history/item/{goodsNumber}")
    suspend fun deleteRecentlyViewedItem(
        @Path("goodsNumber") itemNo: String
    ): MyRecentViewItemData

    /** 장바구니 추가 작업 */
    @POST("hermes/flux/v1/cart/add-cart-simple")
    suspend fun addCartSimple(
        @Body requestBody: AddCartRequestVM
    ): AddCartResponseVM

    /** 장바구니 갯수 받기 */
    @GET("/hermes/flux/v1/cart/cartcount")
    suspend fun getCartCount(): CartCountRemote

    /** 상품 상세 할인 정보 */
    @GET("hermes/flux/v1/item/get-item-detail-view-discount-info/{itemNo}")
    suspend fun getItemDetailViewDiscountInfo(@Path("itemNo") itemNo: String?): CouponInfoWrapper

    /** 선택된 옵션 기준 쿠폰 할인정보 */
    @POST("/hermes/flux/v1/item/get-selected-options-coupon-info/{itemNo}")
    suspend fun getSelectedOptionsCouponInfo(@Path("itemNo") itemNo: String?, @Body body:  OptionCouponInfoRequestBody): OptionsCouponInfoWrapper

    @POST
    suspend fun postToUrl(@Url url: String, @Body body : RequestBody?): RelatedItemsCouponInfoWrapper

    /** 카테고리 그룹 및 코너 목록 받기*/
    @GET("GNB/GetCategoryGroupAndCornersListV2")
    suspend fun getCategoryGroupAndCornersList(): AuctionServiceMenuModel

    /** AppInfo 받기 */
    @GET("/hermes/flux/v1/gnb/app-info")
    suspend fun getAppInfo(): MobileAppInfo

    /**
     * 카테고리 리스트를 요청합니다.
     * @param id
     * @param type
     * @param sort
     */
    @GET("Category/GetCategoryList")
    suspend fun getCategoryList(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("sort") sort: String
    ): ArrayList<CategoryHeaderChild>

    /** FirebaseCloudMessaging Token 서버 전송 */
    @POST("/hermes/flux/v1/setting/set-push-token-status")
    suspend fun setPushTokenStatus(@Body param: PushRegistration): Boolean

    /**
     * 최근 본 항목을 조회합니다.
     * isThumbnail = 상품 썸네일 포함 여부
     */
    @GET("/hermes/flux/v1/gnb/recently-viewed-history")
    suspend fun getMyRecentViewItems(@Query("isThumbnail") isThumbnail: Boolean = false): MyRecentViewItemData

    /**
     * Both URLs are computed once, when the companion is first initialized, and each getter
     * returns that cached string from then on.
     */
    companion object {
        private val BASE_URL = AuctionUrlConstants.getImapiUrl("/")
        private val HERMES_URL = AuctionUrlConstants.getStarGateApi("/")

        fun getBaseUrl() = BASE_URL
        fun getHermesUrl() = HERMES_URL
    }
}
