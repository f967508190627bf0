/*
 * Turns recently viewed item responses into list rows. PagingViewModel2 loads pages through the
 * repository and calls createList, which delegates to toRecentItemList. removeRecentItem later
 * calls the repository's fetchItem with an item number. When that returns data, it replaces the
 * entire row list with a fresh conversion rather than editing the current rows.
 */
package com.ebay.kr.auction.recentview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.recentview.model.EmptyListItem
import app.recentview.model.EmptyStateListItem
import app.recentview.model.MyRecentViewItemData
import app.recentview.model.MyRecentViewItemListItem
import com.ebay.kr.auction.recentview.repository.RecentItemRepository
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecentItemViewModel @Inject constructor(private val myRecentItemViewsRepository: RecentItemRepository) :
    PagingViewModel2<Unit, MyRecentViewItemData>(myRecentItemViewsRepository) {

    override suspend fun createList(pageResponse: MyRecentViewItemData?): List<DiffItem<*>>? =
        toRecentItemList(pageResponse)

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared before it
     * completes.
     */
    fun removeRecentItem(itemNo: String) {
        viewModelScope.launch {
            // Any failure is swallowed, so the current list stays as it was and no error state is
            // posted.
            runCatching {
                // A null result also leaves the list unchanged. A non-null one is converted with
                // the same rules as paged loads, including the trailing EmptyStateListItem.
                myRecentItemViewsRepository.fetchItem(itemNo)?.let { data ->
                    _items.postOrSetValue(toRecentItemList(data))
                }
            }
        }
    }

    override suspend fun onFetchDataError(
        exception: Exception,
        mutableLiveData: MutableLiveData<LoadState2>
    ) {
        // Only delegates to the base error handling, with no extra behaviour.
        super.onFetchDataError(exception, mutableLiveData)
    }

    companion object {
        /**
         * Rows are one MyRecentViewItemListItem per item, or a single EmptyListItem when data or its
         * items are null or empty. EmptyStateListItem is always appended last. For example, 3
         * items give 4 rows and no items give 2 rows.
         */
        fun toRecentItemList(data: MyRecentViewItemData?): ArrayList<DiffItem<*>> {
            val items = arrayListOf<DiffItem<*>>()

            if (data != null) {
                // apply returns the list itself, so the run branch fires only when items is null
                // or empty, not for a non-empty list.
                data.items?.takeIf { it.isNotEmpty() }?.apply {
                    // Each item is appended in source order. The list returned by map is not used.
                    map {
                        items.add(MyRecentViewItemListItem(it))
                    }
                } ?: run {
                    items.add(EmptyListItem())
                }
            } else {
                items.add(EmptyListItem())
            }

            //last item empty state data
            items.add(
                EmptyStateListItem()
            )
            return items
        }
    }

}
