package com.ebay.kr.picturepicker.common

class PictureConfig {
    companion object {
        /* build properties */
        const val PKG_G9 = "com.ebay.kr.g9"
        const val PKG_GMKT = "com.ebay.kr.ralmelix"
        const val PKG_AUCTION = "com.ebay.kr.auction"
        const val PKG_AUCTION_USED = "com.ebay.kr.auction.used"

        /* Capture 사진 경로 전달을 위한 값 */
        const val CROP_FILE_PATH = "CROP_FILE_PATH"
        /* attach photo picker에서의 최대 사진 전송 개수 정의 */
        const val GALLERY_ATTACHMENT_COUNT_LIMIT = 10
        /**
         * This is an intent extra key, not a count.
         */
        const val GALLERY_MAX_COUNT = "MAX_COUNT"

        const val UNIT_KB = 1024
        const val UNIT_MB = UNIT_KB * 1024

        /* 업로드 가능한 최대값 */
        const val UPLOAD_LIMIT_IMAGE_LENGTH = 60 * UNIT_KB * UNIT_KB
        /**
         * 3000 * 1024 = 3,072,000.
         */
        const val UPLOAD_LIMIT_TEXT_LENGTH = 3000 * UNIT_KB

        private const val RESIZE_MIDDLE_RESTRICT = 1440
        private const val CROP_LIMIT_SIZE = 480
        /**
         * Sentinel meaning "not set". The getters then fall back to 480 for the min side and 1440
         * for the max side.
         */
        private const val UNSELECTED_SIZE = -1
        /* 사진을 crop할 때 기준이 되는 최소 길이 설정을 위한 값 */
        var minSideSize: Int = UNSELECTED_SIZE
            get() = if (field == UNSELECTED_SIZE) CROP_LIMIT_SIZE else field
            private set
        /* 사진을 crop할 때 기준이 되는 최대 길이 설정을 위한 값 */
        var maxSideSize: Int = UNSELECTED_SIZE
            get() = if (field == UNSELECTED_SIZE) RESIZE_MIDDLE_RESTRICT else field
            private set
        /* 사진을 업로드 할 수 있는 최대 용량 설정을 위한 값 */
        var capacityLimit: Long = -1L
        /* 이미지를 물리적으로 수정하거나 용량을 변경할 MaxSide size */

        /**
         * The values are process-wide companion state and stay until changed again. Calling with
         * no arguments restores the defaults.
         */
        fun changeUploadMinAndMaxSize(minSize: Int = UNSELECTED_SIZE, maxSize: Int = UNSELECTED_SIZE) {
            minSideSize = minSize
            maxSideSize = maxSize
        }

        sealed class CompressionFormat(val suffix: String, val compressionRate: Double) {
            data object JpgFormat: CompressionFormat(".jpg", 0.3)
            data object PngFormat: CompressionFormat(".png", 0.5)
            data object WebpFormat: CompressionFormat(".webp", 0.5)
        }
    }
}
