/*
 * Holds the search page's row lists and turns user actions into either repository network calls or
 * one-shot events on searchPageAppUxEvent. The init block maps the repository's LiveData into
 * Boolean LiveData whose lambdas rebuild dataList and recommendDataList as side effects. Because
 * lifecycle map only runs while it has an active observer, those lists change only while the UI
 * observes the mapped LiveData. It reads a list after the matching flag emits.
 */
package com.ebay.kr.auction.search.page.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ebay.kr.auction.search.page.api.DeleteAllRecentKeywordCallback
import com.ebay.kr.auction.search.page.api.DeleteRecentKeywordCallback
import com.ebay.kr.auction.search.page.api.SearchPageCallback
import com.ebay.kr.auction.search.page.api.SearchRepository
import com.ebay.kr.auction.search.page.data.SearchPageResponse.DividerItem
import com.ebay.kr.auction.search.page.data.SearchPageResponse.EmptyKeywordItem
import com.ebay.kr.auction.search.page.data.SearchPageResponse.MoreKeywordItem
import com.ebay.kr.auction.search.page.data.SearchPageUxEvent.UxEventType
import com.ebay.kr.mage.core.tracker.Tracker
import app.list.base.ListItem

class SearchPageViewModel : ViewModel() {
    /**
     * Each ViewModel builds its own repository, so cached responses are not shared between
     * instances.
     */
    private val repository: SearchRepository = SearchRepository()

    /**
     * Every emitter below uses setValue, so they must be called on the main thread.
     */
    val searchPageAppUxEvent: MutableLiveData<SearchPageUxEvent> = MutableLiveData()
    /**
     * Recent keyword screen rows, replaced as a whole by the isChangeRecentKeywordList mapping.
     */
    val dataList: ArrayList<ListItem> = ArrayList()
    val recommendDataList: ArrayList<ListItem> = ArrayList()
    val isChangeRecentKeywordList: LiveData<Boolean>
    val isCompleteDeleteKeyword: LiveData<Boolean>
    val isCompleteDeleteAllKeyword: LiveData<Boolean>
    val isShowRecommendKeywordList: LiveData<Boolean>

    /**
     * Last search page response seen by the mapping, kept so recommend rows can reuse its banner.
     */
    private var searchPageResponse: SearchPageResponse? = null

    /**
     * Builds a local list, then swaps it in. With a banner and three keywords this gives four
     * rows. With no banner and an empty or null keyword list it gives one EmptyRecommendItem.
     */
    fun updateRecommendKeywords(suggestKeywordData: SearchSuggestKeywordData) {
        val dataList = ArrayList<ListItem>()
        // The banner is there only after a search page response has passed through the init
        // mapping.
        searchPageResponse?.data?.bannerInfo?.run { dataList.add(this) }
        val recommendKeywordList = suggestKeywordData.recommendKeyword
        if (recommendKeywordList.isNullOrEmpty()) {
            dataList.add(SearchSuggestKeywordData.EmptyRecommendItem())
        } else {
            dataList.addAll(recommendKeywordList)
        }
        recommendDataList.clear()
        recommendDataList.addAll(dataList)
    }

    fun fetchRecentKeywords() {
        val map = HashMap<String, String>()
        map["cguid"] = Tracker.getInstance().getStringPref("cguid", "")
        repository.apiService.getSearchKeywordList(map).enqueue(SearchPageCallback(repository))
    }

    fun deleteRecentKeyword(keyword: String) {
        val map = HashMap<String, String>()
        map["cguid"] = Tracker.getInstance().getStringPref("cguid", "")
        map["keyword"] = keyword
        repository.apiService.deleteRecentSearchKeyword(map).enqueue(DeleteRecentKeywordCallback(repository))
    }

