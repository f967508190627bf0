/*
 * Binds a shipping-information row and logs its impression while the first tab of a detail screen
 * is shown. bindItem fills in the image and the text, which it builds either from mainText,
 * highlightText and subText or from textComponents. It also sets an optional question icon, whose
 * container tap opens a shared popup, and a notice line. Tracking uses two listeners: tabIndex is
 * observed between onAttached and onDetached, and while the index is 0 the holder is also
 * registered on the view lifecycle so onResume can log again when the screen returns.
 * isFirstTimeObserve keeps the resume delivered right after registration from logging a second
 * time.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.main.core.auction.ModuleR
import app.main.core.auction.vip.original.detail.data.ShippingPolicyItem
import app.main.core.auction.vip.original.detail.ui.popup.ShippingInfoPopup
import app.main.core.auction.vip.original.detail.ui.viewholder.ObservingViewHolder
import app.core.common.tracking.AnalyticsTracker
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.toCharSequence
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear

/**
 * 배송 정보 ViewHolder.
 */
class VipShippingPolicyViewHolder(
    group: ViewGroup,
    private val viewModel: DetailViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
) : BaseViewHolder<ShippingPolicyItem>(group, R.layout.vip_shipping_policy_cell),
    ObservingViewHolder, LifecycleObserver {

    private val shippingInfoContainer: ConstraintLayout = itemView.findViewById(ModuleR.id.shippingInfoContainer)
    private val shippingInfoImage: ImageView = itemView.findViewById(ModuleR.id.shippingInfoImage)
    private val shippingText: AppCompatTextView = itemView.findViewById(ModuleR.id.shippingText)
    private val questionIconImage: ImageView = itemView.findViewById(ModuleR.id.questionIconImage)
    private val shippingNoticeText: AppCompatTextView = itemView.findViewById(ModuleR.id.shippingNoticeText)

    /**
     * Built on the first tap only, then reused by later binds of this holder.
     */
    private val shippingInfoPopup: ShippingInfoPopup by lazy { ShippingInfoPopup(context) }

    /**
     * True between a tab-0 impression and the next ON_RESUME; while it is true, onResume skips
     * tracking.
     */
    private var isFirstTimeObserve = true

    private val tabObserver = Observer<Int> { tabIndex ->
        if (tabIndex == 0) {
            trackImpression()
            isFirstTimeObserve = true
            // A lifecycle that is already resumed dispatches ON_RESUME to a newly added observer
            // at once, so onResume runs right after this and still sees the flag set to true.
            viewLifecycleOwner.lifecycle.addObserver(this)
        } else {
            // Without this, coming back to the screen while another tab is selected would log an
            // impression.
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    override fun bindItem(listItem: ShippingPolicyItem) {
        val item = listItem as ShippingPolicyItem
        // With no shippingInfo the container and notice are hidden so no previous bind shows through.
        val shippingInfoViewItem = item.shippingInfo ?: run {
            shippingInfoContainer.visibility = View.GONE
            shippingNoticeText.visibility = View.GONE
            return
        }

        shippingInfoContainer.visibility = if (item.shippingInfo.isVisible) View.VISIBLE else View.GONE

        // 배송 이미지 처리.
        shippingInfoImage.visibility = if (shippingInfoViewItem.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        shippingInfoImage.loadImageOrClear(shippingInfoViewItem.imageUrl)

        // Example: mainText "Free", highlightText "Tomorrow" and subText "Arrives" give "Free
        // Tomorrow - Arrives" with only "Tomorrow" coloured; each separator is added only when
        // something precedes it, so a lone subText has no leading dash.
        val rightDescription = if (shippingInfoViewItem.textComponents.isNullOrEmpty()) {
            SpannableStringBuilder().apply {
                if (shippingInfoViewItem.mainText.isNullOrBlank().not()) {
                    append(shippingInfoViewItem.mainText)
                }
                if (shippingInfoViewItem.highlightText.isNullOrBlank().not()) {
                    if (this.isBlank().not()) append(" ")
                        SpannableString(shippingInfoViewItem.highlightText).apply {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_blue)),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }.let { append(it) }
                }
                if (shippingInfoViewItem.subText.isNullOrBlank().not()) {
                    if (this.isBlank().not()) append(" - ")
                    append(shippingInfoViewItem.subText)
                }
            }
        } else {
            shippingInfoViewItem.textComponents.toCharSequence(true)
        }

        shippingText.text = rightDescription

        // 배송 설명 아이콘 처리.
        if (shippingInfoViewItem.popupTitle.isNullOrBlank().not()) {
            questionIconImage.visibility = View.VISIBLE

            shippingInfoContainer.setOnClickListener {
                shippingInfoPopup.setContent(shippingInfoViewItem.popupTitle, shippingInfoViewItem.popupContent)
                shippingInfoPopup.show(it)
            }
        } else {
            questionIconImage.visibility = View.GONE
            // The holder is rebound to other items, so a listener left from an earlier bind must
            // be cleared here.
            shippingInfoContainer.setOnClickListener(null)
        }

        shippingNoticeText.visibility = if (item.shippingInfo.noticeText.isNullOrBlank()) View.GONE else View.VISIBLE
        shippingNoticeText.text = item.shippingInfo.noticeText
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        val tabIndex = viewModel.tabIndex.value
        // Fires on resumes after the first one that follows registration, e.g. when the user comes
        // back from another screen while tab 0 is still selected.
        if (tabIndex == 0 && isFirstTimeObserve.not()) {
            trackImpression()
        }

        isFirstTimeObserve = false
    }

    override fun onAttached() = startObserving()

    override fun onDetached() = stopObserving()

    override fun startObserving() {
        // LiveData hands its current value to a new observer once the owner is active, so
        // attaching while tab 0 is selected logs an impression straight away.
        viewModel.tabIndex.observe(viewLifecycleOwner, tabObserver)
    }

    override fun stopObserving() {
        viewModel.tabIndex.removeObserver(tabObserver)
        // Detaching also drops the lifecycle registration, so a holder that has scrolled away no
        // longer reacts to resumes.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    fun trackImpression() {
        val item = item as ShippingPolicyItem
        // Returns quietly, with nothing logged, when shippingInfo or boAttribute is null or the
        // context is not an AuctionBaseActivity with a pdsPagePath.
        val shippingInfoViewItem = item.shippingInfo ?: return
        val boAttribute = shippingInfoViewItem.boAttribute ?: return
        val pdsPath = (context as? AuctionBaseActivity)?.pdsPagePath ?: return

        AnalyticsTracker.sInstance.trackEvent(pdsPath, "IMP_VI", boAttribute.areaCode, boAttribute.areaType, boAttribute.parameter)
    }
}
