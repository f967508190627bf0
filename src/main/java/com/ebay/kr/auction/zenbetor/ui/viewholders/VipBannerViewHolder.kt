/*
 * Binds a trend-pick cell to its layout and wires two taps. clickCompany goes through openCompany,
 * which opens the company URL with an executor and reports the company's tracking. clickItem opens
 * the item page for the cell's item number and reports the cell's own tracking. Both handlers cast
 * the item to TrendPickCellData, so any other type throws.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData.TrendPickViewData.TrendPickCellData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.CompanyCardBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.DiffItem

class VipBannerViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_trend_pick_cell) {

	/**
	 * Bound lazily. Data and holder are set only when binding succeeds.
	 */
	private val viewBinding by lazy {
		DataBindingUtil.bind<CompanyCardBinding>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		val cellData = item as TrendPickCellData
		viewBinding?.also { binding ->
			binding.data = cellData
			binding.holder = this
		}
	}

	fun clickCompany(view: View, item: DiffItem<*>) {
		openCompany(view, item as TrendPickCellData)
	}

	fun clickItem(view: View, item: DiffItem<*>) {
		// A smart cast: after this line, item is used as TrendPickCellData.
		item as TrendPickCellData
		// Uses the item view's context here, while openCompany uses the tapped view's context.
		VipActivity.open(itemView.context, item.itemNo)
		bindActionButton(item.tracking, view)
	}

	fun openCompany(view: View, item: TrendPickCellData) {
		ExecutorFactory.create(view.context, item.company.compUrl).execute(view.context)
		// Tracking comes from the nested company, not from the cell's own tracking field.
		bindActionButton(item.company.tracking, view)
	}
}
