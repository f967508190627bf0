/*
 * Drives a paged review list for one item. It fetches by item number, keeps each loaded review in
 * an id-keyed cache, and turns the current ReviewData into list rows in createList, which resolves
 * review ids through that cache. Page results pass through syncReviews before the base class
 * rebuilds the list. Image-only mode or an open viewer switches paging to images and to the image
 * paging state. Likes update the cache at once, go to the repository in the background, and are
 * republished by reassigning data.value to itself.
 */
package com.ebay.kr.auction.vip.original.review.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.vip.GroupItem
import app.vip.VipDetail

class ReviewViewModel @Inject constructor(private val reviewRepository: ReviewRepository) : PagingViewModel2<ReviewFetchParams, ReviewData>(reviewRepository) {
    /**
     * Set in createList only while isItemNoChanged holds, so it keeps the total of the first load
     * for a newly fetched item.
     */
    var initReviewCount: Int = 0
        private set

    private var isImageOnlyOn: Boolean = false

    /**
     * Set when fetchItemIfChanged starts a fetch for a different item, and stays set until
     * resetItemNoChanged is called.
     */
    var isItemNoChanged: Boolean = false
        private set

    val reviewPagingState: MutableLiveData<PageLoadEvent> = reviewRepository.reviewPagingState

    val reviewImagePagingState: MutableLiveData<PageLoadEvent> = reviewRepository.reviewImagePagingState

    /**
     * When true, loadPage pages images instead of reviews.
     */
    fun isViewerActive(): Boolean = viewerData.value != null || isImageOnlyOn

    fun getReviewAtViewerIndex(scrollIndex: Int): Review? {
        val selectedReviewId = viewerData.value?.selectedReviewId
        if (selectedReviewId != null) {
            return getReviewsByIds(selectedReviewId).firstOrNull()
        }
        // Without a selected review, the viewer rows are offset by one, so scroll index 3 looks up
        // the review of image 2. Index 0 or an out-of-range index gives null.
        return viewerData.value?.reviewImageList?.getOrNull(scrollIndex - 1)?.let { getReviewsByIds(it.reviewId).firstOrNull() }
    }

    /**
     * Picks which repository paging state the base class reports to, following image-only mode.
     */
    override val pagingEvent: MutableLiveData<PageLoadEvent>
        get() = when {
            isImageOnlyOn -> reviewImagePagingState
            else -> reviewPagingState
        }

    private val cachedReviewsMap: MutableMap<Long, Review> = HashMap()

    /**
     * Ids missing from the cache are dropped, so the result can be shorter than the input. Order
     * follows the ids.
     */
    fun getReviewsByIds(vararg reviewIds: Long): ArrayList<Review> {
        return reviewIds
            .toList()
            .mapNotNull { cachedReviewsMap[it] }
            .let { ArrayList<Review>(it) }
    }

    internal fun syncReviews(reviewData: ReviewData?) {
        reviewData?.reviewList?.forEach { cachedReviewsMap[it.reviewId] = it }
        // Written after reviews, so for a shared id the image-review entry wins.
        reviewData?.imageList?.forEach { cachedReviewsMap[it.reviewId] = it }
    }

    val groupItems: MutableLiveData<List<GroupItem>?> = MutableLiveData()

    var initItemNo: String = ""
        private set

    fun setImageOnly(isOn: Boolean) {
        // Ignored until a first request exists. Otherwise it flips the mode and republishes the
        // current data for observers.
        launch {
            if (getLastRequest() == null) return@launch

            isImageOnlyOn = isOn
            data.value = data.value
        }
    }

    fun applyItemInfo(vipDetail: VipDetail) {
        // A null or empty item number changes nothing, group items included.
        val id = vipDetail.itemNo ?: return

        if (id.isNotEmpty()) {
            initItemNo = id
            fetchItemIfChanged(id)

            groupItems.value = vipDetail.groupItemInfo?.groupItems
        }
    }

    fun fetchItemIfChanged(itemNo: String) {
        // A repeated item number does nothing. A new one resets image-only mode before fetching,
        // e.g. moving from item A to B fetches B with image-only off.
        if (getLastRequest()?.itemNo != itemNo && itemNo.isNotEmpty()) {
            isItemNoChanged = true
            isImageOnlyOn = false
            fetchData(ReviewFetchParams(itemNo))
        }
    }

    fun resetItemNoChanged() {
        isItemNoChanged = false
    }

    val viewerData: MutableLiveData<ImageViewerData?> = MutableLiveData<ImageViewerData?>().apply { value = null }
    fun updateViewerPosition(reviewId: Long, imageId: Long) {
        // Opens a viewer over all loaded images, starting at the image matching both ids
        // (indexOfFirst gives -1 if none matches), or at 0 when no data is loaded.
        viewerData.value = ImageViewerData(
            startImageIndex = (data.value as ReviewData?)?.images?.indexOfFirst { it.reviewId == reviewId && it.imageId == imageId } ?: 0,
            selectedReviewId = null,
            images = (data.value as ReviewData?)?.images ?: emptyList(),
            totalImageCount = (data.value as ReviewData?)?.imageTotalCount ?: 0,
        )
    }

