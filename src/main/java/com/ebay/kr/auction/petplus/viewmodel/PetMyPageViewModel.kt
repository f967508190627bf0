package com.ebay.kr.auction.petplus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.PetInfoList
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetMoreData
import com.ebay.kr.auction.petplus.data.PetMyPageFunction
import com.ebay.kr.auction.petplus.data.PetMyPageFunctionData
import com.ebay.kr.auction.petplus.data.PetMyPageGalleryListData
import com.ebay.kr.auction.petplus.data.PetMyPageInfoData
import com.ebay.kr.auction.petplus.data.PetMyPagePersonalPageInfoResponse
import com.ebay.kr.auction.petplus.data.PetMyPagePersonalPageRequest
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A pet's page (sequence 0: the member's own): the member's pets, attendance and unread alarms on
 * its own page, and the pet's gallery posts a page at a time, read from the pet-plus API. The
 * member deletes its own posts here.
 */
class PetMyPageViewModel : PagingViewModel2<PetMyPagePersonalPageRequest, PetMyPageViewModel.Page>(Repository()) {

    /** One page of a pet's posts, with the member's pets on its own page. */
    data class Page(val pets: PetInfoList?, val personal: PetMyPagePersonalPageInfoResponse, val page: Int, val pageSize: Int)

    private var sequence = 0L
    private var page = 1
    private val selectedGallery = MutableLiveData<Long>()
    private val toast = MutableLiveData<String>()
    private val galleryDeleted = MutableLiveData<Event<Boolean>>()

    fun setSequence(sequence: Long) {
        this.sequence = sequence
    }

    /** The pet whose page this is (0: the member's own). */
    fun getActivityId(): Long = sequence

    fun setPage(page: Int) {
        this.page = page
    }

    /** A post of the member's chosen for modification or deletion. */
    fun selectedGalleryId(): LiveData<Long> = selectedGallery

    fun toastMessage(): LiveData<String> = toast

    /** The member chose its post [galleryId] (its row's more menu) to modify or delete. */
    fun selectGallery(galleryId: Long) {
        selectedGallery.value = galleryId
    }

    /** A post was deleted from its detail screen: the page is read again where it was. */
    fun notifyGalleryDeleted(deleted: Boolean) {
        galleryDeleted.value = Event(deleted)
    }

    fun galleryDeletedEvent(): LiveData<Event<Boolean>> = galleryDeleted

    /** Reads the page from its first page of posts. */
    fun loadData(force: Boolean) {
        page = 1
        fetchData(PetMyPagePersonalPageRequest(PAGE_SIZE, 0, sequence), force)
    }

    fun requestPersonalPage(request: PetMyPagePersonalPageRequest) {
        fetchData(request, true)
    }

    /** Deletes the member's post and reads the page again once it went. */
    fun deleteGallery(galleryId: Long) {
        val request = PetPlusRequest(Request.Method.POST, PetPlusApi.deleteUrl(), JSONObject().put("SeqNo", galleryId), { response ->
            if (response.optInt("ResultCode") == 0 && response.optBoolean("Data")) loadData(true)
            else toast.value = response.optString("Message")
        }, { error -> toast.value = error.message })
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    override suspend fun createList(pageResponse: Page?): List<DiffItem<*>>? {
        val response = pageResponse ?: return null
        val rows = mutableListOf<DiffItem<*>>()
        response.pets?.let { pets ->
            rows += PetMyPageInfoData(pets)
            rows += PetMyPageFunctionData(PetMyPageFunction(pets.isAttendance, response.personal.alramCount?.toString()))
        }
        val galleries = response.personal.petGallerys
        galleries?.galleryList.orEmpty().forEach { rows += PetMyPageGalleryListData(it) }
        // the more row offers the next page while posts remain after this one
        val shown = (response.page + 1) * response.pageSize
        if (shown < (galleries?.totalCount ?: 0L)) {
            rows += PetMoreData(PetMore(index = page, type = 0))
        }
        return rows
    }

    class Repository : BaseRepository<PetMyPagePersonalPageRequest, Page>(Fetcher())

    /** The member's own page also reads the member's pets (and attendance); every page reads the pet's posts. */
    class Fetcher : ChainedFetcher<PetMyPagePersonalPageRequest, Page> {
        private val gson = Gson()

        override suspend fun fetchData(requestData: PetMyPagePersonalPageRequest, showProgress: Boolean): Page? =
            withContext(AppDispatchers.io) {
                val own = (requestData.petSeqNo ?: 0L) == 0L
                val pets = if (own) post(PetPlusApi.getPetListUrl(), null)?.let { gson.fromJson(it.toString(), PetInfoList::class.java) } else null
                val personal = post(PetPlusApi.getPersonalPageUrl(), JSONObject(gson.toJson(requestData)))
                    ?.let { gson.fromJson(it.toString(), PetMyPagePersonalPageInfoResponse::class.java) } ?: return@withContext null
                Page(pets, personal, requestData.nowPage ?: 0, requestData.pageSize ?: PAGE_SIZE)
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
