package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The pet feed's recommended-item request: a pet-plus API request.
 */
typealias PetFeedRecommendRequest = PetPlusRequest
