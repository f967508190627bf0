package com.ebay.kr.auction.cytero.data.service

/**
 * The my-e-coupon API under the name the data source reads it by.
 */
typealias MyCyteroService = CyteroService
