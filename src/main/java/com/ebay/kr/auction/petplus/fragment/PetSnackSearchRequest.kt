package com.ebay.kr.auction.petplus.fragment

/**
 * The pet snack tab's name for [PetSnackRequest]: a JSON request to the pet-plus API with the
 * member's auth headers.
 */
typealias PetSnackSearchRequest = PetSnackRequest
