package com.ebay.kr.auction.review.fragment

import app.review.ImageAndAlt
import app.review.ImageViewData

/**
 * 선택된 이미지 목록을 순서대로 정렬해 최대 6개까지 이미지 어댑터에 반영.
 */
internal class ReviewImageListUpdater(
    private val fragment: ReviewWriteFragment
) : (List<ImageAndAlt>?) -> Unit {
    override fun invoke(list: List<ImageAndAlt>?) {
        // A null list and an empty list are both treated as empty.
        val isNotEmpty = list?.isNotEmpty() == true
        // Visibility is updated before the empty check, so an empty list still shows the empty
        // view.
        fragment.withBinding(ReviewListVisibilityUpdater(isNotEmpty))
        val totalImageCount = list?.size ?: 0
        if (isNotEmpty && list != null) {
            // sortedWith returns a new list and leaves the input unchanged. take(6) keeps at most
            // six images.
            val sortedList = list.sortedWith(ReviewImageComparator())
                .take(6)

            // isLastItem is checked against the size after take(6). With 4 images, index 3 is
            // the last one. Entries without imgUrl are dropped after indexing, so the kept items
            // keep their sorted index.
            val imageList = sortedList.mapIndexed { index, it ->
                it.imgUrl?.let { url ->
                    ImageViewData(
                        index = index,
                        url = url,
                        message = it.message,
                        isLastItem = index + 1 == sortedList.size
                    )
                }
            }.filterNotNull()

            fragment.reviewImageAdapter.setItems(imageList)
        }
    }
}
