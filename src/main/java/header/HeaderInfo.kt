package header

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The header of a smile-delivery corner page: the title image shown in the app header and the
 * page the logo opens. Either may be missing.
 */
@Parcelize
data class HeaderInfo(
    @SerializedName("title") private val titleSource: String? = null,
    @SerializedName("link") private val linkUrl: String? = null
) : Parcelable {
    fun title(): String? = titleSource

    fun link(): String? = linkUrl
}
