/*
 * Gson maps the buyer cytero lookup by order number into three nested layers: pages in cyteroData,
 * orders in each page, and detail rows in each order. Every property is a val, so a parsed result
 * is read-only, and the top class also inherits ApiResultBase's members. Gson fills fields
 * reflectively, so a missing key leaves an Int or Long at zero and a Boolean at false.
 */
package app.valsanex

import com.ebay.kr.auction.api.ApiResultBase
import com.google.gson.annotations.SerializedName

/**
 * cyteroData can be null as well as empty, so walk the pages only after a null check.
 */
data class BuyerCyteroListByOrderNoApiData(
    @SerializedName("searchOrderNo") val searchOrderNo: Long,
    @SerializedName("searchingCyteRoOrderNoIndex") val searchingCyteRoOrderNoIndex: Int,
    @SerializedName("cyteroData") val cyteroData: List<CyteroData>?
) : ApiResultBase() {
    /**
     * One page of results. cyteroOrderDataList is nullable, so callers should treat null like an
     * empty page.
     */
    data class CyteroData(
        @SerializedName("totalRowCount") val totalRowCount: Int,
        @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("pageIndex") val pageIndex: Int,
        @SerializedName("useType") val useType: String?,
        @SerializedName("giftType") val giftType: String?,
        @SerializedName("sortType") val sortType: String?,
        @SerializedName("cyteroOrderDataList") val cyteroOrderDataList: List<CyteroOrderData>?
    ) {
        /**
         * orderDate is a raw String, so parsing or formatting it is up to the caller.
         */
        data class CyteroOrderData(
            @SerializedName("orderNo") val orderNo: Long,
            @SerializedName("itemNo") val itemNo: String?,
            @SerializedName("itemName") val itemName: String?,
            @SerializedName("receiverName") val receiverName: String?,
            @SerializedName("receiverCP") val receiverCP: String?,
            @SerializedName("brandName") val brandName: String?,
            @SerializedName("brandImagePath") val brandImagePath: String?,
            @SerializedName("itemImagePath") val itemImagePath: String?,
            @SerializedName("useMethod") val useMethod: String?,
            @SerializedName("orderDate") val orderDate: String?,
            @SerializedName("sellerNickName") val sellerNickName: String?,
            @SerializedName("cyteroDetailDataList") val cyteroDetailDataList: List<CyteroDetailData>?
        ) {
            /**
             * useYN stays a String rather than a Boolean, unlike additionalCert, so compare its
             * text.
             */
            data class CyteroDetailData(
                @SerializedName("seqNo") val seqNo: Long,
                @SerializedName("useYN") val useYN: String?,
                @SerializedName("sendCnt") val sendCnt: Int,
                @SerializedName("additionalCert") val additionalCert: Boolean,
                @SerializedName("expireDate") val expireDate: String?,
                @SerializedName("cyteroNo") val cyteroNo: String?
            )
        }
    }
}
