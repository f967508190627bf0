package com.ebay.kr.auction.petplus.fragment

/**
 * The pet snack tab's name for the feed tab's catalog request (a JSON request with the member's
 * auth headers).
 */
typealias PetFeedCatalogRequest = PetFeedFragment.PetFeedCatalogRequest
