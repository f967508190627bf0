/*
 * Models one page of purchased e-coupon orders as Gson maps it from JSON by the listed keys,
 * including the capital R in the "cyteRo" list keys. The top level carries paging counts and the
 * filter and sort values, the orders sit under it, and each order holds its coupons. Nullable
 * brand, image, use-flag and coupon-number values are read through getters that return an empty
 * string instead of null. An order's coupons are read by count and index, which give 0 or null
 * instead of throwing when the list is absent.
 */
package app.valsanex

import com.ebay.kr.auction.api.ApiResultBase
import com.google.gson.annotations.SerializedName

/** 구매기프티콘목록 */
data class BuyerCyteroListApiData(
    @SerializedName("totalRowCount")  val totalRowCount :Int
    , @SerializedName("pageSize")     val pageSize : Int
    , @SerializedName("pageIndex")    val pageIndex : Int
    , @SerializedName("useType")      val useType : String?
    , @SerializedName("giftType")     val giftType : String?
    , @SerializedName("sortType")     val sortType : String?
    , @SerializedName("cyteRoOrderDataList") val cyteroOrderDataList : List<CyteroOrderData>?
) : ApiResultBase() {

    /**
     * One order may hold several e-coupons, listed in cyteroDetailDataList.
     */
    data class CyteroOrderData(
        @SerializedName("orderNo")          val orderNo : Long = -1L
        , @SerializedName("itemNo")         val itemNo : String?
        , @SerializedName("itemName")       val itemName : String?
        , @SerializedName("receiverName")   val receiverName : String?
        , @SerializedName("receiverCP")     val receiverCP : String?
        , @SerializedName("brandName")      private val brandName : String?
        , @SerializedName("brandImagePath") val brandImagePath : String?
        , @SerializedName("itemImagePath")  private val itemImagePath : String?
        , @SerializedName("useMethod")      val useMethod : String?
        , @SerializedName("orderDate")      val orderDate : String?
        , @SerializedName("sellerNickName") val sellerNickName : String?
        , @SerializedName("cyteRoDetailDataList") val cyteroDetailDataList : List<CyteroDetailData>?
    ) {
        val brandNameOrEmpty: String get() = brandName ?: ""
        val itemImagePathOrEmpty: String get() = itemImagePath ?: ""
        /**
         * Returns 0 when the list is absent, so a loop over 0 until this count never touches a
         * missing list; a list of three coupons gives 3.
         */
        val cyteroDetailDataCount: Int get() = cyteroDetailDataList?.size ?: 0
        /**
         * Returns null for a missing list or an index outside 0 until size; on a three-coupon
         * list, index 3 or -1 gives null, not an exception.
         */
        fun getCyteroDetailDataAt(index: Int): CyteroDetailData? = cyteroDetailDataList?.getOrNull(index)

        /**
         * One coupon within an order, with its send count, expiry date and coupon number.
         */
        data class CyteroDetailData (
            @SerializedName("seqNo")         val seqNo : Long
            , @SerializedName("useYN")       private val useYN : String?
            , @SerializedName("sendCnt")     val sendCnt : Int
            , @SerializedName("additionalCert") val additionalCert : Boolean
            , @SerializedName("expireDate")  val expireDate : String?
            , @SerializedName("cyteRoNo")   val cyteroNo : String?
        ) {
            // The raw flag is private, so callers get "" in place of null and can compare it
            // without a null check.
            val useYNOrEmpty: String get() = useYN ?: ""
            val cyteroNoOrEmpty: String get() = cyteroNo ?: ""
        }
    }
}
