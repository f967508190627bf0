package com.ebay.kr.auction.smiledelivery.searchpage.repository

import android.content.Context
import com.ebay.kr.auction.data.dao.IACRoomDatabase
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the search page: the popular keywords from the server and, while saving is on, the
 * keywords searched before (kept on the device, as the search results save them). Saving is on
 * or off in the preference the search results read.
 */
class SmileDeliverySearchPageRepository(
    private val service: SmileDeliverySearchPageApiService
) : BaseRepository<Unit, SmileDeliverySearchPageData>(Fetcher(service)) {

    class Fetcher(private val service: SmileDeliverySearchPageApiService) :
        ChainedFetcher<Unit, SmileDeliverySearchPageData> {
        override suspend fun fetchData(requestData: Unit, showProgress: Boolean): SmileDeliverySearchPageData {
            val popular = service.fetchPopularKeywords()?.KeywordList.orEmpty()
            val isAutoSave = isAutoSave()
            val recent = if (isAutoSave) {
                withContext(AppDispatchers.IO) { dao().getRecentKeywords() }
            } else {
                emptyList()
            }
            return SmileDeliverySearchPageData(popular, isAutoSave, recent)
        }
    }

    suspend fun fetchSuggestKeywords(keyword: String): SmileDeliverySuggestKeywordResultM? =
        service.fetchSuggestKeywords(keyword)

    fun setAutoSave(isAutoSave: Boolean) {
        preferences().edit().putBoolean(AUTOSAVE_PREFERENCE, isAutoSave).apply()
    }

    /**
     * Deletes one saved keyword, or all of them when [keyword] is null.
     */
    suspend fun deleteRecentKeyword(keyword: String?) {
        withContext(AppDispatchers.IO) {
            if (keyword == null) dao().deleteAll() else dao().delete(keyword)
        }
    }

    companion object {
        const val AUTOSAVE_PREFERENCE = "SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE"

        private fun preferences() =
            BaseApplication.getInstance().getSharedPreferences(AUTOSAVE_PREFERENCE, Context.MODE_PRIVATE)

        fun isAutoSave(): Boolean = preferences().getBoolean(AUTOSAVE_PREFERENCE, false)

        private fun dao() = IACRoomDatabase.instance.smileDeliveryRecentKeywordDao()
    }
}