    /**
     * requestDeleteAllRecentKeyword only emits an event; the delete-all request itself is sent
     * here.
     */
    fun onDialogClick() {
        val map = HashMap<String, String>()
        map["cguid"] = Tracker.getInstance().getStringPref("cguid", "")
        repository.apiService.deleteAllRecentSearchKeyword(map).enqueue(DeleteAllRecentKeywordCallback(repository))
    }

    /**
     * Only asks the repository for suggest keywords. The results reach recommendDataList through
     * searchSuggestKeywordResponse and the isShowRecommendKeywordList mapping.
     */
    fun removeKeyword(keyword: String) {
        repository.requestSuggestKeywords(keyword)
    }

    fun requestDeleteAllRecentKeyword() {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.DeleteAllRecentKeyword))
    }

    fun searchRecentKeyword(keyword: String) {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.SearchRecentKeyword, keyword))
    }

    fun searchRecommendKeyword(recommendKeyword: SearchSuggestKeywordData.RecommendKeyword) {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.SearchRecommendKeyword, recommendKeyword))
    }

    fun setRecommendKeyword(recommendKeyword: SearchSuggestKeywordData.RecommendKeyword) {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.SetRecommendKeyword, recommendKeyword))
    }

    fun setPopularKeywordLayerOpen(open: Boolean) {
        searchPageAppUxEvent.value =
            if (open) {
                SearchPageUxEvent(UxEventType.OpenPopularKeywordLayer)
            } else {
                SearchPageUxEvent(UxEventType.ClosePopularKeywordLayer)
            }
    }

    fun refreshRecentKeywords() {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.RefreshRecentKeywords))
    }

    fun refreshRecommendKeywords() {
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.RefreshRecommendKeywords))
    }

    /**
     * Rebuilds from the cached suggest response without a network call and does nothing if none
     * has arrived. refreshRecommendKeywords, by contrast, only emits the event.
     */
    fun reloadRecommendKeywords() {
        val value = repository.searchSuggestKeywordResponse.value
        if (value != null) {
            updateRecommendKeywords(value)
            searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.RefreshRecommendKeywords))
        }
    }

    fun showDeleteFailedAlert() {
        // The alert text travels as the ShowAlert event's payload.
        searchPageAppUxEvent.setValue(SearchPageUxEvent(UxEventType.ShowAlert, "죄송합니다. 검색어를 삭제하지 못했습니다."))
    }

    init {
        // Always emits true, so observers treat it as a signal to reread dataList. For example, a
        // banner, popular info and two recent keywords give six rows: banner, popular, divider,
        // two keywords and more. A response with no data gives only EmptyKeywordItem.
        isChangeRecentKeywordList = repository.searchPageResponse.map { response ->
            val dataList = ArrayList<ListItem>()
            searchPageResponse = response
            response.data?.bannerInfo?.run { dataList.add(this) }
            response.data?.popularKeywordListInfo?.run { dataList.add(this) }

            // The divider goes in only when a banner or popular block comes before the recent
            // section.
            if (dataList.isNotEmpty()) {
                dataList.add(DividerItem())
            }

            val recentKeywordItems = response.data?.toRecentKeywordItems()
            // Null and empty both show the placeholder; the more row appears only after at least
            // one keyword.
            if(recentKeywordItems.isNullOrEmpty()) {
                dataList.add(EmptyKeywordItem())
            } else {
                dataList.addAll(recentKeywordItems)
                dataList.add(MoreKeywordItem())
            }

            this.dataList.clear()
            this.dataList.addAll(dataList)
            true
        }
        // Only the success flag of each delete response is exposed.
        isCompleteDeleteKeyword = repository.deleteRecentKeywordResponse.map { response -> response.isSuccess }
        isCompleteDeleteAllKeyword = repository.deleteAllRecentKeywordResponse.map { response -> response.isSuccess }
        // Same pattern as above: the real output is the rebuilt recommendDataList, and the true
        // value is only a signal.
        isShowRecommendKeywordList = repository.searchSuggestKeywordResponse.map { response ->
            updateRecommendKeywords(response)
            true
        }
    }
}
