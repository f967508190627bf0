package review.write

/**
 * 리뷰 쓰기 이벤트
 */
enum class ReviewWriteEvent {
    ADD_IMAGE, //사진 추가
    /**
     * The trailing semicolon lets members follow the constants.
     */
    ;
}
