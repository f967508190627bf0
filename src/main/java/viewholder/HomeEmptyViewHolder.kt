package viewholder

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The empty row of the home lists: a blank cell that only takes the spacing the list's
 * decoration gives it.
 */
class HomeEmptyViewHolder(parent: ViewGroup) : BaseViewHolder<DiffItem<*>>(parent, R.layout.cell_empty) {
    override fun bindItem(item: DiffItem<*>) {}
}
