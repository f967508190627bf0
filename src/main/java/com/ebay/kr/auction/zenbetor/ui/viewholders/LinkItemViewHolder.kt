/*
 * Binds a popular keyword cell to its layout and makes a click open the keyword's landing URL and
 * report its tracking. bindItem stores the cell and this holder on the binding. clickItem casts
 * the clicked item and passes it to executeItemClick, which navigates first and tracks second.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.KeywordItemBinding
import com.ebay.kr.mage.arch.list.DiffItem

class LinkItemViewHolder(group: ViewGroup) :
	BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.home_shopping_row_keyword_cell) {
	private val lazyBinding: KeywordItemBinding? by lazy { DataBindingUtil.bind(itemView) }
	override val binding: ViewDataBinding?
		get() = lazyBinding

	override fun bindItem(item: DiffItem<*>) {
		(item as ViewData.PopularKeywordViewData.KeywordCellData).run keyword@{
			lazyBinding?.run {
				data = this@keyword
				setHolder(this@LinkItemViewHolder)
			}
		}
	}

	@Suppress("UNUSED_PARAMETER")
	fun clickItem(view: View, item: DiffItem<*>) {
		executeItemClick(view, item as ViewData.PopularKeywordViewData.KeywordCellData)
	}

	fun executeItemClick(view: View, keyword: ViewData.PopularKeywordViewData.KeywordCellData) {
		ExecutorFactory.create(view.context, keyword.landingUrl).execute(view.context)
		bindActionButton(keyword.tracking, view)
	}
}
