/*
 * Emits a fixed item list into a LiveData scope, then runs the view model's one-shot createList
 * finish callback and clears it.
 */
package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.LiveDataScope
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 리스트 아이템을 emit을 통해 통지한 뒤 createListFinishCallBack을 실행하고 비우는 동작
 */
internal class EmitItemsLambda<REQ:Any, RES:Any>(
    private val itemsData: List<DiffItem<*>>,
    private val viewModel: PagingViewModel2<REQ, RES>
) {

    suspend operator fun invoke(scope: LiveDataScope<List<DiffItem<*>>>) {
        scope.emit(itemsData)

        viewModel.createListFinishCallBack?.invoke()
        // Cleared after it runs, so the next emit does not run the same callback again unless a
        // new one is set.
        viewModel.createListFinishCallBack = null
    }

}
