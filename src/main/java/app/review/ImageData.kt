package app.review

import com.google.gson.annotations.SerializedName

/**
 * totalCount arrives as its own field and is not computed from imageList; either may be null.
 */
data class ImageData(
    /** 리뷰 사진 */
    @SerializedName("images")
    val imageList: List<ImageAndAlt>?,
    /** 총 사진 개수 */
    @SerializedName("totalCount")
    val totalCount: Int?
)
