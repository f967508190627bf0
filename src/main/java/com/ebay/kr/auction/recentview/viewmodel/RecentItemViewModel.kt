package com.ebay.kr.auction.recentview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.recentview.model.EmptyListItem
import app.recentview.model.EmptyStateListItem
import app.recentview.model.MyRecentViewItemData
import app.recentview.model.RecentViewListItem
import com.ebay.kr.auction.recentview.repository.RecentItemRepository
import com.ebay.kr.mage.arch.viewmodel.PagingListInfo
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.postOrSetValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RecentItemViewModel @Inject constructor(private val myRecentItemViewsRepository: RecentItemRepository) :
    PagingViewModel2<RecentItemRepository, MyRecentViewItemData>(myRecentItemViewsRepository) {

    override suspend fun createList(data: MyRecentViewItemData?): ArrayList<Any> =
        toRecentItemList(data)

    fun removeRecentItem(itemNo: String) {
        viewModelScope.launch {
            // Failures from the repository are swallowed, and a null result is ignored, so a
            // failed removal leaves the current list as it was.
            runCatching {
                // The whole list is rebuilt from the returned data instead of dropping a single
                // row.
                myRecentItemViewsRepository.fetchItem(itemNo)?.let { data ->
                    internalItems.postOrSetValue(toRecentItemList(data))
                }
            }
        }
    }

    override suspend fun onFetchDataError(
        exception: Exception,
        mutableLiveData: MutableLiveData<PagingListInfo<Any?>?>
    ) {
        super.onFetchDataError(exception, mutableLiveData)
    }

    companion object {
        /**
         * Rows are one RecentViewListItem per item, or a single EmptyListItem when data or its
         * items are null or empty. EmptyStateListItem is always appended last. For example, 3
         * items give 4 rows and no items give 2 rows.
         */
        fun toRecentItemList(data: MyRecentViewItemData?): ArrayList<Any> {
            val items = arrayListOf<Any>()

            if (data != null) {
                data.items?.takeIf { it.isNotEmpty() }?.apply {
                    map {
                        items.add(RecentViewListItem(it))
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
