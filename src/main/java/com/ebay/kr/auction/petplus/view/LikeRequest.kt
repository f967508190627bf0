package com.ebay.kr.auction.petplus.view

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The like request of the feed and gallery rows: a pet-plus API request.
 */
typealias LikeRequest = PetPlusRequest
