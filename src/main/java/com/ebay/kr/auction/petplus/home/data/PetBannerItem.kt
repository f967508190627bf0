package com.ebay.kr.auction.petplus.home.data

import com.ebay.kr.auction.petplus.data.PetBanner

/**
 * A banner of the pet-plus category pages: the home's banner (image and landing address).
 */
typealias PetBannerItem = PetBanner
