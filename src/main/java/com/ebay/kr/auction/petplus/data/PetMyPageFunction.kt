/*
 * Holds mutable attendance status, defaulting to false, and an alarm count kept as text,
 * defaulting to null.
 */
package com.ebay.kr.auction.petplus.data

data class PetMyPageFunction(
    var isAttendance: Boolean = false,
    var alarmCount: String? = null,
)
