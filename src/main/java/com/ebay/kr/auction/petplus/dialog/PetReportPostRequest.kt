package com.ebay.kr.auction.petplus.dialog

import com.ebay.kr.auction.petplus.PetPlusRequest

/**
 * The report dialog's request for the report it sends: a pet-plus API request.
 */
typealias PetReportPostRequest = PetPlusRequest
