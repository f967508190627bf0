/*
 * Both fields are nullable, and alramCount is an Int, unlike the String alarmCount in
 * PetMyPageFunction.
 */
package com.ebay.kr.auction.petplus.data

data class PetMyPagePersonalPageInfoResponse(
    val alramCount: Int?,
    val petGallerys: PetGalleryList?
)
