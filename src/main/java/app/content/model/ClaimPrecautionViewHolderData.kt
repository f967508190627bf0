/*
 * Wraps an InfoBoxData as a state list item whose equality, hash, text form and diff checks all
 * come from that one box.
 */
package app.content.model

import arch.state.BaseDataItem
import com.ralmelix.gds.compose.component.infobox.InfoBoxData

data class ClaimPrecautionViewHolderData(
    val infoBoxItem: InfoBoxData
) : BaseDataItem<ClaimPrecautionViewHolderData>() {
    override fun toString(): String {
        return "ClaimPrecautionViewHolderData(infoBoxItem=$infoBoxItem)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimPrecautionViewHolderData) return false

        if (infoBoxItem != other.infoBoxItem) return false

        return true
    }

    override fun hashCode(): Int {
        return infoBoxItem.hashCode()
    }

    override fun isContentsSame(other: ClaimPrecautionViewHolderData): Boolean = infoBoxItem == other.infoBoxItem

    /**
     * Items and contents match under the same test, so any change in the box also makes
     * isItemsSame false.
     */
    override fun isItemsSame(other: ClaimPrecautionViewHolderData): Boolean = infoBoxItem == other.infoBoxItem
}
