package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The gallery tab's request for the deletion of the member's gallery post: a pet-plus API request.
 */
typealias PetGalleryDeleteRequest = PetPlusRequest
