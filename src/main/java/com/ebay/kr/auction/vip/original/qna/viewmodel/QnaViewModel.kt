/*
 * Pages through an item's Q&A list, filtered by a question type index and an answer status code.
 * loadQnaPage builds a request from the current filters and page number and hands it to the
 * inherited fetchData. createList then reads the page counters from the response and turns it into
 * list rows. On the first page it also rebuilds the filter options from string resources, marking
 * the one that matches the current selection. isLoading is set by loadQnaPage and cleared only by
 * finishLoading, so a caller must call finishLoading after each load or every later request is
 * dropped.
 */
package com.ebay.kr.auction.vip.original.qna.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.qna.ItemQueryType
import app.qna.VipItemQnaRequest
import app.qna.VipItemQnaResult
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.qna.repository.QnaPagingRepository
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.extension.postOrSetValue
import javax.inject.Inject
import kotlinx.coroutines.launch

class QnaViewModel @Inject constructor(private val qnaRepository: QnaPagingRepository) : PagingViewModel2<VipItemQnaRequest, VipItemQnaResult>(qnaRepository) {

    var selectedGroupItemNo : String? = null

    /**
     * Starts at 0, which updateQueryTypeOptions treats as the first entry of the type array.
     */
    private val _selectedQueryType: MutableLiveData<Int> = MutableLiveData(0)
    val selectedQueryType: MutableLiveData<Int>
        get() = _selectedQueryType

    /**
     * Starts at "A", the code updateQueryStatusOptions gives to index 0.
     */
    private val _selectedQueryStatus : MutableLiveData<String> = MutableLiveData("A")
    val selectedQueryStatus : MutableLiveData<String>
        get() = _selectedQueryStatus

    var pageNo: Int = 1
        private set

    private var totalPageNo : Int = 1

    /**
     * True when pageNo is at or past totalPageNo. Both start at 1, so this holds until a response
     * reports more pages.
     */
    val isLastPage: Boolean
        get() = pageNo >= totalPageNo

    var isLoading = false
        private set


    fun loadQnaPage(itemNo : String, isFirstPage : Boolean) {
        if (isLoading) {
            return
        }

        // A first-page request resets both counters, so the request asks for page 1 whatever was
        // loaded before.
        if (isFirstPage) {
            pageNo = 1
            totalPageNo = 1
        }

        isLoading = true
        viewModelScope.launch {
            // The filters are read inside the coroutine, so a value set just before this call is
            // used.
            val queryStatus = selectedQueryStatus.value
            val queryType = selectedQueryType.value ?: 0
            fetchData(VipItemQnaRequest(itemNo, pageNo = pageNo, queryTypeCode = queryType, answerYN = queryStatus, pageSize = DEFAULT_PAGE_SIZE), isFirstPage)
        }
    }

    fun finishLoading(finished : Boolean) {
        isLoading = false
    }

    fun resetPageNo() {
        pageNo = 1
    }

    fun setSelectedQueryStatus(status : String) {
        _selectedQueryStatus.postOrSetValue(status)
    }

    fun setSelectedQueryType(type : Int) {
        _selectedQueryType.postOrSetValue(type)
    }

    fun resetTotalPageNo() {
        totalPageNo = 1
    }

    /**
     * Builds one option for each name in the type array, with typeCode set to its index. With
     * queryType 2, the third option alone is selected and selectedType becomes 2. The options are
     * written into the current result, and nothing happens when no data has loaded yet.
     */
    fun updateQueryTypeOptions(queryType: Int = _selectedQueryType.value ?: 0) {
        val result = data.value ?: return
        val names = BaseApplication.getInstance().resources.getStringArray(R.array.qna_query_type_array)
        val queryTypes = names.mapIndexed { index, name ->
            ItemQueryType().also {
                it.queryName = name
                it.typeCode = index
                if (index == queryType) {
                    it.isSelected = true
                    data.value?.selectedType = index
                } else {
                    it.isSelected = false
                }
            }
        }
        result.queryTypeList = queryTypes
    }

    /**
     * The status array index maps to a code, with 1 giving "Y", 2 giving "N" and any other index
     * giving "A". The match ignores case, so "y" selects index 1 and selectedStatus is set to "y"
     * as passed.
     */
    fun updateQueryStatusOptions(queryStatus: String = _selectedQueryStatus.value ?: "A") {
        val result = data.value ?: return
        val selectedStatusOption = BaseApplication.getInstance().resources.getStringArray(R.array.qna_query_status_array)
        val statusCodes = selectedStatusOption.mapIndexed { index, name ->
            ItemQueryType().also {
                it.queryName = BaseApplication.getInstance().resources.getStringArray(R.array.qna_query_status_array)[index]
                it.typeCode = index
                it.statusCode = when (index) {
                    1 -> "Y"
                    2 -> "N"
                    else -> "A"
                }
                if (it.statusCode.equals(queryStatus, ignoreCase = true)) {
                    it.isSelected = true
                    data.value?.selectedStatus = queryStatus
                } else {
                    it.isSelected = false
                }
            }
        }
        result.statusList = statusCodes
    }

    override suspend fun createList(data: VipItemQnaResult?): List<DiffItem<*>>? {
        val result = data
        // The counters come from the response. A missing count falls back to 1, so isLastPage
        // becomes true.
        pageNo = result?.itemQnaCount?.pageNo ?: 1
        totalPageNo = result?.itemQnaCount?.totalPageCount ?: 1

        val itemList = mutableListOf<DiffItem<*>>()
        if (result != null) {
            // Elvis binds tighter than <=, so a missing page number counts as the first page. The
            // filter header is left out for a seller flagged with no Q&A.
            if (result.itemQnaCount?.pageNo ?: 0 <= 1 && result.itemNoQnaInfo?.isNoQnaSeller != true) {
                updateQueryTypeOptions()
                updateQueryStatusOptions()

                itemList.add(result.querySelectListItem)
            }

            if (!result.itemQnaList.isNullOrEmpty()) {
                itemList.addAll(result.itemQnaList.orEmpty())
            } else {
                result.apply {
                    isNoQna = result.itemNoQnaInfo?.isNoQnaSeller ?: false
                }
                itemList.add(result.emptyListItem)
            }

            // Example: pageNo 3 with totalPageCount 3 appends the static footer row after the Q&A
            // rows.
            if (isLastPage) {
                itemList.add(VipItemQnaResult.VipItemQnaStaticItem())
            }
        }

        return itemList
    }

    val pagingState: MutableLiveData<PageLoadEvent> = MutableLiveData()

    override val pagingEvent: MutableLiveData<PageLoadEvent>
        get() = pagingState

    override fun loadPageWithAppend(offset: Int, isAppendPage: Boolean) {
        // Stops the inherited paging from asking for pages once the last page has been reached.
        if (isLastPage == true) {
            return
        }
        super.loadPageWithAppend(offset, isAppendPage)
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
