/*
 * Runs the view model's runInBackground on a nullable item and publishes the result to _items
 * through postOrSetValue.
 */
package com.ebay.kr.mage.arch.viewmodel

import com.ebay.kr.mage.common.extension.postOrSetValue

/**
 * PagingViewModel2의 runInBackground 결과를 internalItems에 postOrSetValue 하는 동작
 */
internal class LoadAndPostLambda<REQ:Any, RES:Any>(
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val item: RES?
) {

    suspend operator fun invoke() {
        viewModel._items.postOrSetValue(viewModel.runInBackground(item))
    }

}
