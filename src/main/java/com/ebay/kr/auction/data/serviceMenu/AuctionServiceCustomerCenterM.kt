/*
 * Gson-mapped model for a two-entry customer-center area; each side carries an icon, title,
 * landing URL, login-check flag and tracking data.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.google.gson.annotations.SerializedName

data class AuctionServiceCustomerCenterM(
	@field:SerializedName("Left")
	val left: Item? = null,
	@field:SerializedName("Right")
	val right: Item? = null,
) {
	data class Item(
		@field:SerializedName("IconUrl")
		val iconUrl: String? = null,
		@field:SerializedName("Title")
		val title: String? = null,
		@field:SerializedName("LandingUrl")
		val landingUrl: String? = null,
		@field:SerializedName("NeedToCheckLogin")
		private val mNeedToCheckLogin: Boolean = false,
		@field:SerializedName("AreaCode")
		val areaCode: AuctionServiceTrackingM? = null,
	) {
		fun needToCheckLogin(): Boolean = mNeedToCheckLogin
	}

	/**
	 * False if either side is null or has a null or empty landing URL; one filled side is not
	 * enough.
	 */
	val isNotEmpty: Boolean
		get() = (left?.landingUrl?.isNotEmpty() == true
				&& right?.landingUrl?.isNotEmpty() == true)
}
