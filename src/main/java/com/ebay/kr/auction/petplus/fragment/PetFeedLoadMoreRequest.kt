package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The pet feed's further-page search: a pet-plus API request.
 */
typealias PetFeedLoadMoreRequest = PetPlusRequest
