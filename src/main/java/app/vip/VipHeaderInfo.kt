/*
 * Gson-mapped header settings: a header type code, the seller nickname and shop links, cart and
 * search URLs, colour strings for the status bar, logo and background, and the status-bar text
 * colour. Every field defaults to null except the text colour, which defaults to Light.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class VipHeaderInfo(
    @SerializedName("VipHeaderType") val vipHeaderType: Int? = null,
    @SerializedName("SellerNickName") val sellerNickname: String? = null,
    @SerializedName("SellerShopUrl") val sellerShopUrl: String? = null,
    @SerializedName("SellerShopLogoUrl") val sellerShopLogoUrl: String? = null,
    @SerializedName("CartUrl") val cartUrl: String? = null,
    @SerializedName("SearchUrl") val searchUrl: String? = null,
    @SerializedName("StatusBarBackgroundColor") val statusBarBackgroundColor: String? = null,
    @SerializedName("LogoBackgroundColor") val logoBackgroundColor: String? = null,
    @SerializedName("BackgroundColor") val backgroundColor: String? = null,
    @SerializedName("StatusBarTextColor") val statusBarTextColor: StatusBarTextColor? = StatusBarTextColor.Light,
) {
    enum class StatusBarTextColor() {
        @SerializedName("Light") Light,
        @SerializedName("Dark") Dark;

        /**
         * Returns true for Light text and false for Dark.
         */
        fun isNeedDarkBackground() = this == Light
    }
}
