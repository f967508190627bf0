package com.ebay.kr.auction.petplus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.data.PetGalleryCommentMore
import com.ebay.kr.auction.petplus.data.PetGalleryDetailComment
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentMoreData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailGalleryList
import com.ebay.kr.auction.petplus.data.PetGalleryDetailImage
import com.ebay.kr.auction.petplus.data.PetGalleryDetailLikeData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailPurchasedItemData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailTopContentData
import com.ebay.kr.auction.petplus.data.PetGalleryRequest
import com.ebay.kr.auction.petplus.data.PetPlusCommentDeleteRequest
import com.ebay.kr.auction.petplus.data.PetPlusCommentListRequest
import com.ebay.kr.auction.petplus.data.PetPlusCommentRequest
import com.ebay.kr.auction.petplus.data.PetPlusImageData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The gallery post screen: the post (its pictures, the item it is about, its likes) and its
 * comments, read from the pet-plus API. The member likes the post, comments, deletes its own
 * comments and post, or reports another's post; the flags it leaves tell the gallery what to read
 * again when the screen closes.
 */
class PetGalleryDetailViewModel : PagingViewModel2<PetGalleryRequest, PetGalleryDetailViewModel.Detail>(Repository()) {

    /** A post with its first page of comments. */
    data class Detail(val gallery: GalleryList, val comments: PetGalleryDetailComment)

    private val gson = Gson()
    private var galleryId = 0L
    private var modified = false
    private var deleted = false
    private var refreshNeeded = false
    private var scrollPosition = 0
    private var detail: Detail? = null

    private val report = MutableLiveData<Event<GalleryList>>()
    private val commentDelete = MutableLiveData<Event<Long>>()
    private val toast = MutableLiveData<String>()
    private val deleteVisibility = MutableLiveData<Event<Boolean>>()
    private val finish = MutableLiveData<Event<Boolean>>()

    fun setGalleryId(id: Long) {
        galleryId = id
    }

    fun galleryId(): Long = galleryId

    /** The post changed here (a like or a comment), so the gallery reads it again. */
    fun isModified(): Boolean = modified

    fun isDeleted(): Boolean = deleted

    /** The member signed in here, so the gallery tab is built again. */
    fun isRefreshNeeded(): Boolean = refreshNeeded

    /** The list position to go back to after the comments change: the first comment's row. */
    fun savedScrollPosition(): Int = scrollPosition

    fun reportEvent(): LiveData<Event<GalleryList>> = report
    fun commentDeleteEvent(): LiveData<Event<Long>> = commentDelete
    fun toastEvent(): LiveData<String> = toast
    fun deleteVisibilityEvent(): LiveData<Event<Boolean>> = deleteVisibility
    fun finishEvent(): LiveData<Event<Boolean>> = finish

    /** Deletes the member's post; the screen closes once it went. */
    fun hideDelete() {
        send(PetPlusApi.deleteUrl(), JSONObject().put("SeqNo", galleryId)) { data ->
            if (data.optBoolean("Data")) {
                deleted = true
                finish.value = Event(true)
            }
        }
    }

    fun addComment(content: String) {
        val body = JSONObject(gson.toJson(PetPlusCommentRequest(galleryId, content)))
        send(PetPlusApi.getCommentRegisterUrl(), body) { data -> onComments(data) }
    }

    fun deleteComment(commentId: Long) {
        val body = JSONObject(gson.toJson(PetPlusCommentDeleteRequest(galleryId, commentId)))
        send(PetPlusApi.getCommentDeleteUrl(), body) { data -> onComments(data) }
    }

    /** The post row's menu: the member's own post offers modify and delete, another's is reported. */
    fun openMenu(gallery: GalleryList) {
        if (gallery.isMy) deleteVisibility.value = Event(true) else report.value = Event(gallery)
    }

    /** A comment row's delete: the screen asks before [deleteComment]. */
    fun requestCommentDelete(commentId: Long) {
        commentDelete.value = Event(commentId)
    }

    /** The member likes the post; the post is read again with its new likes. */
    fun like() {
        send(PetPlusApi.getGalleryLikeUrl(), JSONObject().put("GalleryID", galleryId).put("IsLike", true)) {
            modified = true
            fetchData(PetGalleryRequest(galleryId), true)
        }
    }

