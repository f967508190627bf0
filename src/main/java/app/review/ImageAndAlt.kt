package app.review

import com.google.gson.annotations.SerializedName

data class ImageAndAlt(
    /** 이미지 순번 */
    @SerializedName("imageSeq")
    val imageSeq: Int?,
    /** 이미지 URL */
    @SerializedName("imageUrl")
    val imgUrl: String?,
    /** 이미지 alt 값 */
    @SerializedName("alternativeText")
    var message: String? = null,
    val type: Int = TYPE_URL
) {
    /**
     * TYPE_URL equals the int default 0, so an item parsed without a type counts as a URL image.
     */
    companion object {
        /** URL 화면 뷰 타입 */
        const val TYPE_URL = 0
        /** File 화면 뷰 타입 */
        const val TYPE_FILE = 1
    }
}
