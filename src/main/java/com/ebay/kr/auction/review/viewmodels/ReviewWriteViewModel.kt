/*
 * Holds the state of a review-writing form: the star rating, the step, the list of images with
 * their messages, and the result of registering the review. The paging base loads the form data,
 * and onFetchDataSuccess then sets the first-registration flag. When an existing review is being
 * modified, it also restores the saved images and stars and picks a caution notice. submitReview
 * reads that loaded data together with the current star and image state and calls the repository.
 * Progress and failure are reported through fetchEvent, and a success is reported through
 * reviewRegisterResultData.
 */
package com.ebay.kr.auction.review.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.review.fragment.ReviewWriteFragment
import com.ebay.kr.auction.review.repository.ReviewWriteRepository2
import com.ebay.kr.auction.signin.TokenException
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.ui.common.DisplayText
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import app.review.CashRewardData
import app.review.ImageAndAlt
import app.review.NoticeData
import app.review.RegisterResultData
import app.review.ReviewTotalCashRewardData
import app.review.ReviewWriteData
import review.write.ReviewWriteEventData

class ReviewWriteViewModel @Inject constructor(
    private val reviewWriteRepository: ReviewWriteRepository2,
) : PagingViewModel2<Long, ReviewWriteData>(reviewWriteRepository) {

    /**
     * Set only from the result of a successful submit, so it stays null until one succeeds.
     */
    var cashReward: ReviewTotalCashRewardData? = null
        private set
    var cashRewardData: CashRewardData? = null
        private set
    /**
     * Holds the last notice of type "Caution" in the fetched data, or null if there is none.
     */
    var noticePopupData: NoticeData? = null
        private set

    private val _stepData = MutableLiveData<ReviewWriteFragment.ReviewStep>()
    val stepData: LiveData<ReviewWriteFragment.ReviewStep> = _stepData

    private val _ratingStarData = MutableLiveData<Int>()
    val ratingStarData: LiveData<Int> = _ratingStarData

    private val _onTouchFinish = MutableLiveData<Boolean>()
    val onTouchFinish: LiveData<Boolean> = _onTouchFinish

    private val _imageAndMessageList = MutableLiveData<List<ImageAndAlt>>()
    val imageAndMessageList: LiveData<List<ImageAndAlt>> = _imageAndMessageList

    private val _imageNotAvailableData = MutableLiveData<DisplayText>()
    val imageNotAvailableData: LiveData<DisplayText> = _imageNotAvailableData

    private val _reviewWriteEventData = MutableLiveData<Event<ReviewWriteEventData>>()
    val reviewWriteEventData: LiveData<Event<ReviewWriteEventData>> = _reviewWriteEventData

    private val _reviewRegisterResultData = MutableLiveData<RegisterResultData>()
    val reviewRegisterResultData: LiveData<RegisterResultData> = _reviewRegisterResultData

    /**
     * Recomputed on each successful fetch; when it is false, submitReview sends the review as a
     * modification.
     */
    var isFirstRegisterReview: Boolean = true
        private set

    /**
     * Read from the app resources on first use, and used whenever a failure carries no message of
     * its own.
     */
    private val failedMessage: String by lazy {
        BaseApplication.getInstance().applicationContext.resources.getString(R.string.message_write_review_failed)
    }

    /**
     * Appends to the current list, and a null input changes nothing. Each new image gets imageSeq
     * equal to its index at insertion, so two existing images plus two new ones gives the new ones
     * 2 and 3.
     */
    fun addImages(urlList: ArrayList<out String>?) {
        urlList?.let { imageUrlList ->
            val list = _imageAndMessageList.value?.toMutableList() ?: mutableListOf()

            for (imageUrl in imageUrlList) {
                list += ImageAndAlt(imageSeq = list.size, imgUrl = imageUrl, type = 1)
            }
            _imageAndMessageList.postOrSetValue(list)
        }
    }

    fun setRatingStar(ratingStar: Int){
        _ratingStarData.postOrSetValue(ratingStar)
    }

    fun setStep(step: ReviewWriteFragment.ReviewStep) {
        // Skips posting an unchanged step, so observers don't react to the same step twice.
        if (_stepData.value != step)
            _stepData.postOrSetValue(step)
    }

    /**
     * True only during a first registration while the step is anything other than RegReview.
     */
    fun isFirstAndNotRegReview() = isFirstRegisterReview && _stepData.value != ReviewWriteFragment.ReviewStep.RegReview

    /**
     * The list is copied, but the item is changed in place; position must be a valid index. When
     * there is no list, nothing is posted.
     */
    fun setImageMessage(position: Int, message: String?) {
        val item = _imageAndMessageList.value?.toMutableList()
        item?.get(position)?.message = message

        _imageAndMessageList.postOrSetValue(item ?: return)
    }

    /**
     * Moves the image at [position] to the front, where the representative image stands.
     */
    fun setRepresentativeImage(position: Int) {
        val list = _imageAndMessageList.value?.toMutableList() ?: return
        // For example, [A, B, C] with position 2 becomes [C, A, B].
        list.add(0, list.removeAt(position))
        // The form lists images by imageSeq, so the new order is renumbered for it to show.
        _imageAndMessageList.postOrSetValue(list.mapIndexed { index, it -> it.copy(imageSeq = index) })
    }

    fun removeImage(position: Int) {
        val list = _imageAndMessageList.value?.toMutableList() ?: mutableListOf()
        // A position past the end leaves the list unchanged, but the list is still posted.
        if (position <= list.lastIndex)
            list.removeAt(position)

        _imageAndMessageList.postOrSetValue(list)
    }

    /**
     * Returns without any effect when no data is loaded, itemNo is null or empty, or orderNo is
     * null.
     */
    fun submitReview(reviewText: String) {
        (data.value as ReviewWriteData?)?.let { reviewWriteData ->
            val itemNo = reviewWriteData.itemNo?.takeIf { it.isNotEmpty() } ?: return@let
            val orderNo = reviewWriteData.orderNo ?: return@let
            val reviewSeq = reviewWriteData.reviewData?.reviewSeq
            val isModify = !isFirstRegisterReview
            // Stars are kept zero-based and sent one-based: a stored 4 is sent as 5, and an unset
            // rating is sent as 1.
            val starRating = 1 + (ratingStarData.value ?: 0)

            launch {
                try {
                    fetchEvent.postOrSetValue(LoadState2.loading())

                    val reviewRegisterResult = reviewWriteRepository.registerReviewData(itemNo, orderNo, starRating, reviewText, imageAndMessageList.value, reviewSeq, isModify)
                    cashReward = reviewRegisterResult.cashReward
                    fetchEvent.postOrSetValue(LoadState2.success())
                    // The cashReward value is stored before the result is posted, so observers of
                    // the result can read it.
                    _reviewRegisterResultData.postOrSetValue(reviewRegisterResult)
                } catch (throwable: Exception) {
                    // Uses the exception's own text when one is available, otherwise the generic
                    // failure message.
                    val message = when (throwable) {
                        is FetchException -> throwable.message ?: failedMessage
                        is TokenException -> throwable.resultAction?.toastMessage ?: failedMessage
                        else -> failedMessage
                    }
                    fetchEvent.postOrSetValue(LoadState2.failed(message))
                    AppLogger.logException(throwable)
                }
            }
        }
    }

    fun setTouchFinish() {
        _onTouchFinish.postOrSetValue(true)
    }

    /**
     * Returns an empty list whatever the input is, so the paging base receives no rows.
     */
    override suspend fun createList(input: ReviewWriteData?): List<DiffItem<*>>? {
        val reviewWriteData = input as ReviewWriteData
        return listOf()
    }

    override suspend fun onFetchDataSuccess(
        orderNo: Long,
        input: ReviewWriteData?,
        list: MutableLiveData<LoadState2>,
    ) {
        (input as ReviewWriteData).orderNo = (orderNo as Long)
        cashRewardData = input.cashReward
        // A review without a saved sequence (or with sequence 0) is a first registration
        input.reviewData?.reviewSeq.let {
            isFirstRegisterReview = it == null || it == 0L
        }

        if (input.imageAddAvailable == false) {
            input.imageNotAvailableText?.let { _imageNotAvailableData.postOrSetValue(it) }
        }

        // Only a modification restores the saved images and rating, which replaces any list
        // already posted.
        if (!isFirstRegisterReview) {
            input.reviewData?.imageData?.imageList?.let {
                _imageAndMessageList.postOrSetValue(it)
            }
            input.reviewData?.starRating?.let {
                // A saved rating of 5 becomes index 4; values below 1 are ignored.
                val ratingStar = it.toInt() - 1
                if (ratingStar >= 0) {
                    setRatingStar(ratingStar)
                }
            }
        }

        input.notice?.let { notice ->
            notice.forEach {
                // Every notice is checked, so the last "Caution" notice wins.
                if (it.type == "Caution") {
                    noticePopupData = it
                }
            }
        }
        // Runs after all the fields above are set.
        super.onFetchDataSuccess(orderNo, input, list)
    }

    override suspend fun onFetchDataError(
        throwable: Exception,
        list: MutableLiveData<LoadState2>,
    ) {
        // The exception is only logged, and the user sees the generic failure message.
        AppLogger.logException(throwable)
        updateFetchFailedEvent()
    }

    /**
     * With no argument, reports the generic failure text.
     */
    fun updateFetchFailedEvent(message: String = failedMessage) {
        fetchEvent.postOrSetValue(LoadState2.failed(message))
    }
}
