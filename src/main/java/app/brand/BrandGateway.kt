/*
 * Gson model pairing a gateway title with an optional list of brand gateway elements.
 */
package app.brand

import com.google.gson.annotations.SerializedName

data class BrandGateway(
    @SerializedName("GatewayTitle")
    var gatewayTitle: String? = null,
    @SerializedName("GatewayItems")
    var gatewayItems: List<BrandGatewayElement>? = null
)
