package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ScheduleBannerBinding
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Shows a schedule banner from TitleViewData and opens its landing URL on click.
 */
class ExecutorViewHolder(group: ViewGroup) :
	BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.schedule_banner) {
	private val lazyBinding: ScheduleBannerBinding? by lazy { DataBindingUtil.bind(itemView) }
	override val binding: ViewDataBinding?
		get() = lazyBinding

	override fun bindItem(item: DiffItem<*>) {
		(item as ViewData.TitleViewData).run title@{
			lazyBinding?.run {
				data = this@title
				holder = this@ExecutorViewHolder
			}
		}
	}

	@Suppress("UNUSED_PARAMETER")
	fun clickItem(view: View, item: DiffItem<*>) {
		(item as ViewData.TitleViewData).run {
			executeItemClick(view)
		}
	}

	fun executeItemClick(view: View) {
		// Uses the currently bound item, not the clicked argument.
		val titleViewData: ViewData.TitleViewData = getItem() as ViewData.TitleViewData
		// Opens the landing URL first, then sends tracking for the click.
		ExecutorFactory.create(view.context, titleViewData.landingUrl).execute(view.context)
		bindActionButton(titleViewData.tracking, view)
	}
}
