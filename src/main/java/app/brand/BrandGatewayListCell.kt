/*
 * List cell that carries only gateway elements, without the title that BrandGateway holds.
 */
package app.brand

import com.ebay.kr.auction.data.CommonListBaseM
import com.google.gson.annotations.SerializedName

data class BrandGatewayListCell(
	@SerializedName("GatewayItems")
	var gatewayItems: List<BrandGatewayElement>? = null
) : CommonListBaseM()
