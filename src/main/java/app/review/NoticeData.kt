/*
 * Holds a notice's url, purpose and size. The width and height getters fall back to 300 by 240
 * whenever the parsed value is null, and Serializable lets it travel between screens.
 */
package app.review

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoticeData(
    @SerializedName("url")
    val url: String?,
    @SerializedName("purpose")
    val type: String?,
    @SerializedName("width")
    private val width: Float? = 300F,
    @SerializedName("height")
    private val height: Float? = 240F,
) : Serializable {
    /** 값이 없으면 기본 너비 300 */
    val widthOrDefault: Float
        get() = width ?: 300F

    /** 값이 없으면 기본 높이 240 */
    val heightOrDefault: Float
        get() = height ?: 240F
}
