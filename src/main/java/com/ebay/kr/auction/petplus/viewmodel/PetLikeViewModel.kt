package com.ebay.kr.auction.petplus.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.LikeBase
import com.ebay.kr.auction.petplus.data.LikeGallery
import com.ebay.kr.auction.petplus.data.LikeItem
import com.ebay.kr.auction.petplus.data.PetGalleryLike
import com.ebay.kr.auction.petplus.data.PetGalleryLikeItemData
import com.ebay.kr.auction.petplus.data.PetItemLike
import com.ebay.kr.auction.petplus.data.PetLikeGalleryRequest
import com.ebay.kr.auction.petplus.data.PetLikeItemData
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetMoreData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The likes of a gallery post (GALLERY_ID: the pets whose members liked it) or of an item
 * (ITEM_NO: the pets of the members who liked or bought it), a page at a time: a further page is
 * added after the rows shown.
 */
class PetLikeViewModel : PagingViewModel2<PetLikeViewModel.LikeRequest, PetLikeViewModel.Page>(Repository()) {

    /** A page of a post's (galleryId) or an item's (itemNo) likes; page 0 is the first. */
    data class LikeRequest(val galleryId: Long, val itemNo: String?, val page: Int, val lastSeq: Long?)

    data class Page(val request: LikeRequest, val gallery: PetGalleryLike?, val item: PetItemLike?)

    private var galleryId = 0L
    private var itemNo: String? = null
    private var page = 1
    private var loadingPage = false
    private val shown = mutableListOf<LikeBase>()
    private val loading = MutableLiveData<Boolean>()
    private val restoreScroll = MutableLiveData<Event<Boolean>>()

    fun initArguments(arguments: Bundle) {
        galleryId = arguments.getLong("GALLERY_ID")
        itemNo = arguments.getString("ITEM_NO")
    }

    /** A new post or item: its first page. */
    fun loadApi(arguments: Bundle) {
        initArguments(arguments)
        loadApi()
    }

    /** Page [index] (0 the first, read again) of the likes. */
    fun loadApi(index: Int = 0) {
        if (index == 0) page = 1
        val last = if (index > 0) (shown.lastOrNull() as? LikeGallery)?.likeId else null
        fetchData(LikeRequest(galleryId, itemNo, index, last), true)
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun isLoadingPage(): Boolean = loadingPage

    fun setLoadingPage(loading: Boolean) {
        loadingPage = loading
    }

    /** Emits once each load ends, answered or not. */
    fun loadingState(): LiveData<Boolean> = loading

    /** Emits true after a further page was added, so the list goes back where it was. */
    fun restoreScrollEvent(): LiveData<Event<Boolean>> = restoreScroll

    override suspend fun createList(pageResponse: Page?): List<DiffItem<*>>? {
        val response = pageResponse ?: return null
        if (response.request.page == 0) shown.clear()
        val likes: List<LikeBase> = response.gallery?.galleryLikeList ?: response.item?.likeAndPurchaseSumList.orEmpty()
        val total = response.gallery?.totalCount ?: response.item?.likeMemberCount ?: 0L
        shown += likes
        shown.forEachIndexed { i, like ->
            like.isFirstItem = i == 0
            like.isLastItem = i == shown.lastIndex
        }
        val rows = mutableListOf<DiffItem<*>>()
        shown.forEach {
            rows += if (it is LikeGallery) PetGalleryLikeItemData(it)
            else PetLikeItemData(it as LikeItem)
        }
        // the more row offers the next page while likes remain after the ones shown
        if (shown.size < total) rows += PetMoreData(PetMore(index = page, type = 0))
        return rows
    }

    override suspend fun onFetchDataSuccess(request: LikeRequest, pageResponse: Page?, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataSuccess(request, pageResponse, trigger)
        loadEnded(request.page > 0)
    }

    override suspend fun onFetchDataError(e: Exception, trigger: MutableLiveData<LoadState2>) {
        super.onFetchDataError(e, trigger)
        loadEnded(false)
    }

    private suspend fun loadEnded(further: Boolean) = withContext(AppDispatchers.UI) {
        loadingPage = false
        loading.value = false
        if (further) restoreScroll.value = Event(true)
    }

    class Repository : BaseRepository<LikeRequest, Page>(Fetcher())

    /** A post's likes page by the last like shown, an item's by its page number. */
    class Fetcher : ChainedFetcher<LikeRequest, Page> {
        private val gson = Gson()

        override suspend fun fetchData(requestData: LikeRequest, showProgress: Boolean): Page? =
            withContext(AppDispatchers.io) {
                if (requestData.itemNo != null) {
                    val body = JSONObject().put("ItemNo", requestData.itemNo).put("PageSize", PAGE_SIZE).put("NowPage", requestData.page)
                    val data = post(PetPlusApi.getItemLikeListUrl(), body) ?: return@withContext null
                    Page(requestData, null, gson.fromJson(data.toString(), PetItemLike::class.java))
                } else {
                    val body = JSONObject(gson.toJson(PetLikeGalleryRequest(requestData.galleryId, PAGE_SIZE, requestData.lastSeq)))
                    val data = post(PetPlusApi.getGalleryLikeListUrl(), body) ?: return@withContext null
                    Page(requestData, gson.fromJson(data.toString(), PetGalleryLike::class.java), null)
                }
            }

        private fun post(url: String, body: JSONObject?): JSONObject? {
            val future = RequestFuture.newFuture<JSONObject>()
            BaseApplication.getInstance().getRequestQueue()?.add(PetPlusRequest(Request.Method.POST, url, body, future, future)) ?: return null
            val response = future.get()
            if (response.optInt("ResultCode") != 0) throw IllegalStateException(response.optString("Message"))
            return response.optJSONObject("Data")
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
