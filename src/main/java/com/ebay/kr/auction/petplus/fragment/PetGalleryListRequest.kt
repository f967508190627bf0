package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The gallery tab's request for the first page of the gallery: a pet-plus API request.
 */
typealias PetGalleryListRequest = PetPlusRequest
