package com.ebay.kr.mage.arch.viewmodel

/**
 * The fragment bases' name for the observed paging view model: [PagingViewModel2].
 */
typealias ObservableViewModel<Request, Response> = PagingViewModel2<Request, Response>
