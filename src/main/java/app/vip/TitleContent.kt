/*
 * Gson model of a titled list of content entries, diffed as a list item.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class TitleContent(
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("ContentList")
    val contents: List<TitleContentsData>? = null
) : DiffItem<Any> {
    /**
     * Items count as the same when their titles match, even when both are null.
     */
    override fun isItemsSame(other: Any): Boolean {
        return title == (other as TitleContent).title
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == (other as TitleContent)
    }
}
