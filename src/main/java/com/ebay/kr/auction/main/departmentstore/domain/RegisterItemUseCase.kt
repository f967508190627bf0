/*
 * Response-channel use case that takes an item number and a VIP tab and forwards both to the
 * repository's fetchVipInfo, returning nothing.
 */
package com.ebay.kr.auction.main.departmentstore.domain

import app.net.handler.ResponseChannel
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepository
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryImpl
import com.ebay.kr.auction.vip.original.VipTab

class RegisterItemUseCase(repository: DepartmentStoreRepositoryImpl) :
    ResponseChannel<RegisterItemUseCase.Request, Unit> {
    data class Request(
        val itemNo: String,
        val section: VipTab
    )

    /**
     * Held as the DepartmentStoreRepository interface although the constructor takes the
     * implementation.
     */
    private val repository: DepartmentStoreRepository = repository
    override suspend fun invoke(request: Request) {
        repository.fetchVipInfo(request.itemNo, request.section)
    }
}
