/*
 * Binds a hit program cell to its layout and turns a click into navigation plus tracking. bindItem
 * puts the cell data and this holder on the binding. clickItem hands the cell to executeItemClick,
 * which opens its landing URL and then reports its tracking.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ZenbeTorItemBinding4
import com.ebay.kr.mage.arch.list.DiffItem

class ActionItemViewHolder(group: ViewGroup) :
	BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.home_shopping_row_hit_cell) {
	private val lazyBinding: ZenbeTorItemBinding4? by lazy { DataBindingUtil.bind(itemView) }
	override val binding: ViewDataBinding?
		get() = lazyBinding

	override fun bindItem(item: DiffItem<*>) {
		(item as ViewData.HitProgramViewData.HitProgramCellData).run hitProgram@{
			lazyBinding?.run {
				setData(this@hitProgram)
				this.holder = this@ActionItemViewHolder
			}
		}
	}

	@Suppress("UNUSED_PARAMETER")
	fun clickItem(view: View, item: DiffItem<*>) {
		executeItemClick(view, item as ViewData.HitProgramViewData.HitProgramCellData)
	}

	fun executeItemClick(
		view: View,
		hitProgram: ViewData.HitProgramViewData.HitProgramCellData
	) {
		// Navigation runs before the tracking is reported.
		ExecutorFactory.create(view.context, hitProgram.landingUrl).execute(view.context)
		bindActionButton(hitProgram.tracking, view)
	}
}
