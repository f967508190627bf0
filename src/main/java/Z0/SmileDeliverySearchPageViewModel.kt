package Z0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM
import com.ebay.kr.auction.smiledelivery.searchpage.repository.SmileDeliverySearchPageData
import com.ebay.kr.auction.smiledelivery.searchpage.repository.SmileDeliverySearchPageRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import item.PopularKeywordItem
import item.RecentKeywordItem
import item.RecommendKeywordItem
import item.SearchPageHeaderItem
import item.SuggestKeywordItem
import item.SuggestShortcutItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.PopularKeywordListener
import listener.RecentKeywordListener
import listener.RecommendKeywordListener
import listener.SearchPageHeaderListener
import listener.SuggestKeywordListener
import listener.SuggestShortcutListener
import searchpage.SearchPageController
import viewmodel.SearchPageViewModel

/**
 * The smile-delivery search page's view model: the popular keywords, then the head of the saved
 * keywords and the saved keywords; the suggestions for the typed keyword. A keyword the user picks
 * reaches the screen as the keyword event, to search for it.
 */
class SmileDeliverySearchPageViewModel(
    private val repository: SmileDeliverySearchPageRepository
) : SearchPageViewModel<Unit, SmileDeliverySearchPageData>(repository),
    SearchPageController,
    SearchPageHeaderListener,
    RecentKeywordListener,
    PopularKeywordListener,
    RecommendKeywordListener,
    SuggestKeywordListener,
    SuggestShortcutListener {

    private val keywordEvent = MutableLiveData<Event<Pair<String, String?>>>()

    private var suggestJob: Job? = null

    init {
        fetchData(Unit)
    }

    override fun getKeywordEvent(): LiveData<Event<Pair<String, String?>>> = keywordEvent

    override suspend fun createList(pageResponse: SmileDeliverySearchPageData?): List<DiffItem<*>>? {
        val data = pageResponse ?: return null
        val list = mutableListOf<DiffItem<*>>()
        data.popularKeywords.forEachIndexed { index, popular ->
            list.add(PopularKeywordItem(index + 1, popular.Keyword, popular.AreaCode?.AreaCode))
        }
        list.add(SearchPageHeaderItem(data.isAutoSave, data.recentKeywords.isNotEmpty()))
        data.recentKeywords.forEachIndexed { index, recent ->
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM.dd".
            val date = if (recent.date.length >= 10) "${recent.date.substring(5, 7)}.${recent.date.substring(8, 10)}" else ""
            list.add(RecentKeywordItem(recent.keyword, date, index + 1))
        }
        return list
    }

    /**
     * An empty keyword clears the suggestions; any other asks for the suggestions of the keyword,
     * the earlier request being dropped.
     */
    override fun updateKeyword(keyword: String) {
        setKeyword(keyword)
        suggestJob?.cancel()
        val query = keyword.trim()
        if (query.isEmpty()) {
            suggestKeywords.value = emptyList()
            return
        }
        suggestJob = launch {
            val result = repository.fetchSuggestKeywords(query)
            suggestKeywords.value = result?.makeSmileDeliverySuggestListViewData().orEmpty().map {
                val suggest = it as SmileDeliverySuggestKeywordResultM.SuggestKeywordM
                // A keyword ("K") is searched as it is; any other type is a shortcut into its category.
                if (suggest.viewTypeId == 1) {
                    SuggestKeywordItem(query, suggest.Keyword, suggest.AreaCodeKeyword?.AreaCode)
                } else {
                    SuggestShortcutItem(query, suggest.Keyword, suggest.ExposeText.orEmpty(), suggest.CategoryCode,
                        suggest.AreaCodeCategory?.AreaCode)
                }
            }
        }
    }

    override fun clearKeyword() {
        updateKeyword("")
    }

    private fun search(keyword: String, categoryCode: String? = null) {
        keywordEvent.value = Event(keyword to categoryCode)
    }

    override fun onAutoSaveClick(item: SearchPageHeaderItem) {
        repository.setAutoSave(!item.isAutoSave)
        fetchData(Unit, true)
    }

    override fun onDeleteAllClick() {
        launch {
            repository.deleteRecentKeyword(null)
            fetchData(Unit, true)
        }
    }

    override fun onRecentKeywordClick(item: RecentKeywordItem) = search(item.keyword)

    override fun onRecentKeywordDeleteClick(item: RecentKeywordItem) {
        launch {
            repository.deleteRecentKeyword(item.keyword)
            fetchData(Unit, true)
        }
    }

    override fun onPopularKeywordClick(item: PopularKeywordItem) = search(item.keyword)

    override fun onRecommendKeywordClick(item: RecommendKeywordItem) = search(item.keyword)

    override fun onSuggestKeywordClick(item: SuggestKeywordItem) = search(item.keyword)

    override fun onSuggestShortcutClick(item: SuggestShortcutItem) = search(item.keyword, item.categoryCode)
}
