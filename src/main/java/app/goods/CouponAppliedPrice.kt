/*
 * Gson-mapped coupon-applied price for an item number, with optional goods details and tag URL.
 */
package app.goods

import com.google.gson.annotations.SerializedName

data class CouponAppliedPrice(
    @SerializedName("itemNo") val itemNo: String,
    @SerializedName("normalGoods") val normalGoods: NormalGoods?,
    @SerializedName("tagUrl") val tagUrl: String?
) {
    /**
     * Each append returns the builder, so run yields it for the final toString.
     */
    override fun toString() =
        StringBuilder("HomeBestCouponAppliedPrice(").run {
            append("itemNo=$itemNo, ")
            append("normalGoods=$normalGoods, ")
            append("tagUrl=$tagUrl")
            append(")")
        }.toString()
}
