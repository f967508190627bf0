package com.ebay.kr.auction.oneday.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.oneday.repository.MartOneDayApiService
import com.ebay.kr.auction.oneday.repository.MartOneDaySearchBody
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListPagingEvent
import kotlinx.coroutines.launch
import listitem.BannerItem
import listitem.FilterItem
import listitem.SectionItem
import search.SearchRequest
import javax.inject.Inject

/**
 * A one-day result list: the items of a keyword (mode 30) or of a category (mode 20) at the
 * branch, sorted and filtered as the request says; page 0 replaces the list, later pages append.
 */
class MartOneDaySearchViewModel @Inject constructor(
    private val service: MartOneDayApiService
) : ViewModel() {
    private var listMode = 20
    private var lastRequest: SearchRequest? = null
    private val itemList = MutableLiveData<List<DiffItem<*>>>()
    private val pagingEvent = MutableLiveData<Event<ListPagingEvent>>()
    private val errorEvent = MutableLiveData<Event<Throwable>>()
    private val sortLabel = MutableLiveData<String?>()

    fun getListMode(): Int = listMode

    fun setListMode(mode: Int) {
        listMode = mode
    }

    fun getItemList(): LiveData<List<DiffItem<*>>> = itemList

    fun getPagingEvent(): LiveData<Event<ListPagingEvent>> = pagingEvent

    fun getErrorEvent(): LiveData<Event<Throwable>> = errorEvent

    fun getSortLabel(): LiveData<String?> = sortLabel

    fun setSortLabel(label: String?) {
        sortLabel.value = label
    }

    /** The filter is back to none: the list is emptied until the next load, and no sort is named. */
    fun resetSearch() {
        itemList.value = emptyList()
        sortLabel.value = null
    }

    fun refreshData() {
        lastRequest?.let { fetchData(it) }
    }

    fun fetchData(request: SearchRequest) {
        lastRequest = request
        val page = request.getPage()
        val condition = request.getCondition()
        val body = MartOneDaySearchBody(
            Keyword = if (listMode == 30) request.getSearchValue() else null,
            MartCategoryCode = if (listMode == 30) null else request.getCategoryId(),
            BranchCode = request.getBranchCode(),
            SortOption = request.getSortType()?.takeIf { it > 0 },
            PageNo = page + 1,
            PageSize = 60,
            DetailFilter = MartOneDaySearchBody.Filter(
                condition.getKeyword(), condition.getHighPrice(), condition.getLowPrice(), condition.isRedcard()
            )
        )
        pagingEvent.value = Event(ListPagingEvent.LOADING)
        viewModelScope.launch {
            try {
                val result = service.fetchSearchResults(body)
                val rows = ArrayList<DiffItem<*>>()
                if (page == 0) {
                    val title = if (listMode == 30) request.getSearchValue() else request.getFilter().getItemInfo()?.name
                    rows.add(SectionItem(title, result?.TotalItemCount ?: 0))
                } else {
                    rows.addAll(itemList.value.orEmpty())
                }
                result?.Items.orEmpty().forEachIndexed { index, row ->
                    when {
                        row.Item != null -> rows.add(FilterItem(row.Item, index, row.IsEmptyBranchInfo))
                        row.Banner != null -> rows.add(BannerItem(row.Banner))
                    }
                }
                itemList.value = rows
                pagingEvent.value = Event(ListPagingEvent.DONE)
            } catch (e: Exception) {
                errorEvent.value = Event(e)
            }
        }
    }
}
