/*
 * Holds an image viewer's state: its start index, an optional review it is limited to, the raw
 * image list, and that list republished as rows. setReviewImageList is the only writer of both
 * reviewImageList and reviewImages, and init runs it once with the constructor images.
 * ReviewViewModel calls it again when more images load.
 */
package com.ebay.kr.auction.vip.original.review.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.postOrSetValue

class ImageViewerData(
    val startImageIndex: Int,
    val selectedReviewId: Long?,
    images: List<ReviewImage>,
    val totalImageCount: Int,
) {
    var reviewImageList: List<ReviewImage> = emptyList()
        private set
    val reviewImages: MutableLiveData<List<DiffItem<*>>> = MutableLiveData<List<DiffItem<*>>>()
    init {
        setReviewImageList(images)
    }

    fun setReviewImageList(newValue: List<ReviewImage>) {
        reviewImageList = newValue

        reviewImages.postOrSetValue(
            arrayListOf<DiffItem<*>>().apply {
                addAll(
                    newValue.map {
                        // The identity check against the last element puts an ImageMoreItem after
                        // each image except the last, e.g. [a, b, c] becomes [a, more, b, more,
                        // c], and an empty list gives no rows.
                        when (it === newValue.lastOrNull()) {
                            true -> listOf(it)
                            else -> listOf(it, ImageMoreItem())
                        }
                    }.flatten(),
                )
            },
        )
    }
}
