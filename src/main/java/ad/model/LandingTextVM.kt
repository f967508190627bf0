/*
 * Gson-mapped landing texts, URL and tracking that can be diffed in lists, with a flag marking the
 * first entry.
 */
package ad.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class LandingTextVM(
    @SerializedName("landingDisplays") val landingDisplays: List<DisplayText>?,
    @SerializedName("landingUrl") val landingUrl: String?,
    @SerializedName("tracking") val tracking: Tracking?,
) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any): Boolean {
        return this == newItem as LandingTextVM
    }

    override fun isContentsSame(newItem: Any): Boolean {
        val vm = newItem as LandingTextVM
        return false
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; once markFirst
     * runs, it stays true.
     */
    var isFirst: Boolean = false
        private set

    fun markFirst() {
        this.isFirst = true
    }
}
