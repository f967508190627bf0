/*
 * Shares the selected large category across screens. A caller posts request data, and observers of
 * clpChangeCategoryLiveData receive it wrapped in an Event.
 */
package com.ebay.kr.auction.gnb.screen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject

class CategoryChangeViewModel @Inject constructor() : ViewModel() {

    /**
     * 전역 카테고리 선택 LiveData
     */
    private val _clpChangeCategoryLiveData = MutableLiveData<Event<CategoryGroupClassLargeRequestData>>()
    /**
     * Exposed as read-only LiveData, so only postCategoryChange can emit values; observers get the
     * Event wrapper rather than the raw request data.
     */
    val clpChangeCategoryLiveData: LiveData<Event<CategoryGroupClassLargeRequestData>> = _clpChangeCategoryLiveData

    /**
     * 카테고리 변경 이벤트를 post한다.
     * @param categoryGroupClassLargeRequestData 카테고리 선택 요청 데이터
     */
    fun postCategoryChange(categoryGroupClassLargeRequestData: CategoryGroupClassLargeRequestData) {
        // Each call wraps the data in a new Event, so posting identical request data twice still
        // delivers two distinct values.
        _clpChangeCategoryLiveData.postOrSetValue(Event(categoryGroupClassLargeRequestData))
    }

}
