package com.ebay.kr.auction.smiledelivery.searchpage

import app.model.Checkable
import app.model.KeywordDate
import app.model.KeywordProvider
import app.model.TrackingEvent
import app.model.TrackingHolder
import app.model.TrackingState
import app.suggest.item.AutoSaveItem
import app.suggest.item.IndexedHotDealItem
import app.suggest.item.KeywordListItem
import app.suggest.item.KeywordUpdateItem
import app.suggest.item.ListHeaderItem
import app.suggest.item.StatusItem
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain.PopularKeywordsUpdater
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain.RecentKeywordsUpdater
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain.SmileDeliverySearchPageState
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain.SmileDeliverySuggestState
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain.SuggestKeywordsUpdater
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeywordM
import listener2.ActionCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import tracking.SuggestLink

/**
 * The search page's keyword state: the list its popular and recent keywords make with saving on
 * or off, the updaters that store a new list and tell the page, and the suggestion list.
 */
class SearchPageKeywordStateTest {

    private class Calls : ActionCallback {
        var primary = 0
        var secondary = 0
        override fun onPrimaryAction() { primary++ }
        override fun onSecondaryAction() { secondary++ }
    }

    private class Popular(override val keyword: String) : KeywordProvider

    private class Suggestion(override val isExposed: Boolean) : TrackingEvent, TrackingHolder {
        override val screenName = "cable"
        override val pageName = "USB-C charging cable 2m"
        override val event: SuggestLink? = null
        override val trackingKey = "suggest"
        override val payload: SuggestLink? = null
    }

    private fun state(saving: Boolean, calls: Calls) = SmileDeliverySearchPageState().apply {
        repo = data.source.ModelSource { object : Checkable { override val isEnabled = saving } }
        viewModel = calls
    }

    private val recents: List<KeywordDate> = listOf(
        SmileDeliveryRecentKeywordM("earbuds", "2026-12-18 10:00:00", 1),
        SmileDeliveryRecentKeywordM("cable", "2026-12-17 09:00:00", 2)
    )

    @Test
    fun withSavingOnTheListIsTheHeadThePopularRowAndARowPerRecentKeyword() {
        val calls = Calls()
        val state = state(true, calls)
        // each updater's rebuild reads both lists
        state.recentKeywordList = emptyList()
        PopularKeywordsUpdater(state).invoke(arrayListOf(Popular("Linkup"), Popular("Roastery")))
        RecentKeywordsUpdater(state).invoke(recents)
        assertEquals(2, calls.secondary)

        val list = state.makeSmileDeliverySearchPageListViewData(state.repo.model())
        assertEquals(listOf(AutoSaveItem::class, KeywordListItem::class, KeywordUpdateItem::class, KeywordUpdateItem::class),
            list.map { it::class })
        // "MM.dd" of the date the keyword was searched
        assertEquals("12.18", recents[0].update)

        // without recent keywords the status row follows the popular row
        state.recentKeywordList = emptyList()
        assertEquals(listOf(AutoSaveItem::class, KeywordListItem::class, StatusItem::class),
            state.makeSmileDeliverySearchPageListViewData(state.repo.model()).map { it::class })
    }

    @Test
    fun withSavingOffOnlyTheStatusRowIsListed() {
        val calls = Calls()
        val state = state(false, calls)
        RecentKeywordsUpdater(state).invoke(recents)
        assertEquals(1, calls.secondary)
        assertEquals(listOf(StatusItem::class), state.makeSmileDeliverySearchPageListViewData(state.repo.model()).map { it::class })
    }

    @Test
    fun suggestionsListExposedOnesAsKeywordsAndTheRestAsHeadsAndAnEmptyAnswerIsIgnored() {
        val calls = Calls()
        val state = SmileDeliverySuggestState().apply { viewModel = calls }
        val list = state.makeSmileDeliverySuggestListViewData(listOf<TrackingState>(Suggestion(true), Suggestion(false)))
        assertEquals(listOf(IndexedHotDealItem::class, ListHeaderItem::class), list.map { it::class })

        SuggestKeywordsUpdater(state).invoke(emptyList<TrackingState>())
        assertEquals(0, calls.primary)
        SuggestKeywordsUpdater(state).invoke(listOf(Suggestion(true)))
        assertEquals(1, calls.primary)
    }
}
