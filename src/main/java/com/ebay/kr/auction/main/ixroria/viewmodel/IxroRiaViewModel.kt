/*
 * Builds the fresh-food list and pages through it. The createList override turns an IxroRia into
 * category, banner, product and, once, placeholder rows, and it sets the scroll lock from the item
 * counts. loadNextPage asks the repository directly for page pageIndex + 1 and posts that page to
 * appendData instead of building rows, with isWithProgress events around the request.
 * categoryCode, pageIndex, isInfiniteScrollLock and isFirstFetch are shared by these paths. The
 * lock starts true, so loadNextPage does nothing until createList has run.
 */
package com.ebay.kr.auction.main.ixroria.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.main.ixroria.repository.FreshFoodPagingSource
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject
import kotlinx.coroutines.launch
import mart.food.IxroRia
import mart.food.IxroRiaBannerListItem
import mart.food.IxroRiaCategoryListItem
import mart.food.IxroRiaItemListsItem
import mart.food.IxroRiaParams
import mart.food.IxroRiaPlaceholderItem
import mart.food.IxroRiaQuery

class IxroRiaViewModel @Inject constructor(
    private val homeIxroRiaRepository: FreshFoodPagingSource
): PagingViewModel2<IxroRiaParams, IxroRia>(homeIxroRiaRepository) {

    companion object {
        private const val kPageSize = 35
    }

    var categoryCode : String? = null
    /**
     * This is the index of the last loaded page, and it advances only when a next page returns
     * items. For example, 0 leads to a request for page 1; if that page has 35 items, the index
     * becomes 1. An empty page leaves the index unchanged, so the same page is requested again.
     */
    var pageIndex = 0
    var pageSize = kPageSize
        private set
    var selectedPosition: Int = 0
    private val _homeIxroRiaEvent   = MutableLiveData<Event<IxroRiaQuery>>()
    private val _isWithProgress = MutableLiveData<Event<Boolean>>(Event(false))

    val homeIxroRiaEvent: MutableLiveData<Event<IxroRiaQuery>>
        get() = _homeIxroRiaEvent

    val isWithProgress : MutableLiveData<Event<Boolean>>
        get() = _isWithProgress

    fun setHomeIxroRiaEvent(homeIxroRiaEvent: Event<IxroRiaQuery>) {
        _homeIxroRiaEvent.postOrSetValue(homeIxroRiaEvent)
    }

    fun reloadData( ) {
        viewModelScope.launch {
            // isFirstFetch is reset so the rebuilt list gets its placeholder again, while
            // categoryCode, pageIndex and pageSize keep their current values.
            isFirstFetch = true
            fetchData(IxroRiaParams(categoryCode, pageIndex, pageSize))
        }
    }

    private val _appendData = MutableLiveData<IxroRia?>()
    val appendData: MutableLiveData<IxroRia?>
        get() = _appendData


    private var isInfiniteScrollLock = true
    fun loadNextPage() {
        if (!isInfiniteScrollLock) {
            // Locked before launching so repeated scroll callbacks start one load. createList
            // unlocks it again from the appended page's counts.
            isInfiniteScrollLock = true
            viewModelScope.launch {
                _isWithProgress.postOrSetValue(Event(true))

                // A null result posts nothing to appendData, but progress is still turned off
                // afterwards.
                homeIxroRiaRepository.loadFreshFood(categoryCode, pageIndex + 1, pageSize)?.let {
                    if((it.itemCount ?: 0) > 0) pageIndex++
                    _appendData.postOrSetValue(
                        IxroRia(
                            categoryCode = it.categoryCode,
                            itemList = it.itemList,
                            itemCount = it.itemCount,
                            itemTotalCount = it.itemTotalCount
                        )
                    )
                }
                _isWithProgress.postOrSetValue(Event(false))
            }
        }
    }

    private var isFirstFetch = true

    override suspend fun createList(value: IxroRia?): List<DiffItem<*>> {
        categoryCode = value?.categoryCode
        // 전체 개수만큼 받았으면 다음 페이지를 더 불러오지 않는다
        isInfiniteScrollLock = if (value != null) (value.itemCount ?: 0) >= (value.itemTotalCount ?: 0) else false
        return ArrayList<DiffItem<*>>().apply {
            // A null value yields an empty list.
            if (value != null) {
                // 카테고리
                value.categoryList
                    ?.let { add(IxroRiaCategoryListItem(it)) }

                // 기획전
                value.freshFoodBanner
                    ?.let { if(it.bannerUrl != null && it.eventNM != null && it.eventURL != null) add(IxroRiaBannerListItem(it)) }

                // 상품
                value.itemList
                    ?.forEach { item ->
                        add(IxroRiaItemListsItem(item))
                    }

                // 최초 조회 시에만 placeholder 추가
                if (isFirstFetch) {
                    // The placeholder goes after the products, and only in the first list built
                    // after construction or after reloadData.
                    add(IxroRiaPlaceholderItem())
                    isFirstFetch = false
                }
            }
        }
    }
}
