package viewdata

import android.view.View
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row with the formatted result count and the sort button.
 */
class TotalCountCell(
    val totalCount: String,
    val onSortClick: (View) -> Unit
) : ListItem<TotalCountCell>() {
    override fun isItemsSame(item: TotalCountCell): Boolean = true
    override fun isContentsSame(item: TotalCountCell): Boolean = totalCount == item.totalCount
}
