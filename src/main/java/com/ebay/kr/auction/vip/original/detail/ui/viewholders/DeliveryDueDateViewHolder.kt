/*
 * Binds the delivery due-date cell and drives its countdown from LiveClock ticks. Each bind fills
 * the due-date text, appends a clickable info icon when popover info exists, subscribes to
 * LiveClock and computes the countdown once right away. Each tick goes through onChanged into
 * updateCountdown, which writes a status text and a TimerStatus into the item's observable fields.
 * It unsubscribes once the deadline has passed, when an hour or more remains, or when there is no
 * end time. Clicks open the popover, a web screen chosen by isQuickPass, or an item Q&A load
 * through the view model.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBottomSheetDialogFragment
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ConstraintRecyclerBinding
import com.ebay.kr.auction.databinding.SmileDeliveryNudgeBinding
import com.ebay.kr.auction.databinding.TextDotBinding
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.fragment.WebPopupDialogFragment
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.widget.MarginImageSpan
import com.ralmelix.gds.component.GDSPopover
import gds.viewdata.PopoverViewData
import app.vip.VipSmileDeliveryData
import app.vip.VipSmileDeliveryData.TimerStatus

class DeliveryDueDateViewHolder(
    group: ViewGroup,
    private val viewModel: DetailViewModel,
    private val fm: FragmentManager,
    private val viewLifecycleOwner: LifecycleOwner,
) : BaseViewHolder<VipSmileDeliveryData>(group, R.layout.vip_smile_delivery_cell), Observer<Any>, DeliveryInfoMarker {
    /**
     * The binding can be null when itemView has no data binding, so every use goes through a null
     * check.
     */
    private val binding by lazy {
        DataBindingUtil.bind<SmileDeliveryNudgeBinding>(itemView)
    }
    /**
     * Built on first access from the item bound at that moment, then kept for the life of the
     * holder.
     */
    private val popover: GDSPopover by lazy {
        val ctx = itemView.context
        val item = item as VipSmileDeliveryData
        val title = item.data?.shippingGuidePopoverInfo?.infoTitle
        val contentViewData = item.data?.shippingGuidePopoverInfo?.infoContents
        GDSPopover(
            context = ctx,
            viewData = PopoverViewData(
                PopoverViewData.PopoverType.WithTitle,
                title = title,
            ),
            view = inflatePopoverContent(contentViewData).root,
        ).apply {
            contentView.findViewById<ImageView>(R.id.btnCloseImage).contentDescription =
                context.getString(R.string.common_buttonclose_desc)
        }
    }

    /**
     * Builds a detached list with one mapper that turns each popover string into a
     * PopOverItemViewHolder row. A null list is passed to setItems as null.
     */
    private fun inflatePopoverContent(data: List<String>?): ConstraintRecyclerBinding {
        val inflater = LayoutInflater.from(itemView.context)
        val root = inflater.inflate(R.layout.constraint_recycler, null, false)
        val binding = ConstraintRecyclerBinding.bind(root)
        val rvList = binding.rvList
        val factory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    PopOverItemViewHolder::class,
                    { it is DeliveryPopOverItem },
                    InnerViewHolderFactory(this@DeliveryDueDateViewHolder),
                )
            )
        }
        val adapter = ListAdapter2(
            factory,
        ).also {
            it.setItems(
                data?.map {
                    DeliveryPopOverItem(
                        content = it,
                    )
                }
            )
        }
        rvList.adapter = adapter
        binding.rvList.addItemDecoration(TopSpacingItemDecoration())
        return binding
    }

    override fun bindItem(item: VipSmileDeliveryData) {
        binding?.let {
            it.item = item
            it.holder = this
            LiveClock.observe(viewLifecycleOwner, this)
            it.lifecycleOwner = viewLifecycleOwner
            // The text is hidden when it is empty, but the popover branch below makes it visible
            // again.
            it.tvDueDate.visibility =
                if (it.item?.data?.shippingEstimatedInfo?.expectedText.isNullOrEmpty()) View.GONE else View.VISIBLE

            val estimatedText = it.item?.data?.shippingEstimatedInfo?.expectedText.toCharSequence(
                itemView.context,
            )

            val builder = SpannableStringBuilder(estimatedText)

            if (it.item?.data?.shippingGuidePopoverInfo != null) {
                it.tvDueDate.visibility = View.VISIBLE

                // A single-space span carries the info icon and opens the popover on click
                val infoSpannable = SpannableString(" ")

                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_infosign)

                if (drawable != null) {
                    // The icon is 16dp in pixels using the system density, for example 48 px at
                    // density 3.0.
                    val iconSizePx =
                        (16 * Resources.getSystem().displayMetrics.density).toInt()
                    drawable.setBounds(0, 0, iconSizePx, iconSizePx)

                    drawable.setTint(
                        ContextCompat.getColor(itemView.context, R.color.gray300),
                    )

                    // A 2dp gap, for example 6 px at density 3.0, is passed to MarginImageSpan
                    // together with the icon.
                    val marginPx = (2 * Resources.getSystem().displayMetrics.density).toInt()
                    val marginSpan = MarginImageSpan(drawable, marginPx)

                    infoSpannable.setSpan(
                        marginSpan,
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }

                // The click span is set even when the drawable fails to load, so the blank space
                // still opens the popover.
                infoSpannable.setSpan(
                    LinkClickableSpan(this),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                builder.append(infoSpannable)

                // Without LinkMovementMethod the TextView would not route taps to the
                // ClickableSpan.
                it.tvDueDate.movementMethod = LinkMovementMethod.getInstance()
            }

            it.tvDueDate.text = builder

            // Computes the status at once rather than leaving it empty until the first LiveClock
            // tick.
            updateCountdown(System.currentTimeMillis())
        }
    }

    override fun onRecycled() {
        LiveClock.removeObserver(this)
    }

    /**
     * The clock value is treated as epoch milliseconds, the same unit as System.currentTimeMillis
     * in bindItem.
     */
    override fun onChanged(t: Any) {
        val currentTime = (t as Number).toLong()

        if (binding != null) {
            updateCountdown(currentTime)
        }
    }

    /**
     * Returns without tracking when there is no landing URL. A null isQuickPass hands the URL to
     * an executor, true opens a bottom sheet and false opens a popup dialog.
     */
    fun onNoticeClick(view: View) {
        val url = item.data?.shippingNudge?.button?.landingUrl ?: return
        val tracking = item.data?.shippingNudge?.button?.tracking

        view.sendTracking(tracking)

        val isQuickPurchase = item.data?.shippingNudge?.isQuickPass
        if (isQuickPurchase == null) {
            ExecutorFactory.create(itemView.context, url).execute(itemView.context)
        } else if (isQuickPurchase){
            WebBottomSheetDialogFragment(url)
                .show(fm, null)
        } else {
            WebPopupDialogFragment(url, viewModel)
                .show(fm, null)
        }
    }

    fun onPopoverClick(view: View) {
        GDSPopover.showWithDefaultOffset(popover, view)
        view.sendTracking(item.data?.shippingGuidePopoverInfo?.tracking?.open)
    }

    /**
     * Tracking is sent before the itemNo check, so it is recorded even when nothing is loaded.
     */
    fun onDetailClick(view: View) {
        val tracking = item.data?.shippingCondition?.refreshTracking
        view.sendTracking(tracking)

        val itemNo = item.itemNo ?: return
        viewModel.loadItemQna(itemNo)
    }

    /**
     * Example: 125,000 ms left gives hours 0, minutes 2 and seconds 5, so the minute format is
     * used. 45,000 ms left gives the seconds format. 5,430,000 ms left gives hours 1, which shows
     * the normal text.
     */
    fun updateCountdown(currentTime: Long) {
        val item = item as VipSmileDeliveryData
        var statusEnum : TimerStatus
        var status: String

        // With no end time there is nothing to count down, so ticking stops and the fields keep
        // their earlier values.
        if (item.endTime == null) {
            LiveClock.removeObserver(this)
            return
        }
        val timeUntilEnd = (item.endTime ?: 0) - currentTime
        val hours = timeUntilEnd / (1000 * 60 * 60)
        val minutes = (timeUntilEnd % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (timeUntilEnd % (1000 * 60)) / 1000

        // Exactly zero remaining is not past the deadline; it shows "0 seconds", and the next
        // later tick reaches TimeOver.
        if (currentTime > (item.endTime ?: 0)) {
            status =
                itemView.context.getString(R.string.vip_original_offer_detail_delivery_payment_period_end)
            statusEnum = TimerStatus.TimeOver
            LiveClock.removeObserver(this)
        }

        else if (hours >= 1) {
            // An hour or more left: show the regular condition text and stop ticking
            status = item.data?.shippingCondition?.text ?: ""
            statusEnum = TimerStatus.Normal
            LiveClock.removeObserver(this)
        } else if (minutes > 0) {
            status =
                String.format(
                    itemView.context.getString(R.string.vip_original_delivery_check_nudge_countdown_minute),
                    minutes,
                    seconds,
                )
            statusEnum = TimerStatus.Imminent
        } else if (seconds >= 0) {
            status = String.format(
                itemView.context.getString(R.string.vip_original_delivery_check_nudge_countdown_second),
                seconds,
            )
            statusEnum = TimerStatus.Imminent
        } else {
            status = item.data?.shippingCondition?.text ?: ""
            statusEnum = TimerStatus.Normal
            LiveClock.removeObserver(this)
        }
        // The layout reads these values; it was given the view lifecycle owner in bindItem.
        item.timeText.value = status
        item.timerStatus.value = statusEnum
    }

    /**
     * A single popover text line. isContentsSame always returns false, so a matched row is always
     * rebound. Identity is full data equality on the content.
     */
    data class DeliveryPopOverItem(
        val content: String,
    ) : DiffItem<DeliveryPopOverItem> {
        override fun isContentsSame(other: DeliveryPopOverItem): Boolean = false

        override fun isItemsSame(other: DeliveryPopOverItem): Boolean = this == other
    }

    /**
     * Declared inner so that InnerViewHolderFactory can be built with the outer holder.
     */
    inner class PopOverItemViewHolder(
        group: ViewGroup,
    ) : BaseViewHolder<DeliveryPopOverItem>(group, R.layout.rv_vip_item_info_delivery_popover_item) {
        val binding by lazy {
            DataBindingUtil.bind<TextDotBinding>(itemView)
        }

        override fun bindItem(item: DeliveryPopOverItem) {
            binding?.let {
                it.content = item.content
            }
        }
    }
}
