/*
 * Gson-mapped entry of a service menu group, holding display name, image, web and app landing
 * URLs, ordering, app package and store links, and tracking data.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.google.gson.annotations.SerializedName

data class AuctionServiceGroupItemM(
	@SerializedName("GroupSeqNo")
	val groupSeqNo: Int = 0,
	@SerializedName("DisplayServiceName")
	val displayServiceName: String? = null,
	@SerializedName("DisplayNewImageYn")
	val displayNewImageYn: String? = null,
	@SerializedName("DisplayMobileImageUrl")
	val displayMobileImageUrl: String? = null,
	@SerializedName("MobileLandingUrl")
	val mobileLandingUrl: String? = null,
	@SerializedName("AppLandingUrl")
	val appLandingUrl: String? = null,
	@SerializedName("DisplayOrderby")
	val displayOrderby: Int = 0,
	@SerializedName("IsAppService")
	val isAppService: Boolean = false,
	@SerializedName("PackageName")
	val packageName: String? = null,
	@SerializedName("AStoreUrl")
	val aStoreUrl: String? = null,
	@SerializedName("IStoreUrl")
	val iStoreUrl: String? = null,
	@SerializedName("AreaCode")
	val areaCode: AuctionServiceTrackingM? = null,
) {
	/**
	 * Declared in the body, so equals, hashCode, toString and copy ignore it; Gson maps it only
	 * from a JSON key named isEmptyItem.
	 */
	var isEmptyItem = false //빈아이템 처리
}
