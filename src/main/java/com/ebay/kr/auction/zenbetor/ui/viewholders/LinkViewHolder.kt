/*
 * Binds a category cell to its layout. A tap goes from clickItem to openLink, which opens the
 * cell's landing URL through an executor built from the view's context and then reports the tap
 * with the cell's tracking data.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData.CategoryViewData.CategoryCellData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ZenbeTorItemBinding2
import com.ebay.kr.mage.arch.list.DiffItem

class LinkViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_category_cell) {

	/**
	 * Lazily bound once per holder. A null result leaves bindItem doing nothing.
	 */
	private val viewBinding by lazy {
		DataBindingUtil.bind<ZenbeTorItemBinding2>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		// The cast throws ClassCastException if any other DiffItem type reaches this holder.
		val cellData = item as CategoryCellData
		viewBinding?.also { binding ->
			binding.setData(cellData)
			binding.setHolder(this)
		}
	}

	fun clickItem(view: View, item: DiffItem<*>) {
		openLink(view, item as CategoryCellData)
	}

	fun openLink(view: View, item: CategoryCellData) {
		// The landing URL is passed to the executor without any check, so empty or unusual values
		// go straight to ExecutorFactory.
		ExecutorFactory.create(view.context, item.landingUrl).execute(view.context)
		bindActionButton(item.tracking, view)
	}
}