    /** The next page of comments, after the last one shown. */
    fun moreComments() {
        val shown = detail?.comments ?: return
        val body = JSONObject(gson.toJson(PetPlusCommentListRequest(galleryId, shown.commentList?.lastOrNull()?.commentId)))
        send(PetPlusApi.getCommentListUrl(), body) { data ->
            val next = gson.fromJson(data.optJSONObject("Data")?.toString(), PetGalleryDetailComment::class.java) ?: return@send
            detail?.let { show(it.copy(comments = PetGalleryDetailComment(shown.commentList.orEmpty() + next.commentList.orEmpty(), next.totalCount))) }
        }
    }

    /** After signing in here the post is read again as the member sees it. */
    fun reloadAfterLogin() {
        refreshNeeded = true
        fetchData(PetGalleryRequest(galleryId), true)
    }

    private fun onComments(data: JSONObject) {
        val comments = gson.fromJson(data.optJSONObject("Data")?.toString(), PetGalleryDetailComment::class.java) ?: return
        modified = true
        detail?.let { show(it.copy(comments = comments)) }
    }

    private fun show(detail: Detail) {
        launch {
            val list = runInBackground(detail)
            _items.value = list
        }
    }

    override suspend fun createList(pageResponse: Detail?): List<DiffItem<*>>? {
        val response = pageResponse ?: return null
        detail = response
        val gallery = response.gallery
        val rows = mutableListOf<DiffItem<*>>()
        rows += PetGalleryDetailTopContentData(PetGalleryDetailGalleryList(gallery))
        gallery.pictureUrls.orEmpty().forEachIndexed { index, picture ->
            rows += PetPlusImageData(PetGalleryDetailImage(picture.imagerUrl, index))
        }
        gallery.phtoData?.let { rows += PetGalleryDetailPurchasedItemData(it) }
        val comments = response.comments.commentList.orEmpty()
        rows += PetGalleryDetailLikeData(PetGalleryDetailGalleryList(gallery, isLastItem = comments.isEmpty()))
        scrollPosition = rows.size
        comments.forEachIndexed { index, comment ->
            comment.isLastItem = index == comments.size - 1
            rows += PetGalleryDetailCommentData(comment)
        }
        if (comments.size < response.comments.totalCount) {
            rows += PetGalleryDetailCommentMoreData(PetGalleryCommentMore(0))
        }
        return rows
    }

    /** Posts [body] to [url]; an answer with another ResultCode shows its message. */
    private fun send(url: String, body: JSONObject, onData: (JSONObject) -> Unit) {
        val request = PetPlusRequest(Request.Method.POST, url, body, { response ->
            if (response.optInt("ResultCode") == 0) onData(response) else toast.value = response.optString("Message")
        }, { error -> toast.value = error.message })
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /** Reads the post and its first page of comments. */
    class Repository : BaseRepository<PetGalleryRequest, Detail>(Fetcher())

    class Fetcher : ChainedFetcher<PetGalleryRequest, Detail> {
        private val gson = Gson()

        override suspend fun fetchData(requestData: PetGalleryRequest, showProgress: Boolean): Detail? =
            withContext(AppDispatchers.io) {
                val gallery = post(PetPlusApi.detailUrl(), JSONObject(gson.toJson(requestData)))
                    ?.let { gson.fromJson(it.toString(), GalleryList::class.java) } ?: return@withContext null
                val comments = post(PetPlusApi.getCommentListUrl(), JSONObject(gson.toJson(PetPlusCommentListRequest(requestData.galleryId))))
                    ?.let { gson.fromJson(it.toString(), PetGalleryDetailComment::class.java) } ?: PetGalleryDetailComment()
                Detail(gallery, comments)
            }

        private fun post(url: String, body: JSONObject): JSONObject? {
            val future = RequestFuture.newFuture<JSONObject>()
            val request = PetPlusRequest(Request.Method.POST, url, body, future, future)
            BaseApplication.getInstance().getRequestQueue()?.add(request) ?: return null
            val response = future.get()
            if (response.optInt("ResultCode") != 0) throw IllegalStateException(response.optString("Message"))
            return response.optJSONObject("Data")
        }
    }
}
