/*
 * Shows a live-box cell in the large layout and keeps its countdown text and progress current by
 * observing the shared LiveClock, whose values are read as epoch milliseconds. bindItem first
 * fills both values for the current time. It then registers the holder with the item view's
 * lifecycle owner. Observation stops in onRecycled or when the broadcast end is reached. Each tap
 * opens the company URL, the broadcast URL or the item page, and then reports the tap with that
 * target's tracking data.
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
import com.ebay.kr.auction.databinding.VideoItemBinding2
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import java.util.Locale

class LiveCountdownViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_livebox_cell_large), Observer<Any> {

	private val viewBinding by lazy {
		DataBindingUtil.bind<VideoItemBinding2>(itemView)
	}

	override val binding: ViewDataBinding? get() = viewBinding

	override fun bindItem(item: DiffItem<*>) {
		val cellData = item as LiveBoxCellData
		// Runs before the binding receives the new data. onChanged reads the cell through
		// getItem(), not through the argument.
		bindCountdown(cellData)
		viewBinding?.also { binding ->
			binding.lifecycleOwner = itemView.findLifecycleOwner()
			// The observer is added again on each bind, and onRecycled detaches it so a recycled
			// holder receives no ticks.
			binding.lifecycleOwner?.apply { LiveClock.observe(this, this@LiveCountdownViewHolder) }
			binding.setData(cellData)
			binding.setHolder(this)
		}
	}

	/**
	 * Fills the remaining time and progress of this cell for the current time, so a recycled holder
	 * does not show the previous cell's values until the next tick.
	 */
	private fun bindCountdown(cellData: LiveBoxCellData) {
		onChanged(System.currentTimeMillis())
	}

	final override fun onRecycled() {
		LiveClock.removeObserver(this)
	}

	fun clickCompany(view: View, item: DiffItem<*>) {
		openCompany(view, item as LiveBoxCellData)
	}

	fun clickVideo(view: View, item: DiffItem<*>) {
		openVideo(view, item as LiveBoxCellData)
	}

	fun clickItem(view: View, item: DiffItem<*>) {
		openVip(view, item as LiveBoxCellData)
	}

	/**
	 * The cast to Number happens before runCatching, so a value that is not a number throws to the
	 * caller.
	 */
	override fun onChanged(value: Any) {
		// 현재 시간 확인
		val now = (value as Number).toLong()
		// Any failure inside is swallowed and leaves the cell unchanged. Examples are getItem()
		// returning another type and a videoType outside the range of LiveVideoState.entries.
		runCatching {
			val cellData = getItem() as LiveBoxCellData
			// videoType is used as an ordinal index into the enum entries.
			when(LiveVideoState.entries[cellData.videoType]) {
				LiveVideoState.OnAir,
				LiveVideoState.AlternativeOnAir,-> {
					// Integer division counts less than one second left as ended. For example,
					// endTime - now = 999 gives 0.
					if ((cellData.endTime - now) / 1000 <= 0) {
						cellData.timeText.value = itemView.context.getString(R.string.live_ended_label)
						LiveClock.removeObserver(this)
						// This return leaves onChanged itself, because runCatching is inline.
						return
					}
					// 남은 시간 계산 및 초 단위로 변환
					val remainTimeSec: Long = ((cellData.endTime) - now) / (1000)
					// Fields are hours, minutes and seconds. For example, 3725 s formats as
					// 01:02:05. Hours are not wrapped, so 90000 s formats as 25:00:00.
					cellData.timeText.value = String.format(Locale.ROOT, "%02d:%02d:%02d", remainTimeSec / 3600, (remainTimeSec % 3600) / 60, remainTimeSec % 60)
					val duration = (cellData.endTime - cellData.startTime) // 시작시간과 종료시간이 동일하다면 progress 는 100
					// Progress is the elapsed share of the broadcast in percent. With startTime 0,
					// endTime 10000 and now 2500 it is 25. A now before startTime gives a negative
					// value.
					cellData.progress.value =
						if (duration != 0.toLong()) (100 * (now - cellData.startTime) / duration).toInt()
						else 100
				}
				else -> {
					// States other than the two on-air ones show the ended label but stay
					// registered with the clock.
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
		// The URL and item number come from the bound item, while the tracking comes from the
		// clicked item. An empty broadcastUrl falls back to the item page.
		if ((this@LiveCountdownViewHolder.getItem() as LiveBoxCellData).broadcastUrl.isEmpty())
			VipActivity.open(view.context, (this@LiveCountdownViewHolder.getItem() as LiveBoxCellData).itemNo)
		else
			ExecutorFactory.create(view.context, (this@LiveCountdownViewHolder.getItem() as LiveBoxCellData).broadcastUrl).execute(view.context)
		bindActionButton(item.itemImageTracking, view)
	}

	fun openVip(view: View, item: LiveBoxCellData) {
		// Opens the item page for the bound item's number, then sends the item-info tracking.
		VipActivity.open(view.context, (this@LiveCountdownViewHolder.getItem() as LiveBoxCellData).itemNo)
		bindActionButton(item.itemInfoTracking, view)
	}
}
