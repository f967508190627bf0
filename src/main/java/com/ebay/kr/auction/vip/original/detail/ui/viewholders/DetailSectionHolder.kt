package com.ebay.kr.auction.vip.original.detail.ui.viewholders

/**
 * A detail-tab row whose folding section keeps its state on the detail view model.
 */
interface DetailSectionHolder
