/*
 * Binds one delivery-statistics row: the setters store a DeliveryPopoverState and a
 * DetachableViewBinder, raise bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * turns those bits into visibility, text, images and click listeners. Each input has its own bit
 * (0x2 listener, 0x8 view data, 0x10 invalidateAll, 0x1 the included ArrivalInfoBinding).
 * executeBindings also sets higher bits in a local copy to record which branch of a derived value
 * was taken, so later steps build only what will be shown. mDirtyFlags is read and cleared under
 * synchronized(this), so a setter running during a bind is not lost. The included statistics
 * layout is bound through clStatisticsViewLayout and flushed at the end of each pass.
 */
package com.ebay.kr.mage.ui.databinding

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.ebay.kr.mage.ui.BindingVariableIds as BR
import com.ebay.kr.mage.ui.R
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import app.recentview.ui.DeliveryPopoverState
import app.recentview.ui.DetachableViewBinder
import app.vip.ShippingDeliveryStatistics
import app.vip.TextInfo

/**
 * Unpacks the 29-slot array from mapBindings into the superclass's typed view fields. Each index
 * must match the slot given by the layout or the companion tables; a mismatch puts the wrong view
 * in a field, or makes the cast throw. Slot 23 holds the included ArrivalInfoBinding rather than a
 * View, and one superclass field is given null.
 */
public class VipItemDeliveryStatisticsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DeliveryInfoBinding(
    bindingComponent,
    view,
    bindings[13] as ConstraintLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[23] as ArrivalInfoBinding?,
    bindings[28] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[27] as AppCompatImageView?,
    bindings[18] as AppCompatImageView?,
    bindings[24] as AppCompatImageView?,
    bindings[26] as AppCompatImageView?,
    null,
    bindings[14] as LinearLayoutCompat?,
    bindings[22] as LinearLayout?,
    bindings[25] as LinearLayoutCompat?,
    bindings[0] as LinearLayoutCompat?,
    bindings[20] as LinearLayoutCompat?,
    bindings[17] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[15] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[19] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[16] as View?,
    bindings[12] as View?
) {
    /**
     * -1 sets every bit, but the init block's invalidateAll call replaces it with 0x10 before any
     * bind runs.
     */
    private var mDirtyFlags: Long = -1
    /**
     * One listener object of each kind is created on the first bind that has a click listener,
     * then reused, with only its target swapped through setValue.
     */
    private var mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener: ExpandDeliveryClickListener? = null

    private var mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener: PopoverClickListener? = null
    /**
     * Views that are bound by expressions but have no superclass field, taken from slots 21, 5, 7
     * and 9 of the binding array.
     */
    private val mboundView21: AppCompatTextView
    private val mboundView5: FrameLayout
    private val mboundView7: FrameLayout
    private val mboundView9: FrameLayout

    /**
     * Setting each bound view's tag to null clears the markers that mapBindings read.
     * setContainedBinding registers the included layout, so its changes reach onFieldChange as
     * local field 0. The closing invalidateAll queues the first full bind.
     */
    init {
        clDeliveryInfoLayout.setTag(null)
        clDeliveryTitleLayout.setTag(null)
        setContainedBinding(clStatisticsViewLayout)
        ivDeliveryIcon.setTag(null)
        ivExpandDeliveryInfoBtn.setTag(null)
        llDeliveryFeeLayout.setTag(null)
        llDeliveryInfoList.setTag(null)
        llLayout.setTag(null)
        llLimitIslandInfo.setTag(null)
        mboundView21 = bindings[21] as AppCompatTextView
        mboundView21.setTag(null)
        mboundView5 = bindings[5] as FrameLayout
        mboundView5.setTag(null)
        mboundView7 = bindings[7] as FrameLayout
        mboundView7.setTag(null)
        mboundView9 = bindings[9] as FrameLayout
        mboundView9.setTag(null)
        tvDeliveryCompanyName.setTag(null)
        tvDeliveryDescription.setTag(null)
        tvDeliveryExtraCondition.setTag(null)
        tvDeliveryExtraDescription.setTag(null)
        tvDeliveryFee.setTag(null)
        tvExceptionInfo.setTag(null)
        tvNudgingShippingInfo.setTag(null)
        tvTodayDeliveryDescription.setTag(null)
        tvTodayDeliveryTitle.setTag(null)
        vDeliveryFeeDivider.setTag(null)
        vDeliveryStatisticsViewDivider.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree and fills 29 slots: sIncludes puts the included
     * statistics layout in slot 23, and sViewsWithIds puts five id-only views in slots 24 to 28.
     */
    public constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x2 is in the 0x12 mask, so the next executeBindings refreshes the click targets and
     * reattaches listeners to the four clickable views.
     */
    public override fun setClickListener(clickListener: DetachableViewBinder?) {
        this.mClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.clickListener)
        super.requestRebind()
    }
    /**
     * Bit 0x8 is in the 0x18 mask that guards every derived value, so a new state redoes all text,
     * visibility and image binding.
     */
    public override fun setDeliveryStatisticsViewData(deliveryStatisticsViewData:
            DeliveryPopoverState?) {
        this.mDeliveryStatisticsViewData = deliveryStatisticsViewData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.deliveryStatisticsViewData)
        super.requestRebind()
    }
    /**
     * Stores the value only; unlike the other setters it raises no dirty bit and requests no
     * rebind.
     */
    public override fun setIsLast(isLast: Boolean?) {
        this.mIsLast = isLast
    }
    /**
     * Snapshots and clears the dirty bits under the lock, then works only on the local copy, so a
     * setter that runs during this pass marks its bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val clickListener: DetachableViewBinder? = mClickListener
        val deliveryStatisticsViewData: DeliveryPopoverState? = mDeliveryStatisticsViewData
        var popoverClickListener: PopoverClickListener? = null
        var expandClickListener: ExpandDeliveryClickListener? = null
        // With a null listener this block is skipped and both locals stay null, so the later
        // setOnClickListener calls clear the views' listeners.
        if ((dirtyFlags and 0x12L) != 0L && clickListener != null) {
            var popoverListener = mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener
            if (popoverListener == null) {
                popoverListener = PopoverClickListener()
                mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener = popoverListener
            }
            popoverClickListener = popoverListener.setValue(clickListener)
            var expandListener = mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener
            if (expandListener == null) {
                expandListener = ExpandDeliveryClickListener()
                mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener = expandListener
            }
            expandClickListener = expandListener.setValue(clickListener)
        }
        // Nonzero when the view data changed (0x8) or everything was invalidated (0x10).
        val viewDataDirty = dirtyFlags and 0x18L
        var infoItemsSize = 0
        var popoverItems: List<DisplayText>? = null
        var notTodayDelivery = false
        var hasTrackingItems = false
        var hasInfoItems = false
        var hasFirstInfoItem = false
        var hasSecondInfoItem = false
        var description: String? = null
        var iconUrl: String? = null
        var isSelected = false
        var hasDescription = false
        var hasExtraCondition = false
        var hasStatistics = false
        var extraCondition: String? = null
        var shippingInfo: SpannableString? = null
        var infoItems: List<DisplayText>? = null
        var hasPopoverItems = false
        var trackingItems: List<DisplayText>? = null
        var todayDeliveryTitleText: SpannableStringBuilder? = null
        var trackingText: SpannableStringBuilder? = null
        var popoverText: CharSequence? = null
        var shippingFee: SpannableString? = null
        var todayDelivery = false
        var isExpandable = false
        var badge: ShippingDeliveryStatistics.ArrivalStatistics? = null
        var hasShippingInfo = false
        if (viewDataDirty != 0L) {
            var isTodayDelivery = false
            var statistics: TextInfo? = null
            var descriptionItems: List<DisplayText>? = null
            // Several views are fed from state properties under other names. label gives the icon
            // URL, isLoading drives the expand button's selected state and the info list,
            // isSelected picks the today-delivery layout, tagText fills the island text and
            // subtitle the extra condition.
            if (deliveryStatisticsViewData != null) {
                badge = deliveryStatisticsViewData.badge
                iconUrl = deliveryStatisticsViewData.label
                isSelected = deliveryStatisticsViewData.isLoading
                popoverItems = deliveryStatisticsViewData.popoverItems
                isTodayDelivery = deliveryStatisticsViewData.isSelected
                description = deliveryStatisticsViewData.tagText
                trackingItems = deliveryStatisticsViewData.trackingItems
                isExpandable = deliveryStatisticsViewData.isExpandable
                extraCondition = deliveryStatisticsViewData.subtitle
                statistics = deliveryStatisticsViewData.statistics
                infoItems = deliveryStatisticsViewData.infoItems
                descriptionItems = deliveryStatisticsViewData.descriptionItems
            }
            if (viewDataDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isExpandable) 1048576L else 524288L)
            }
            popoverText = popoverItems.toCharSequence(root.context, false, true)
            hasPopoverItems = popoverItems != null
            notTodayDelivery = !isTodayDelivery
            todayDelivery = isTodayDelivery
            val descriptionEmpty = TextUtils.isEmpty(description)
            hasTrackingItems = trackingItems != null
            root.context
            trackingText = trackingItems.toSpannableStringBuilder(root.context, false, true, " ")
            val extraConditionEmpty = TextUtils.isEmpty(extraCondition)
            hasStatistics = statistics != null
            hasInfoItems = infoItems != null
            root.context
            todayDeliveryTitleText = descriptionItems.toSpannableStringBuilder(root.context, false, true, " ")
            // From here each derived boolean leaves a marker bit in the local dirtyFlags. Later
            // steps test those bits instead of the booleans, so, for example, the first info
            // item's text is built only when that branch was taken.
            if ((dirtyFlags and 0x18L) != 0L) {
                if (hasPopoverItems) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                // For a non-today delivery the mask includes bit 0x1000000000, which later allows
                // singleInfoItem to be computed; a today delivery never sets that bit.
                dirtyFlags = dirtyFlags or (if (notTodayDelivery) 68723933184L else 34361966592L)
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                dirtyFlags = dirtyFlags or (if (todayDelivery) 67108864L else 33554432L)
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                if (hasTrackingItems) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasInfoItems) 16384L else 8192L)
            }
            // Without statistics both spannables stay null, so the fee text is cleared and
            // hasShippingInfo ends false, which hides the company name and the fee divider.
            if (statistics != null) {
                shippingFee = statistics.shippingFeeSpannable
                shippingInfo = statistics.shippingInfoSpannable
            }
            if (infoItems != null) {
                infoItemsSize = infoItems.size
            }
            hasDescription = !descriptionEmpty
            hasExtraCondition = !extraConditionEmpty
            val shippingInfoEmpty = TextUtils.isEmpty(shippingInfo)
            // Worked example: three info items give size 3, so both flags are true; one item sets
            // only hasFirstInfoItem; a null list keeps size 0, so both are false.
            hasFirstInfoItem = infoItemsSize > 0
            hasSecondInfoItem = infoItemsSize > 1
            if ((dirtyFlags and 0x18L) != 0L) {
                // A first item sets 0x50000000, that is bits 0x10000000 and 0x40000000, which
                // allow the first item's text and the today description to be built below. Without
                // one, 0x28000000 is set and neither is built.
                dirtyFlags = dirtyFlags or (if (hasFirstInfoItem) 1342177280L else 671088640L)
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                if (hasSecondInfoItem) {
                    // 0x1000000 later allows infoItems[1] to be read, so get(1) is reached only
                    // when at least two items exist.
                    dirtyFlags = dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800000L
                }
            }
            hasShippingInfo = !shippingInfoEmpty
        }
        var firstInfoText: SpannableStringBuilder? = null
        // Bit 0x10000000 is set only when infoItemsSize > 0, so get(0) is in range here.
        if ((dirtyFlags and 0x10000000L) != 0L) {
            firstInfoText = infoItems?.get(0).toSpannableStringBuilder(root.context, true, delimiter = " ")
        }
        val descriptionDirty = dirtyFlags and 0x18L
        var showDeliveryTitle = false
        var showDeliveryDescription = false
        var showTodayDescription = false
        var showExtraDescription = false
        var showInfoList = false
        if (descriptionDirty != 0L) {
            // The title row needs at least one info item. The extra line needs a non-today
            // delivery with two items, and the info list needs both expandable and isLoading. The
            // first item shows as the plain description for non-today deliveries and as the today
            // description otherwise.
            showDeliveryTitle = if (hasInfoItems) hasFirstInfoItem else false
            showExtraDescription = if (notTodayDelivery) hasSecondInfoItem else false
            showInfoList = if (isExpandable) isSelected else false
            showDeliveryDescription = if (notTodayDelivery) hasFirstInfoItem else false
            showTodayDescription = if (todayDelivery) hasFirstInfoItem else false
            if (descriptionDirty != 0L) {
                if (showDeliveryTitle) {
                    // 0x800 (title hidden) later decides whether the badge is examined and whether
                    // a badge title may show the divider.
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                // The bits set when a line is shown (0x400000000 for the extra line, 0x100000000
                // for the today line) are part of mask 0x500000900 below, which decides whether
                // popover availability is looked up.
                dirtyFlags = dirtyFlags or (if (showExtraDescription) 17179869184L else 8589934592L)
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showTodayDescription) 4294967296L else 2147483648L)
            }
        }
        var deliveryDescriptionText: CharSequence? = firstInfoText
        // The exception text shows only when popover items exist (bit 0x400) and the list is
        // non-empty; an empty list keeps it hidden.
        var showExceptionInfo = (dirtyFlags and 0x400L) != 0L && (popoverItems?.size ?: 0) > 0
        var todayDescriptionText: SpannableStringBuilder? = null
        // Bit 0x40000000 comes with a first info item, so the whole list is joined with spaces for
        // the today description only when there is something to show.
        if ((dirtyFlags and 0x40000000L) != 0L) {
            root.context
            todayDescriptionText = infoItems.toSpannableStringBuilder(root.context, false, true, " ")
        }
        var singleInfoItem = false
        // Only non-today deliveries carry bit 0x1000000000. For them singleInfoItem is true when
        // exactly one item exists: size 1 gives true, size 2 gives false.
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            singleInfoItem = infoItemsSize == 1
        }
        var extraDescriptionText: CharSequence? = null
        if ((dirtyFlags and 0x1000000L) != 0L) {
            extraDescriptionText = infoItems?.get(1).toSpannableStringBuilder(root.context, true, delimiter = " ")
        }
        // Nudging text shows only when tracking items exist (bit 0x40) and the list is non-empty.
        var showNudgingInfo = (dirtyFlags and 0x40L) != 0L && (trackingItems?.size ?: 0) > 0
        val textDirty = dirtyFlags and 0x18L
        // After a view-data rebind, texts whose source item is missing are replaced: a missing
        // first or second item gives an empty string, which clears the TextView, and the today
        // text becomes null.
        if (textDirty != 0L) {
            if (!hasTrackingItems) {
                showNudgingInfo = false
            }
            if (!hasPopoverItems) {
                showExceptionInfo = false
            }
            if (!hasSecondInfoItem) {
                extraDescriptionText = ""
            }
            if (!hasFirstInfoItem) {
                deliveryDescriptionText = ""
            }
            if (!hasFirstInfoItem) {
                todayDescriptionText = null
            }
            // A today delivery never counts as a single info item, so the plain-description
            // popover stays hidden for it.
            if (!notTodayDelivery) {
                singleInfoItem = false
            }
            if (textDirty != 0L) {
                // 0x100 (single item) is part of mask 0x500000100, so popover availability is read
                // for this case.
                dirtyFlags = dirtyFlags or (if (singleInfoItem) 256L else 128L)
            }
        } else {
            showNudgingInfo = false
            singleInfoItem = false
            showExceptionInfo = false
            extraDescriptionText = null
            deliveryDescriptionText = null
            todayDescriptionText = null
        }
        var hasBadge = false
        var hasPopoverInfo = false
        // 0x500000900 combines the bits for extra line shown, today line shown, title hidden
        // (0x800) and single info item (0x100). The badge and popover lookups run only when one of
        // those needs them.
        if ((0x500000900L and dirtyFlags) != 0L) {
            val badgeDirty = dirtyFlags and 0x800L
            if (badgeDirty != 0L) {
                // The badge is read again from the state so hasBadge reflects the current data.
                // The branch taken is kept in 0x10000 (badge present) or 0x8000.
                if (deliveryStatisticsViewData != null) {
                    badge = deliveryStatisticsViewData.badge
                }
                hasBadge = badge != null
                if (badgeDirty != 0L) {
                    if (hasBadge) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
            }
            if ((dirtyFlags and 0x500000100L) != 0L) {
                // Popover icons depend on the state's labels list being non-null. It is read only
                // in the single-item, extra-line or today-line cases that use it.
                hasPopoverInfo = deliveryStatisticsViewData?.labels != null
            }
        }
        val bindDirty = dirtyFlags and 0x18L
        var showDeliveryPopover = false
        var showExtraPopover = false
        var showTodayPopover = false
        if (bindDirty != 0L) {
            // Each popover frame pairs with its own text line: the plain one needs a single
            // non-today item, the extra one the second-item line, and the today one the today
            // line. All three also need labels.
            showDeliveryPopover = if (singleInfoItem) hasPopoverInfo else false
            showExtraPopover = if (!showExtraDescription) false else hasPopoverInfo
            showTodayPopover = if (showTodayDescription) hasPopoverInfo else false
        }
        // Worked example: with the title hidden (0x800), a badge present (0x10000) and a non-empty
        // badge title, this is true; with an empty title or no badge the divider stays hidden.
        val hasBadgeTitle = if ((dirtyFlags and 0x10000L) != 0L) !TextUtils.isEmpty(badge?.title) else false
        // The divider follows the delivery title, or else a badge with a title
        val showStatisticsDivider = if (bindDirty != 0L) {
            if (showDeliveryTitle) true else if ((dirtyFlags and 0x800L) == 0L || !hasBadge) false else hasBadgeTitle
        } else {
            false
        }
        // Runs after a listener change or a full invalidation. The info row toggles expansion
        // through the expand listener, and the three popover frames share the popover listener.
        if ((dirtyFlags and 0x12L) != 0L) {
            clDeliveryInfoLayout.setOnClickListener(expandClickListener)
            mboundView5.setOnClickListener(popoverClickListener)
            mboundView7.setOnClickListener(popoverClickListener)
            mboundView9.setOnClickListener(popoverClickListener)
        }
        if (bindDirty != 0L) {
            BindingAdapters.setVisible(clDeliveryTitleLayout, showDeliveryTitle)
            // The badge is handed to the included layout as its variable; that binding is applied
            // by executeBindingsOn at the end of this method.
            clStatisticsViewLayout.setStatisticsViewData(badge)
            // The state's label is loaded as the icon image; the remaining arguments are fixed
            // values passed to BindingAdapters.setSrcImage.
            BindingAdapters.setSrcImage(ivDeliveryIcon, iconUrl, false, 0, null, false, false, null, false, false, 0, null)
            ivExpandDeliveryInfoBtn.setSelected(isSelected)
            BindingAdapters.setVisible(ivExpandDeliveryInfoBtn, isExpandable)
            BindingAdapters.setVisible(llDeliveryFeeLayout, hasStatistics)
            BindingAdapters.setVisible(llDeliveryInfoList, showInfoList)
            BindingAdapters.setVisible(llLimitIslandInfo, hasDescription)
            TextViewBindingAdapter.setText(mboundView21, description)
            BindingAdapters.setVisible(mboundView5, showTodayPopover)
            BindingAdapters.setVisible(mboundView7, showDeliveryPopover)
            BindingAdapters.setVisible(mboundView9, showExtraPopover)
            BindingAdapters.setVisible(tvDeliveryCompanyName, hasShippingInfo)
            TextViewBindingAdapter.setText(tvDeliveryCompanyName, shippingInfo)
            BindingAdapters.setVisible(tvDeliveryDescription, showDeliveryDescription)
            TextViewBindingAdapter.setText(tvDeliveryDescription, deliveryDescriptionText)
            BindingAdapters.setVisible(tvDeliveryExtraCondition, hasExtraCondition)
            TextViewBindingAdapter.setText(tvDeliveryExtraCondition, extraCondition)
            BindingAdapters.setVisible(tvDeliveryExtraDescription, showExtraDescription)
            TextViewBindingAdapter.setText(tvDeliveryExtraDescription, extraDescriptionText)
            TextViewBindingAdapter.setText(tvDeliveryFee, shippingFee)
            BindingAdapters.setVisible(tvExceptionInfo, showExceptionInfo)
            TextViewBindingAdapter.setText(tvExceptionInfo, popoverText)
            BindingAdapters.setVisible(tvNudgingShippingInfo, showNudgingInfo)
            TextViewBindingAdapter.setText(tvNudgingShippingInfo, trackingText)
            BindingAdapters.setVisible(tvTodayDeliveryDescription, showTodayDescription)
            TextViewBindingAdapter.setText(tvTodayDeliveryDescription, todayDescriptionText)
            BindingAdapters.setVisible(tvTodayDeliveryTitle, todayDelivery)
            TextViewBindingAdapter.setText(tvTodayDeliveryTitle, todayDeliveryTitleText)
            BindingAdapters.setVisible(vDeliveryFeeDivider, hasShippingInfo)
            BindingAdapters.setVisible(vDeliveryStatisticsViewDivider, showStatisticsDivider)
        }
        // Runs on every pass, even with no bits set, so pending changes in the included layout are
        // applied along with this one.
        ViewDataBinding.executeBindingsOn(clStatisticsViewLayout)
    }

    /**
     * Also true while the included layout still has pending bindings, so callers that wait on this
     * binding wait for both.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (clStatisticsViewLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x10 is in both the 0x12 and 0x18 masks, so the next pass rebinds the listeners and every
     * view; the included layout is invalidated too.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        clStatisticsViewLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included ArrivalInfoBinding registered by setContainedBinding; any
     * other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?,
            fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeClStatisticsViewLayout(`object` as ArrivalInfoBinding?,
                    fieldId)
        }
        return false
    }
    /**
     * A change to any of its properties (BR._all) raises bit 0x1, which no mask in executeBindings
     * tests. The included layout is still flushed at the end of the next pass.
     */
    private fun onChangeClStatisticsViewLayout(clStatisticsViewLayout: ArrivalInfoBinding?,
            fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Passed on so the included layout shares the same lifecycle owner as this binding.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        clStatisticsViewLayout.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Entry point for id-based variable setting; returns false for ids this layout does not
     * declare, and the value is then ignored.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.clickListener -> {
                setClickListener(variable as DetachableViewBinder?)
            }
            BR.isLast -> {
                setIsLast(variable as Boolean?)
            }
            BR.deliveryStatisticsViewData -> {
                setDeliveryStatisticsViewData(variable as DeliveryPopoverState?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * A click on any of the three popover frames calls the target's unbind with the clicked view.
     */
    public class PopoverClickListener : View.OnClickListener {
        private var value: DetachableViewBinder? = null

        /**
         * Returning null for a null target lets the caller attach no listener at all, rather than
         * one with nothing to call.
         */
        fun setValue(value: DetachableViewBinder?): PopoverClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.unbind(view)
        }
    }

    /**
     * A click on the delivery info row calls the target's bind with the clicked view.
     */
    public class ExpandDeliveryClickListener : View.OnClickListener {
        private var value: DetachableViewBinder? = null

        fun setValue(value: DetachableViewBinder?): ExpandDeliveryClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.bind(view)
        }
    }

    companion object {
        /**
         * The 29 slots match the array size passed to mapBindings; slot 0, the root, includes
         * rv_vip_item_delivery_statistics_view into slot 23.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(29)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("rv_vip_item_delivery_statistics_view"), intArrayOf(23),
                    intArrayOf(R.layout.rv_vip_item_delivery_statistics_view))
            // Views that have an id but no binding expression, each given a fixed slot from 24 to
            // 28 that the constructor casts into superclass fields.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ivSellerIcon, 24)
            sViewsWithIds.put(R.id.llDeliveryTitleAndDescriptions, 25)
            sViewsWithIds.put(R.id.ivTodayDeliveryPopoverInfo, 26)
            sViewsWithIds.put(R.id.ivDeliveryPopoverInfo, 27)
            sViewsWithIds.put(R.id.ivDeliveryExtraPopoverInfo, 28)
        }
    }
}
