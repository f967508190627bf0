package com.ebay.kr.auction.petplus.fragment

/**
 * A request of the pet fashion tab: a pet-plus API request with the member's headers.
 */
typealias PetBannerRequest = PetFashionHeaderRequest
