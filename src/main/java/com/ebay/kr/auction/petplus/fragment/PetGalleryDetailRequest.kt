package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The gallery tab's request for the one gallery post read again: a pet-plus API request.
 */
typealias PetGalleryDetailRequest = PetPlusRequest
