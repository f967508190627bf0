package com.ebay.kr.auction.petplus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.PetPlusRank
import com.ebay.kr.auction.petplus.data.PetRankData
import com.ebay.kr.auction.petplus.data.PetRankMyData
import com.ebay.kr.auction.petplus.data.PetRankRequest
import com.ebay.kr.auction.petplus.data.PetSelectMenuData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The pets' ranking by the likes their gallery posts got: the pet asked for (PetSeqNo; 0 the
 * member's main pet) with its rank, the section's menu with the number of ranked pets, and the
 * first ten, in one section (0 every pet, 1 dogs, 2 cats).
 */
class PetRankViewModel : PagingViewModel2<PetRankRequest, PetPlusRank>(Repository()) {

    /** The pet whose rank is shown (0 or less: the member's main pet). */
    var petSeqNo = 0L

    /** The ranking's section (PetType). */
    var rankSection = 0

    private val refreshState = MutableLiveData<Boolean>()

    /** Emits once each load ends, answered or not. */
    fun getRefreshState(): LiveData<Boolean> = refreshState

    override suspend fun createList(pageResponse: PetPlusRank?): List<DiffItem<*>>? {
        val response = pageResponse ?: return null
        val rows = mutableListOf<DiffItem<*>>()
        response.targetRank?.let { rows += PetRankMyData(it) }
        rows += PetSelectMenuData(response.totalCount)
        val ranks = response.tenGalleryRankList.orEmpty()
        ranks.forEachIndexed { i, rank ->
            rank.isFirstItem = i == 0
            rank.isLastItem = i == ranks.lastIndex
            rows += PetRankData(rank)
        }
        return rows
    }

    override suspend fun onFetchDataSuccess(request: PetRankRequest, pageResponse: PetPlusRank?, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataSuccess(request, pageResponse, trigger)
        withContext(AppDispatchers.UI) { refreshState.value = true }
    }

    override suspend fun onFetchDataError(e: Exception, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataError(e, trigger)
        withContext(AppDispatchers.UI) { refreshState.value = false }
    }

    class Repository : BaseRepository<PetRankRequest, PetPlusRank>(Fetcher())

    class Fetcher : ChainedFetcher<PetRankRequest, PetPlusRank> {
        private val gson = Gson()

        override suspend fun fetchData(requestData: PetRankRequest, showProgress: Boolean): PetPlusRank? =
            withContext(AppDispatchers.io) {
                val future = RequestFuture.newFuture<JSONObject>()
                BaseApplication.getInstance().getRequestQueue()
                    ?.add(PetPlusRequest(Request.Method.POST, PetPlusApi.getRankUrl(), JSONObject(gson.toJson(requestData)), future, future))
                    ?: return@withContext null
                val response = future.get()
                if (response.optInt("ResultCode") != 0) throw IllegalStateException(response.optString("Message"))
                response.optJSONObject("Data")?.let { gson.fromJson(it.toString(), PetPlusRank::class.java) }
            }
    }
}
