package review.write

/**
 * 리뷰 쓰기 이벤트 데이터
 */
data class ReviewWriteEventData(val event: ReviewWriteEvent) {
    companion object {
        /**
         * Private, so this shared instance is usable only inside this class.
         */
        private val ADD_IMAGE = ReviewWriteEventData(ReviewWriteEvent.ADD_IMAGE)
    }
}