    fun openViewer(selectedImageId: Long?, reviewId: Long) {
        // Opens a viewer limited to one cached review's images and returns silently if the review
        // or its images are missing. A null or unmatched image id starts at 0, and the viewer's
        // image-only toggle is switched off.
        val review = getReviewsByIds(reviewId).firstOrNull() ?: return
        val reviewImages = review.reviewImages ?: return
        val images = reviewImages.images ?: return
        val index: Int = images.indexOfFirst { it.imageId == selectedImageId }
        showViewerImageOnly.value = false
        viewerData.value = ImageViewerData(index.coerceAtLeast(0), reviewId, images, reviewImages.totalCount)
    }

    val showViewerImageOnly = MutableLiveData<Boolean>()
    /**
     * Flips isLiked and moves likeCount by one, e.g. unliked with 5 likes becomes liked with 6.
     * The copy replaces the cached review before the request, and a failure is only logged.
     */
    fun onToggleLike(review: Review?): Review? = review?.let {
        val isLiked = !it.isLiked
        it.copy(
            likeCount = it.likeCount + if (isLiked) 1 else -1,
            isLiked = isLiked,
        )
    }?.also {
        // review is non-null here, because the copy only exists when it was.
        cachedReviewsMap[review!!.reviewId] = it

        launch {
            try {
                reviewRepository.likeReview(it)
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        data.value = data.value
    }

    fun toggleImageReview() {
        showViewerImageOnly.value = !(showViewerImageOnly.value ?: false)
    }

    override fun loadPage(index: Int) {
        if (isViewerActive()) {
            (data.value as ReviewData?)?.run {
                // With a viewer active, nothing loads once all images are held or fewer than 39
                // are, e.g. 20 of 100. Reviews follow the same rule with 30.
                if (images.size >= imageTotalCount || images.size < 39) {
                    return
                }
            }
        } else {
            (data.value as ReviewData?)?.run {
                if (reviewIds.size >= reviewTotalCount || reviewIds.size < 30) {
                    return
                }
            }
        }
        // The stored request is updated first, so the page load carries the isImageFetch flag that
        // matches the current mode.
        setLastRequest(getLastRequest()?.copy(isImageFetch = isViewerActive()))
        loadPageWithAppend(index, false)
    }

    override suspend fun onPageSuccess(
        request: ReviewFetchParams,
        pageResponse: PageResponse<ReviewData>,
        page: Int,
        trigger: MutableLiveData<PageLoadEvent>
    ) {
        // The cache is filled on the UI dispatcher before super rebuilds the rows, which need
        // those reviews.
        withContext(AppDispatchers.ui) {
            syncReviews(pageResponse.response)
        }
        // The page's data holds the earlier pages too (the data source merges them), so the list
        // is rebuilt from it; request.isImageFetch told the data source which list to extend.
        super.onPageSuccess(request, pageResponse, page, trigger)
    }

    override suspend fun onFetchDataSuccess(request: ReviewFetchParams, pageResponse: ReviewData?, trigger: MutableLiveData<LoadState2>) {
        // A null response goes straight to the base class. Otherwise fetchReviews handles it on
        // the UI dispatcher in place of the base implementation.
        if (pageResponse == null) return super.onFetchDataSuccess(request, null, trigger)
        withContext(AppDispatchers.ui) {
            fetchReviews(this@ReviewViewModel, pageResponse, request, trigger)
        }
    }

    override suspend fun createList(data: ReviewData?): List<DiffItem<*>> {
        val vd = data

        viewerData.value?.run {
            // A viewer opened from the whole image list follows the loaded images
            if (selectedReviewId == null) {
                setReviewImageList(vd?.images ?: emptyList())
            }
        }
        if (isItemNoChanged) {
            initReviewCount = vd?.reviewTotalCount ?: 0
        }
        return arrayListOf<DiffItem<*>>().apply {
            val params = getLastRequest()
            // No reviews at all while no rating filter is applied
            if (vd == null || (params != null && params.filteredRating == 0 && vd.reviewTotalCount == 0)) {
                // ErrorItem also appears when data is null, and then no analytics row is added.
                add(ErrorItem())
            } else {
                add(RatingAnalytics(vd))
                // When isAvailable is true, only a blank row follows the analytics, with no
                // preview, filter or reviews.
                if (vd.isAvailable) {
                    add(BlankReviewItem())
                } else {
                    val previewImages = vd.reviewResponse?.previewImages?.images
                    if (!previewImages.isNullOrEmpty()) {
                        // The preview row appears in both modes whenever preview images exist.
                        add(ImageOnlyPreview(vd.imageTotalCount, previewImages, isImageOnlyOn))
                    }
                    if (isImageOnlyOn) {
                        // Image-only mode lists image rows directly, with no filter row.
                        addAll(vd.images)
                    } else {
                        addAll(
                            arrayListOf<DiffItem<*>>().apply {
                                add(
                                    ReviewFilter(
                                        sortType = getLastRequest()?.sortType ?: ReviewSortOrder.Popular,
                                        ratings = vd.ratingCounts,
                                        filterRating = getLastRequest()?.filteredRating ?: 0,
                                    )
                                )
                                if (vd.reviewTotalCount == 0) {
                                    add(EmptyReviewItem())
                                } else {
                                    // Rows come from the cache, so ids not yet synced are left
                                    // out.
                                    addAll(getReviewsByIds(*vd.reviewIds.toLongArray()))
                                }
                            },
                        )
                    }
                }
            }
            add(FooterItem())
        }
    }
}
