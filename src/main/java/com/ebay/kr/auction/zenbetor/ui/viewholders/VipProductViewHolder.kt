/*
 * Binds a best-item cell to its layout. Both taps open the same item page for the cell's item
 * number. They differ only in which tracking data is reported afterward: the cell's tracking for
 * the item tap and its video tracking for the video tap.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData.BestViewData.BestCellData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RankItemBaseBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.DiffItem

class VipProductViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_best_cell) {

	private val viewBinding by lazy {
		// Lazily bound. A null binding leaves the cell without data.
		DataBindingUtil.bind<RankItemBaseBinding>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		val cellData = item as BestCellData
		viewBinding?.also { binding ->
			binding.data = cellData
			binding.holder = this
		}
	}

	fun clickItem(view: View, item: DiffItem<*>) {
		val cellData = item as BestCellData
		// Uses the tapped view's context to open the item page.
		VipActivity.open(view.context, cellData.itemNo)
		bindActionButton(cellData.tracking, view)
	}

	fun clickVideo(view: View, item: DiffItem<*>) {
		val cellData = item as BestCellData
		// Opens the same page as clickItem. Only the reported tracking differs.
		VipActivity.open(view.context, cellData.itemNo)
		bindActionButton(cellData.videoTracking, view)
	}
}
