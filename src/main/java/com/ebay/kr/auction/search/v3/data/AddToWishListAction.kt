package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipTab
import kotlin.coroutines.cancellation.CancellationException

/**
 * 관심 상품 추가를 시도합니다.
 *
 * @param item 관심 상품으로 추가할 [SearchItem2]를 전달합니다.
 * @param viewModel [SearchBrowseViewModel] 인스턴스를 전달합니다. [SearchBrowseViewModel.setAddToWishList]를 호출하는 데에 사용됩니다.
 * @param onSuccess 추가 성공 시 동작을 전달합니다.
 * @param onFailure 추가 실패 시 동작을 전달합니다.
 */
private class AddToWishListAction(
    private val item: SearchItem2,
    private val viewModel: SearchBrowseViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: (ApiResultException) -> Unit
) {
    suspend operator fun invoke() {
        val itemNo = item.itemNo
        // Items without a number are skipped, and neither callback runs.
        if (itemNo.isNullOrEmpty()) return

        // 관심 상품 등록 API를 호출합니다.
        val result = runCatching {
            viewModel.browseRepository.apiStargateService.addToWishList(itemNo, VipTab.SRP.title)
        }
        // A null response counts as neither success nor failure, so no callback runs.
        if (result.isSuccess && result.getOrNull() != null) {
            viewModel.setAddToWishList(item)
            onSuccess()
        }
        val e = result.exceptionOrNull()
        if (e is CancellationException) throw e
        // Only ApiResultException reaches onFailure. Other thrown errors invoke no callback.
        if (e is ApiResultException) {
            onFailure(e)
        }
    }
}
