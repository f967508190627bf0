/*
 * Shows a recommendation section with a horizontal row of tabs above a horizontal row of
 * recommended items, plus an optional header (icon, gradient and text) and an optional "more"
 * button. Both lists are configured once in init. bindItem fills the header and the button, then
 * calls updateTabs(null), which rebuilds both lists from the bound VipRecommendList. updateTabs
 * reads that list through getItem(), so it only works after a bind; it takes a current tab index
 * or null. A scroll listener is attached on each bind and removed by detachScrollListener.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.VipRecommendBinding
import com.ebay.kr.auction.impressionV2.sendImpressionV2VIP
import com.ebay.kr.auction.main.common.TrackingViewHolder
import arch.state.EventHandler
import com.ebay.kr.auction.vip.original.detail.ui.data.VipPromotionRecommendItemComposeData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.decoration.SpacingItemDecoration
import uiutil.ColorParser
import app.vip.VipRecommendListData as VipRecommendList

class TabRecommendViewHolder(
    group: ViewGroup,
    val viewModel: EventHandler,
    private val binding: VipRecommendBinding = DataBindingUtil.inflate(
        LayoutInflater.from(group.context), 2131493442, group, false
    )
) : TrackingViewHolder<VipRecommendList, ViewDataBinding>(binding.root) {

    /**
     * Both adapters are built lazily by initializer objects that receive this holder.
     */
    private val tabAdapter: ListAdapter2 by lazy(CertInfoAdapterFactory(this))

    private val recommendItemAdapter: ListAdapter2 by lazy(ContainerAdapterProvider(this))

    /**
     * A single listener instance is reused so that it can be removed and re-added without piling
     * up.
     */
    private val scrollListener: MinHeightScrollListener = MinHeightScrollListener()

    fun getBinding(): ViewDataBinding = binding

    init {
        binding.setVipRecommendListViewHolder(this)
        binding.tabList.run {
            adapter = tabAdapter
            // With the item animator removed, submitted lists swap without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Tabs get 3dp of spacing on each side and 16dp above and below; at density 2.0 that
            // is 6 px and 32 px.
            addItemDecoration(
                SpacingItemDecoration(
                    left = (Resources.getSystem().displayMetrics.density * 3).toInt(),
                    right = (3 * Resources.getSystem().displayMetrics.density).toInt(),
                    top = (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    bottom = (Resources.getSystem().displayMetrics.density * 16).toInt()
                )
            )
        }

        binding.rvList.run {
            adapter = recommendItemAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    left = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                    right = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    top = (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    bottom = (16 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(item: VipRecommendList) {
        val vipRecommendList = item as VipRecommendList

        binding.rvList.run {
            // Removing the listener before adding it keeps exactly one copy attached, because
            // adding alone would register it again on every bind.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }

        val header = vipRecommendList.data.header
        header?.let { h ->
            binding.ivBigSmile.displayImage(h.iconUrl)
            val bigSmileGradationDrawable = h.bgColor?.let {
                val gradStart = it.gradationStart
                val gradEnd = it.gradationEnd
                // A gradient is built only when both colors are non-empty. Otherwise the
                // background is set to null, which clears any earlier gradient.
                if (!gradStart.isNullOrEmpty() && !gradEnd.isNullOrEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorParser.parseHexColorOrDefault(gradStart),
                            ColorParser.parseHexColorOrDefault(gradEnd)
                        )
                    )
                } else null
            }
            binding.vBigSmileBackground.background = bigSmileGradationDrawable
            binding.tvBigSmile.text = h.text.toCharSequence(itemView.context, false, true)
        }

        val button = vipRecommendList.data.button
        binding.run {
            // The more layout is shown only when the data has a button.
            clMoreLayout.setVisibleAndInvoke(button != null) {
                moreText.text = button?.text.toCharSequence(context, false, true)
            }
        }

        updateTabs(null)
    }

    /**
     * An impression is sent only when the bound data carries tracking.
     */
    fun sendImpression() {
        (getItem() as VipRecommendList).data.tracking?.let {
            sendImpressionV2VIP(binding.root, it, null, MontelenaConstants.ImpressionType.IMP_VI)
        }
    }

    fun detachScrollListener() {
        binding.rvList.removeOnScrollListener(scrollListener)
    }

    fun updateTabs(current: Int?) {
        val vipRecommendList = getItem() as VipRecommendList
        // tab
        val tabList = vipRecommendList.getTabList(current)
        // The tab row appears only when there are two or more tabs, so a null tab list counts as
        // zero and hides it.
        binding.tabList.setVisibleAndInvoke((tabList?.size ?: 0) > 1) {
            tabAdapter.submitList(tabList)
        } // 아이템 하나만일때는 삭제함.

        // recommend items
        recommendItemAdapter.submitList(vipRecommendList.selectedItems?.map {
            VipPromotionRecommendItemComposeData.from(it)
        })
        // Scrolling back to the first item keeps a newly selected list from opening at the
        // previous scroll offset.
        binding.rvList.scrollToPosition(0)
    }
}
