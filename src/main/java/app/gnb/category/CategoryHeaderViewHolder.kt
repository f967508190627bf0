/*
 * Binds a category list item into a row: the title shows the category name and carries the
 * category as its tag, and the image background is colored by the row's position.
 */
package app.gnb.category

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryItemBinding
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

class CategoryHeaderViewHolder(parent: ViewGroup,
                               private val binding: CategoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.large_child_item, parent, false)
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    init {
        // Hands this holder to the layout's binding variable so the layout can reference it.
        binding.setLPCategoryViewHolder(this)
    }

    override fun bindItem(item: DiffItem<*>) {
        // The cast is unchecked, so any other DiffItem type throws ClassCastException.
        val category = (item as LPCategoryListItem).data
        binding.itemTitle.let {
            it.tag = category
            it.text = category.name
        }

        // 마지막 항목은 다른 배경 사용
        val itemCount = item.largeChildModel?.size ?: 1
        // The count defaults to 1 when largeChildModel is null, so only position 0 gets lime
        // green; with size 3, position 2 does.
        binding.imageView1.setBackgroundResource(
            if (absoluteAdapterPosition == (itemCount - 1)) R.color.lime_green
            else R.color.gray
        )
    }
}
