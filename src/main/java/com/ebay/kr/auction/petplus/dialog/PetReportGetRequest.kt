package com.ebay.kr.auction.petplus.dialog

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The report dialog's request for the reasons a post can be reported for: a pet-plus API request.
 */
typealias PetReportGetRequest = PetPlusRequest
