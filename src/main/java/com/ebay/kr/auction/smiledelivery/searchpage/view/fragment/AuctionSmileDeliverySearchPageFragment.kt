package com.ebay.kr.auction.smiledelivery.searchpage.view.fragment

import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.fragment.SmileDeliverySearchPageFragment

/**
 * Fixes the base search page fragment's type argument to Z0.SmileDeliverySearchPageViewModel, adding no members.
 */
class AuctionSmileDeliverySearchPageFragment : SmileDeliverySearchPageFragment<Z0.SmileDeliverySearchPageViewModel>()
