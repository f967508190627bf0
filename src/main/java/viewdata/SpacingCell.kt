package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The blank row that keeps the listing's first rows clear of its sticky category bars.
 */
class SpacingCell : ListItem<SpacingCell>() {
    override fun isItemsSame(item: SpacingCell): Boolean = true
    override fun isContentsSame(item: SpacingCell): Boolean = true
}
