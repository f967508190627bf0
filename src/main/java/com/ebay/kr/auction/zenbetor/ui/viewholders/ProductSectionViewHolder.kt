/*
 * Binds a popular-keyword section: it sets the section on the two-title layout and shows its
 * keyword cells in a nested RecyclerView. The lazy adapter sends each item accepted by
 * CompanyItemFilter to a LinkItemViewHolder built by CompanyHolderFactory. The binding and the
 * adapter are created once and reused on every bind.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TwoTitleListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapterNoDiff
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class ProductSectionViewHolder(parent: ViewGroup): BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_keyword) {
    private  val viewBinding by lazy { DataBindingUtil.bind<TwoTitleListBinding>(itemView) }
    override val binding: ViewDataBinding? get() { return viewBinding }
    private val adapter by lazy {
        ListAdapterNoDiff(ViewHolderFactory().apply {
            // Only keyword cells pass this filter, so any other kind of item in the list matches
            // no mapper.
            addMapper(ViewHolderMapper(LinkItemViewHolder::class, CompanyItemFilter(), CompanyHolderFactory()))
        })
    }
    override fun bindItem(item: DiffItem<*>) {
        // Any other item type throws ClassCastException here. After the cast, item.list is read
        // without a further check.
        item as ViewData.PopularKeywordViewData
        viewBinding?.also { binding ->
            binding.data = item
            // The items are set before the adapter is attached. If the binding is null, binding is
            // skipped.
            adapter.setItems(item.list)
            binding.rvList.adapter = adapter
        }
    }
}
