/*
 * Shows a product's image pager with a page counter, an optional big-smile tag, a live broadcast
 * countdown and a service banner. A snap helper reports each settled page, which updates the
 * counter through ImageCountUpdater. The holder observes LiveClock ticks as an Observer<Long> and
 * redraws the remaining broadcast time on each one. It stops observing when it is recycled or when
 * the broadcast has ended. sendPageChangePds reads getItem(), so it needs a bound item.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ImageBinding
import com.ebay.kr.auction.databinding.ItemServiceBannerBinding
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.core.tracker.Tracker
import java.util.Locale
import app.vip.VipImageData
import app.vip.VipItemImage
import app.vip.VipHomeShoppingData
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.common.extension.findActivity

class VipImageListViewHolder(
    parent: ViewGroup
) : BindingViewHolder<VipImageData, ItemServiceBannerBinding>(
    ItemServiceBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
), Observer<Long> {
    /**
     * Converts the snap helper's zero-based position into the one-based page shown in the counter.
     */
    private val onPageChangeListener = { position: Int ->
        updatePage(position + 1)
    }

    private val pagerSnapHelper = PageChangeSnapHelper(onPageChangeListener)

    private val imageListAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(Mapper(
                    ImageViewHolder::class,
                    { it is VipItemImage },
                    { ImageViewHolder(ImageBinding.inflate(LayoutInflater.from(it.context), it, false)) }
                ))
            }
        )
    }

    /**
     * Resolved once, on the first tracking call, from the hosting activity. It falls back to
     * "/page/vip" when no AuctionBaseActivity hosts the view.
     */
    private val pdsPagePath: String by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    init {
        binding.rvImageList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Sends two tracking events for the same page number, and the second one also includes the
     * bound item's itemNo.
     */
    fun sendPageChangePds(page: Int) {
        val tracker = Tracker.getInstance()
        tracker.sendTrackEvent("/vip", "view", "1BBF", "image", "{\"imgno\":\"$page\"}")
        tracker.sendTrackEvent(
            pdsPagePath,
            "click",
            "100000251",
            "",
            "{\"asn\":\"$page\", \"itemno\":\"${getItem().itemNo}\"}"
        )
    }

    private fun updatePage(page: Int) {
        withBinding(ImageCountUpdater(this, page))
    }

    override fun bindItemOnBinding(binding: ItemServiceBannerBinding, item: VipImageData) {
        // The adapter is attached only on the first bind, and later binds reuse it and only
        // resubmit images.
        if (binding.rvImageList.adapter == null) {
            binding.rvImageList.adapter = imageListAdapter
        }
        imageListAdapter.submitList(item.itemImages)
        // A new item always starts the counter at page 1, whatever page the recycled view showed
        // before.
        updatePage(1)

        pagerSnapHelper.attachToRecyclerView(binding.rvImageList)

        // A null or blank URL hides the tag, and any other value shows it and loads the image.
        if (item.bigSmileImageUrl.isNullOrBlank().not()) {
            binding.ivBigSmileTagImage.visibility = View.VISIBLE
            binding.ivBigSmileTagImage.loadImageOrClear(item.bigSmileImageUrl)
        } else {
            binding.ivBigSmileTagImage.visibility = View.GONE
        }

        withBinding(LiveStatusBinder(item, this))
        withBinding(ServiceBannerBinder(item.serviceInfoTopBanner))
    }

    // A recycled holder stops following the live clock.
    override fun onRecycled() {
        super.onRecycled()
        LiveClock.removeObserver(this)
    }

    /**
     * A tap on the live banner sends its tracking and opens the broadcast's landing page; without
     * a landing URL nothing happens.
     */
    fun onLiveClick(broadcastItem: VipHomeShoppingData.BroadcastItem, binding: ItemServiceBannerBinding) {
        // A missing landing URL skips both the tracking and the navigation.
        val url = broadcastItem.landingUrl ?: return
        binding.clLive.sendTracking(broadcastItem.tracking)
        ExecutorFactory.create(itemView.context, url).execute(itemView.context)
    }

    /**
     * Ticks carry the current time in milliseconds and update the countdown only for home-shopping
     * items that have broadcast data.
     */
    override fun onChanged(value: Long) {
        val currentTime = value
        withBinding {
            if (getItem().isHomeShopping) {
                // A null videoType maps to index 0, and an out-of-range index yields null. Only
                // the OnAir and AlternativeOnAir states count as live, and every other state shows
                // the ended message.
                getItem().homeShoppingData?.itemBroadcastData?.let { broadcastData ->
                    if (LiveVideoState.entries.getOrNull(broadcastData.videoType?.toInt() ?: 0)
                            .let { it == LiveVideoState.OnAir || it == LiveVideoState.AlternativeOnAir }
                    ) {
                        // Converts the remaining milliseconds to whole seconds, e.g. 3,723,000 ms
                        // → 3723 s, which is shown as 01:02:03.
                        val endTime = (broadcastData.endTime - currentTime) / 1000

                        // Once the end time passes, the holder shows the ended message and
                        // unregisters, so later ticks no longer reach it.
                        if (endTime <= 0) {
                            tvTime.text = itemView.context.getString(R.string.common_ended_broadcast_message)
                            LiveClock.removeObserver(this@VipImageListViewHolder)
                        } else {
                            tvTime.text = String.format(
                                Locale.ROOT,
                                "%02d:%02d:%02d",
                                endTime / 3600,
                                endTime % 3600 / 60,
                                endTime % 60
                            )
                        }
                    } else {
                        tvTime.text = itemView.context.getString(R.string.common_ended_broadcast_message)
                    }
                }
            }
        }
    }
}
