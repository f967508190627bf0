package com.ebay.kr.mage.core.tracker

/**
 * One click event of a tracked area: the page path, the action, the area code, its type and value.
 */
class TrackingAreaCodeInfo(
    val path: String?,
    val action: String?,
    val areaCode: String?,
    val areaType: String?,
    val areaValue: String?
)
