/*
 * Callable that makes the view model load data with false, whereas the fragment's refresh passes
 * true.
 */
package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel

internal class PetRefreshCanceler(
    private val viewModel: PetMyPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadData(false)
    }
}
