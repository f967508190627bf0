/*
 * Refreshes the shipping policy inside the view model's current detail data by copying that data
 * with the new policy; errors are printed and otherwise ignored.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class ShippingPolicyUpdate(
    private val viewModel: DetailViewModel,
    private val itemNo: String,
) {
    suspend operator fun invoke() {
        runCatching {
            val shippingPolicy = viewModel.detailRepository.fetchShippingPolicy(itemNo)

            // If no detail data is loaded yet, the value stays null.
            viewModel.data.value = viewModel.data.value?.copy(
                shippingPolicy = shippingPolicy
            )
        }.onFailure {
            it.printStackTrace()
        }
    }
}
