package com.ebay.kr.auction.petplus.data

/*
 * @file : PetGalleryCommentMore.kt
 * @description 펫 갤러리 상세조회 comment more data
 */
data class PetGalleryCommentMore(
    val titleResId: Int,
    val type: Int = 0,
)
