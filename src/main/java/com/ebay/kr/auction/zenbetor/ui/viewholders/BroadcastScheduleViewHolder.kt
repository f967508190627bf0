/*
 * Binds a company cell to its logo layout and, on a tap, opens that company's broadcast schedule
 * for the current day. A tap goes from clickCompany to openBroadcastSchedule. That method builds
 * the URL, hands it to an executor made from the view's context, and then reports the tap with the
 * cell's tracking data.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.LogoItemBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatDate
import java.util.Date

class BroadcastScheduleViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_bottom_company_cell) {

	/**
	 * Created on first access and reused after that. DataBindingUtil.bind can return null, so
	 * every use goes through a null-safe call.
	 */
	private val viewBinding by lazy {
		DataBindingUtil.bind<LogoItemBinding>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		// The adapter must pass a CompanyCellData here, or the cast throws ClassCastException.
		val cellData = item as CompanyCellData
		viewBinding?.also { binding ->
			binding.data = cellData
			binding.holder = this
		}
	}

	fun clickCompany(view: View, item: DiffItem<*>) {
		openBroadcastSchedule(view, item as CompanyCellData)
	}

	fun openBroadcastSchedule(view: View, item: CompanyCellData) {
		// The query carries the device's current date in yyyy-MM-dd form and the cell's id. For an
		// id of 7 the URL ends with &companyid=7.
		val url = StringBuilder().also { builder ->
			builder.append(AuctionUrlConstants.M_HTTPS)
				.append("/homeshopping/broadcastschedule")
				.append("?date=" + Date(System.currentTimeMillis()).formatDate("yyyy-MM-dd"))
				.append("&companyid=" + item.id)
		}.toString()

		ExecutorFactory.create(view.context, url).execute(view.context)
		// The tracking report is sent after the executor has been started with the URL.
		bindActionButton(item.tracking, view)
	}
}
