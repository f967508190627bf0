/*
 * Shows a product description web page in a list row that is either cut to a fixed height under a
 * blur overlay or shown at full height. The web view wrapper comes from the hosting activity: it
 * is attached to the row's container once at construction and given the item's description URL on
 * each bind. The expand button and its accessibility click action both pass that URL to the view
 * model and announce a click. The height and blur are applied through updateExpandState, which
 * bindItem calls with the item's isExpand flag.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.os.Build
import com.ebay.kr.mage.common.extension.findActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ebay.kr.auction.R
import app.vip.VipDetailWebViewData
import com.ebay.kr.auction.databinding.ExpandItemDetailBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.WebViewWrapperProvider
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem

class ItemDetailExpandViewHolder(
    group: ViewGroup,
    private val viewModel: DetailViewModel
) : BindingViewHolder<VipDetailWebViewData, ExpandItemDetailBinding>(
    ExpandItemDetailBinding.inflate(
        LayoutInflater.from(
            group.context
        ), group, false
    )
) {

    /**
     * Runs once per holder; if the activity does not implement WebViewWrapperProvider, nothing is
     * attached and the loadUrl call in bindItem is skipped as well.
     */
    init {
        (itemView.context.findActivity() as? WebViewWrapperProvider)?.webViewWrapper?.attachToLayout(binding.flItemDetailWebView)
    }

    override fun bindItem(item: VipDetailWebViewData) {
        item as VipDetailWebViewData
        // Applied on every bind so a recycled row does not keep the previous item's height, icon
        // and blur.
        updateExpandState(item.isExpand)

        (itemView.context.findActivity() as? WebViewWrapperProvider)?.webViewWrapper?.loadUrl(item.previewStatus?.descriptionUrl)

        // A new listener is set on each bind so it uses the current item; a null description URL
        // skips the view model call but the click is still announced.
        binding.clBtnExpandItemDetail.setOnClickListener {
            item.previewStatus?.descriptionUrl?.let {
                viewModel.shareItem2(it)
            }
            binding.clBtnExpandItemDetail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        }

        // Only on platforms newer than UPSIDE_DOWN_CAKE is the click action relabelled; its
        // handler repeats the click listener and returns true to mark the action as handled.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.replaceAccessibilityAction(
                binding.clBtnExpandItemDetail,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                itemView.context.getString(R.string.accessibility_action_label_toggle_item_detail),
                { _, _ ->
                    item.previewStatus?.descriptionUrl?.let {
                        viewModel.shareItem2(it)
                    }
                    binding.clBtnExpandItemDetail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
                    true
                }
            )
        }
    }

    fun updateExpandState(isExpand: Boolean) {
        binding.run {
            val expandedText: String
            val icon: Int
            val height: Int
            val visible: Int

            // Expanded means wrap-content height with the blur hidden; collapsed means a fixed
            // height from resources with the blur shown over the cut-off page.
            if (isExpand) {
                expandedText = itemView.context.getString(R.string.vip_collapse_item_detail)
                icon = R.drawable.ic_arrow_up_gray_vip
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                visible = View.GONE
            } else {
                expandedText = itemView.context.getString(R.string.vip_expand_item_detail)
                icon = R.drawable.ic_arrow_down_gray_vip
                height =
                    itemView.context.resources.getDimension(R.dimen.item_detail_expand_view_initial_height).toInt()
                visible = View.VISIBLE
            }

            ivExpandGuideIcon.setImageResource(icon)
            tvExpandGuideText.text = expandedText

            flItemDetailWebView.layoutParams.height = height
            vBlur.visibility = visible
        }
    }
}
