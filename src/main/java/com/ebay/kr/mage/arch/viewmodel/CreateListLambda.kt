/*
 * Captures a view model and a nullable response so that createList can run later as a suspending
 * call.
 */
package com.ebay.kr.mage.arch.viewmodel

/**
 * PagingViewModel2의 createList를 호출하는 동작
 */
internal class CreateListLambda<REQ:Any, RES:Any>(
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val response: RES?
) {

    suspend operator fun invoke() = viewModel.createList(response)

}
