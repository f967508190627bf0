/*
 * Binds one delivery-info row of an item detail list. It shows the first shipping fee's price
 * text, an optional icon and condition text, an expandable block of numbered notices and detail
 * rows, and a backwoodsDelivery line. Expansion is stored both in the price container's selected
 * flag and in the view model under DetailSection.DeliveryInfo. bindItem restores the flag from the
 * view model, and the companion's click handler flips both. updateDeliveryVisibility then shows or
 * hides the notice block, detail list and underline from that flag and from the content bindItem
 * placed in the views.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.annotation.SuppressLint
import com.ebay.kr.mage.common.extension.findActivity
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.DeliveryInfoBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.ui.views.component.item.VipInfoDividerView
import com.ebay.kr.auction.ui.views.component.item.VipInfoView
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.common.FontSpan
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.core.tracker.Tracker
import logging.AppLogger
import app.vip.DeliveryInfo

/**
 * Expanded state comes from the shared DetailViewModel rather than a field, so a recycled holder
 * shows whatever the view model last recorded for this section.
 */
class DeliveryInfoViewHolder(
    parent: ViewGroup,
    private val viewModel: DetailViewModel
) : BaseViewHolder<DeliveryInfo>(parent, R.layout.item_delivery_info), ExpandableState {

    private val binding = DeliveryInfoBinding.bind(itemView)

    /**
     * Resolved once per holder on first use; a fixed path is used when the hosting activity is not
     * an AuctionBaseActivity or reports no path.
     */
    val pdsPagePath: String by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    override fun isExpanded(): Boolean {
        return viewModel.isDetailInfoExpanded(DetailSection.DeliveryInfo)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: DeliveryInfo) {
        item as DeliveryInfo

        binding.run {
            // Only the first shipping fee is shown; when the list is null or empty the whole block
            // is skipped and the views keep what they already held.
            item.shippingFees?.firstOrNull()?.run {
                info?.title?.let { textInfo ->
                    deliveryPriceText.text = textInfo.highlightText.run {
                        // The coloured version is built only when both a highlight text and a
                        // colour code are present; if building it throws, the error is logged and
                        // the plain text is shown instead.
                        if (!this.isNullOrBlank() && !textInfo.highlightColorCode.isNullOrBlank()) {
                            try {
                                AuctionTextUtils.createColoredText(
                                    itemView.context,
                                    textInfo.text,
                                    textInfo.highlightText,
                                    textInfo.highlightColorCode
                                )
                            } catch (e: Exception) {
                                AppLogger.error(e)
                                textInfo.text
                            }
                        } else {
                            textInfo.text
                        }
                    }
                }
                icon.let { icon ->
                    if (icon == null || icon.imageUrl.isNullOrBlank()) {
                        deliveryImage.visibility = View.GONE
                    } else {
                        deliveryImage.visibility = View.VISIBLE
                        // The icon gets a fixed 33 dp height, while its width follows the icon's
                        // own width value; both go through dpToPx before being written to the
                        // layout params.
                        val height = AuctionTextUtils.dpToPx(deliveryImage.context, 33f)
                        val width = AuctionTextUtils.dpToPx(deliveryImage.context, icon.width.toFloat())
                        deliveryImage.layoutParams = deliveryImage.layoutParams.apply {
                            this.width = width
                            this.height = height
                        }
                        deliveryImage.run {
                            loadImageOrClear(icon.imageUrl)
                            // For a non-clickable icon, the listener is removed and clickability
                            // cleared, so a listener from an earlier bind of this recycled view
                            // does not remain.
                            if (icon.isClickable) {
                                setOnClickListener(
                                    DispatchingClickListener(
                                        icon,
                                        17,
                                        this@DeliveryInfoViewHolder,
                                        this
                                    )
                                )
                            } else {
                                setOnClickListener(null)
                                isClickable = false
                            }
                        }
                    }
                }
                if (conditionText.isNonEmpty()) {
                    binding.deliveryConditionText.run {
                        visibility = View.VISIBLE
                        // One FontSpan covers the whole text. Its size is conditionTextSize
                        // truncated to an int, or 11 when absent, times the system scaled density:
                        // 12.7 with a scaled density of 2.0 gives 12 × 2.0 = 24.
                        text = SpannableString(conditionText).apply {
                            setSpan(
                                FontSpan(
                                    family = "",
                                    textSize = (conditionTextSize?.toInt()
                                        ?: 11) * Resources.getSystem().displayMetrics.scaledDensity
                                ),
                                0,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    deliveryConditionText.visibility = View.GONE
                }
                // Cleared before either branch so a rebind never keeps an earlier item's notices;
                // text left empty here later makes updateDeliveryVisibility hide the notice
                // container.
                deliveryNoticeText.text = ""
                deliveryNoticeList.removeAllViews()
                // Without detail rows the container is made unclickable, unfocusable and
                // unselected, so updateDeliveryVisibility collapses every section.
                if (info?.detail.isNullOrEmpty()) {
                    deliveryPriceContainer.run {
                        isClickable = false
                        isFocusable = false
                        isSelected = false
                    }
                    deliveryPriceDetailShowButton.visibility = View.GONE
                    deliveryNoticeContainer.visibility = View.GONE
                    deliveryInfoList.removeAllViews()
                    deliveryInfoList.visibility = View.GONE
                } else {
                    info?.notice?.let { notice ->
                        val title = notice.title
                        if (!title.isNullOrBlank()) {
                            deliveryNoticeText.setPrecomputedText(title)
                            deliveryNoticeList.removeAllViews()
                            // Each notice becomes its own TextView numbered from one, so the first
                            // entry reads "1. " plus its text, with its highlight coloured.
                            notice.notices?.forEachIndexed { index, textInfo ->
                                deliveryNoticeList.addView(TextView(itemView.context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    text =
                                        AuctionTextUtils.createColoredText(
                                            context,
                                            "${index + 1}. ${textInfo.text}",
                                            textInfo.highlightText,
                                            textInfo.highlightColorCode
                                        )
                                })
                            }
                        }
                    }
                    deliveryInfoList.removeAllViews()
                    // A divider precedes every row but the first, so three entries produce row,
                    // divider, row, divider, row.
                    info?.detail?.forEachIndexed { index, titleContent ->
                        if (index > 0) {
                            deliveryInfoList.addView(VipInfoDividerView(itemView.context))
                        }
                        deliveryInfoList.addView(VipInfoView(itemView.context).apply {
                            bindVipInfo(
                                page = titleContent.title,
                                data = titleContent
                            )
                        })
                        // Set per row here, but the final updateDeliveryVisibility call decides
                        // the list's visibility from the selected flag.
                        deliveryInfoList.visibility = View.VISIBLE
                    }
                    deliveryPriceContainer.run {
                        // The saved expansion state is restored before the listener is attached;
                        // the listener passes the item so the click handler can log its item
                        // number.
                        isSelected = isExpanded()
                        setOnClickListener {
                            onDeliveryPriceClick(this@DeliveryInfoViewHolder, binding, item, it)
                        }
                    }
                    deliveryPriceDetailShowButton.visibility = View.VISIBLE
                }
                // The fallback run executes only when backwoodsDelivery is null, since the let
                // block always yields a non-null view.
                backwoodsDelivery?.let { backwoodsDelivery ->
                    backwoodsDeliveryIcon.loadImageOrClear(backwoodsDelivery.iconUrl)
                    backwoodsDeliveryText.apply {
                        text = backwoodsDelivery.text
                    }
                    backwoodsDeliveryInfo.apply {
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    backwoodsDeliveryInfo.visibility = View.GONE
                }
                // Must run last, because it reads the selected flag, the notice text and the
                // detail list's child count set by the steps above.
                updateDeliveryVisibility(binding)
            }
        }
    }

    companion object {
        /**
         * Toggles one bound row. The new state is the opposite of the container's selected flag;
         * it goes to the flag and to the view model, so a later bind restores it. Section
         * visibility is then recomputed. Only an expand sends a click tracking event with the
         * price text and item number in a JSON string. When touch exploration is on, an expand
         * also moves accessibility focus into the first detail row.
         */
        fun onDeliveryPriceClick(
            deliveryInfoViewHolder: DeliveryInfoViewHolder,
            deliveryInfoBinding: DeliveryInfoBinding,
            deliveryInfo: DeliveryInfo,
            deliveryPriceContainer: View
        ) {
            val isExpand = !deliveryPriceContainer.isSelected
            deliveryPriceContainer.isSelected = isExpand
            deliveryInfoViewHolder.viewModel.setDetailInfoExpanded(
                isExpand,
                DetailSection.DeliveryInfo
            )
            updateDeliveryVisibility(deliveryInfoBinding)
            if (isExpand) {
                val pdsPagePath = deliveryInfoViewHolder.pdsPagePath
                val text = deliveryInfoBinding.deliveryPriceText.text
                val str = deliveryInfo.itemNo
                Tracker.instance.sendTrackEvent(
                    pdsPagePath,
                    "click",
                    "100000257",
                    "",
                    """{"serviceName":"$text", "itemno":"$str"}"""
                )
                if (deliveryInfoBinding.root.isTouchExplorationEnabled2) {
                    ((deliveryInfoBinding.deliveryInfoList.children.firstOrNull() as? VipInfoView)?.children?.firstOrNull())?.let {
                        it.sendFocusThisView()
                    }
                }
            }
        }

        /**
         * When expanded, the notice container shows only for non-blank notice text and the detail
         * list only when it has children, and the underline shows. When collapsed, all three are
         * hidden regardless of content.
         */
        private fun updateDeliveryVisibility(binding: DeliveryInfoBinding) {
            binding.run {
                if (deliveryPriceContainer.isSelected) {
                    deliveryNoticeContainer.visibility =
                        if (!deliveryNoticeText.text.isNullOrBlank()) View.VISIBLE else View.GONE
                    deliveryInfoList.visibility =
                        if (deliveryInfoList.childCount > 0) View.VISIBLE else View.GONE
                    titleUnderline.visibility = View.VISIBLE
                } else {
                    deliveryNoticeContainer.visibility = View.GONE
                    deliveryInfoList.visibility = View.GONE
                    titleUnderline.visibility = View.GONE
                }
            }
        }
    }
}
