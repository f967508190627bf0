/*
 * Shows a live-box cell in the standard layout and updates its countdown text and progress on each
 * LiveClock tick. The holder registers with the item view's lifecycle owner on every bind and
 * unregisters in onRecycled or once the end time passes. Because nothing is filled at bind time,
 * the values appear on the first tick. The class is open: subclasses may override the click
 * handlers, but not onRecycled.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.display.viewdata.ViewData.LiveBoxViewData.LiveBoxCellData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.VideoItemBinding
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import java.util.Locale

open class LiveOnAirViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_livebox_cell), Observer<Any> {

	/**
	 * Lazily bound to the item view. A null binding skips data setup and clock registration.
	 */
	private val viewBinding by lazy {
		DataBindingUtil.bind<VideoItemBinding>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		val cellData = item as LiveBoxCellData
		viewBinding?.also { binding ->
			binding.lifecycleOwner = itemView.findLifecycleOwner()
			// Registers on every bind. onRecycled removes it, so a recycled holder stops getting
			// ticks.
			binding.lifecycleOwner?.apply { LiveClock.observe(this, this@LiveOnAirViewHolder) }
			binding.data = cellData
			binding.holder = this
		}
	}

	final override fun onRecycled() {
		LiveClock.removeObserver(this)
	}

	open fun clickCompany(view: View, item: DiffItem<*>) {
		openCompany(view, item as LiveBoxCellData)
	}

	open fun clickVideo(view: View, item: DiffItem<*>) {
		openVideo(view, item as LiveBoxCellData)
	}

	open fun clickItem(view: View, item: DiffItem<*>) {
		openVip(view, item as LiveBoxCellData)
	}

	/**
	 * The value must be a Number holding epoch milliseconds. The cast sits outside runCatching.
	 */
	override fun onChanged(value: Any) {
		// 현재 시간 확인
		val now = (value as Number).toLong()
		// Exceptions are absorbed, for example from a non-LiveBoxCellData item or an out-of-range
		// videoType, and no value is written.
		runCatching {
			val cellData = getItem() as LiveBoxCellData
			when(LiveVideoState.entries[cellData.videoType]) {
				LiveVideoState.OnAir,
				LiveVideoState.AlternativeOnAir -> {
					// Whole seconds only, so remaining times from 0 to 999 ms already count as
					// ended.
					if ((cellData.endTime - now) / 1000 <= 0) {
						cellData.timeText.value = itemView.context.getString(R.string.live_ended_label)
						// Deregisters the holder so later ticks skip it. The return ends onChanged
						// through the inline lambda.
						LiveClock.removeObserver(this)
						return
					}
					// 남은 시간 계산 및 초 단위로 변환
					val remainTimeSec: Long = ((cellData.endTime) - now) / (1000)
					// For example, 59 s left shows 00:00:59 and 7200 s shows 02:00:00.
					cellData.timeText.value = String.format(Locale.ROOT, "%02d:%02d:%02d", remainTimeSec / 3600, (remainTimeSec % 3600) / 60, remainTimeSec % 60)
					val duration = (cellData.endTime - cellData.startTime)
					// 시작시간과 종료시간이 동일하다면 progress 는 100
					cellData.progress.value =
						if (duration != 0.toLong()) (100 * (now - cellData.startTime) / duration).toInt()
						else 100
				}
				else -> {
					// The ended label is written for non-on-air states, but the observer stays
					// attached.
					cellData.timeText.value = itemView.context.getString(R.string.live_ended_label)
				}
			}

		}
	}

	fun openCompany(view: View, item: LiveBoxCellData) {
		ExecutorFactory.create(view.context, item.companyInfo.compUrl).execute(view.context)
		bindActionButton(item.compTracking, view)
	}

	fun openVideo(view: View, item: LiveBoxCellData) {
		// Reads the URL from getItem() rather than the parameter. A blank broadcast URL opens the
		// item page instead.
		if ((this@LiveOnAirViewHolder.getItem() as LiveBoxCellData).broadcastUrl.isEmpty())
			VipActivity.open(view.context, (this@LiveOnAirViewHolder.getItem() as LiveBoxCellData).itemNo)
		else
			ExecutorFactory.create(view.context, (this@LiveOnAirViewHolder.getItem() as LiveBoxCellData).broadcastUrl).execute(view.context)
		bindActionButton(item.itemImageTracking, view)
	}

	fun openVip(view: View, item: LiveBoxCellData) {
		// Opens the item page for the bound item's number and reports item-info tracking.
		VipActivity.open(view.context, (this@LiveOnAirViewHolder.getItem() as LiveBoxCellData).itemNo)
		bindActionButton(item.itemInfoTracking, view)
	}
}
