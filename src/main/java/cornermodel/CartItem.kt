package cornermodel

import com.google.gson.annotations.SerializedName

/**
 * A product of the corner home, as shown and as put in the cart. Adult items need an adult
 * certification; guest-allowed items can be put in the cart without signing in.
 */
data class CartItem(
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("priceText") val priceText: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("isAdultItem") val isAdultItem: Boolean = false,
    @SerializedName("isGuestAllowed") val isGuestAllowed: Boolean = false,
    @SerializedName("isCoupon") val isCoupon: Boolean = false,
    @SerializedName("couponItemId") val couponItemId: String? = null,
    @SerializedName("couponGroupId") val couponGroupId: String? = null
)
