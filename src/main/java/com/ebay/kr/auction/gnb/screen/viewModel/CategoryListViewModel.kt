/*
 * Turns the category API response into list items for the paging base class and reports fetch
 * failures through a separate error event. createList first builds one header list from the whole
 * response, then creates one LPCategoryListItem per model, and every item references that same
 * header list. On failure, the base class handles the load-state LiveData first, and then
 * clpErrorMessage is emitted.
 */
package com.ebay.kr.auction.gnb.screen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.gnb.screen.repository.CategoryListRepository
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject

class CategoryListViewModel @Inject constructor(cLPRepository : CategoryListRepository) : PagingViewModel2<CategoryGroupClassLargeRequestData, List<CategoryGroupClassLargeModel>>(cLPRepository) {

    /**
     * 카테고리 api 에러 발생을 알려주는 라이브데이터
     */
    private val _clpErrorMessage = MutableLiveData<Event<Unit>>()
    val clpErrorMessage: LiveData<Event<Unit>> = _clpErrorMessage

    override suspend fun createList(data: List<CategoryGroupClassLargeModel>?): List<DiffItem<*>>? {

        // 기존 헤더 카테고리 변환
        val headerList: ArrayList<CategoryHeaderChild>? = data?.let {
             ArrayList<CategoryHeaderChild>().apply {
                 data.forEach {
                     add(CategoryHeaderChild(
                         id = it.id ?: "",
                         name = it.name ?: "",
                         leaf = it.leaf ?: false,
                         level = it.level ?: "",
                         type = it.type ?: ""
                     ))
                 }
             }
        }

        val clpModelList: List<CategoryGroupClassLargeModel>? = data
        val itemList: ArrayList<LPCategoryListItem> = ArrayList()
        // A response of three models yields three items that all share one three-entry headerList.
        // A null or empty response returns an empty list, never null.
        clpModelList?.forEach { clpGroupModel ->
             itemList.add(
                 LPCategoryListItem(
                     data = clpGroupModel,
                     largeChildModel = headerList
                 )
             )
         }

        return itemList
    }

    override suspend fun onFetchDataError(
        exception: Exception,
        listLiveData: MutableLiveData<LoadState2>
    ) {
        // The base handler runs first with the same LiveData, and the error event is posted after
        // it.
        super.onFetchDataError(exception, listLiveData)
        // API 에러 이벤트를 전달한다.
        _clpErrorMessage.postOrSetValue(Event(Unit))
    }

}
