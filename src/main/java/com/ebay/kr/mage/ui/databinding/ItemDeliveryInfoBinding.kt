/*
 * Binds a DeliveryPopoverState onto a delivery info row. It decides the visibility and text of the
 * title, fee, description, exception, nudging and limit-island views, and wires click listeners
 * through a DetachableViewBinder. Each setter stores its variable, ORs a bit into mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits, computes
 * every displayed value from the state while adding extra decision bits that gate further work,
 * and then writes the views. An included arrival-statistics binding shares this binding's
 * lifecycle owner, pending check and invalidation, and is flushed at the end of each pass.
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
 * Holds the views of the row that no parent field exposes, the cached click wrappers and the dirty
 * bit mask that executeBindings consumes.
 */
class ItemDeliveryInfoBinding : DeliveryInfoBinding {

    /**
     * These mboundView fields are bound views without ids of their own, taken from the mapped
     * bindings array by index. 11, 5 and 8 are popover tap targets, 23 shows the limit-island text
     * and 9 is shown only for multiple descriptions.
     */
    private val mboundView11: FrameLayout
    private val mboundView23: AppCompatTextView
    private val mboundView5: FrameLayout
    private val mboundView8: FrameLayout
    private val mboundView9: View
    /**
     * Bit mask of pending work. 0x1 means the included binding changed, 0x2 the click listener,
     * 0x8 the statistics data and 0x10 everything. Higher bits are only set on the local copy
     * inside executeBindings. It starts as -1 (all bits) until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Created on the first bind that has a listener and then reused, so later rebinds only swap
     * the wrapped binder instead of allocating new listeners.
     */
    private var mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener: PopoverClickListener? = null
    private var mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener: ExpandClickListener? = null

    /**
     * mapBindings walks the inflated view tree into an array of 31 slots. sIncludes places the
     * included statistics layout and sViewsWithIds places the id-only views, and the private
     * constructor reads the result by slot.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds))

    /**
     * Each parent field comes from a fixed slot of the mapped array. Slot 0 is the root layout and
     * slot 25 is the included ArrivalInfoBinding, so the slot order must stay in step with the
     * companion tables.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[15] as ConstraintLayout,
        bindings[1] as ConstraintLayout, bindings[25] as ArrivalInfoBinding, bindings[30] as AppCompatImageView, bindings[2] as AppCompatImageView, bindings[29] as AppCompatImageView, bindings[20] as AppCompatImageView, bindings[26] as AppCompatImageView, bindings[28] as AppCompatImageView, bindings[6] as LinearLayoutCompat, bindings[16] as LinearLayoutCompat,
        bindings[24] as LinearLayout, bindings[27] as LinearLayoutCompat, bindings[0] as LinearLayoutCompat, bindings[22] as LinearLayoutCompat, bindings[19] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[12] as AppCompatTextView, bindings[10] as AppCompatTextView,
        bindings[17] as AppCompatTextView, bindings[13] as AppCompatTextView, bindings[21] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[18] as View, bindings[14] as View) {
        // Clearing the tags that mapping left on the views keeps them from being treated as
        // unbound tagged views later.
        this.clDeliveryInfoLayout.setTag(null)
        this.clDeliveryTitleLayout.setTag(null)
        // Registers the included binding as a child, which is how its changes reach onFieldChange
        // with local field id 0.
        this.setContainedBinding(this.clStatisticsViewLayout)
        this.ivDeliveryIcon.setTag(null)
        this.ivExpandDeliveryInfoBtn.setTag(null)
        this.llDeliveryDescriptionLayout?.setTag(null)
        this.llDeliveryFeeLayout.setTag(null)
        this.llDeliveryInfoList.setTag(null)
        this.llLayout.setTag(null)
        this.llLimitIslandInfo.setTag(null)
        this.mboundView11 = bindings[11] as FrameLayout
        this.mboundView11.setTag(null)
        this.mboundView23 = bindings[23] as AppCompatTextView
        this.mboundView23.setTag(null)
        this.mboundView5 = bindings[5] as FrameLayout
        this.mboundView5.setTag(null)
        this.mboundView8 = bindings[8] as FrameLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as View
        this.mboundView9.setTag(null)
        this.tvDeliveryCompanyName.setTag(null)
        this.tvDeliveryDescription.setTag(null)
        this.tvDeliveryExtraCondition.setTag(null)
        this.tvDeliveryExtraDescription.setTag(null)
        this.tvDeliveryFee.setTag(null)
        this.tvExceptionInfo.setTag(null)
        this.tvNudgingShippingInfo.setTag(null)
        this.tvTodayDeliveryDescription.setTag(null)
        this.tvTodayDeliveryTitle.setTag(null)
        this.vDeliveryFeeDivider.setTag(null)
        this.vDeliveryStatisticsViewDivider.setTag(null)
        this.setRootTag(root)
        // Marks everything dirty so the first executeBindings writes every view, even if no
        // variable is ever set.
        this.invalidateAll()
    }

    companion object {
        /**
         * The include table sized 31 says that the root (slot 0) contains
         * rv_vip_item_delivery_statistics_view, and that it lands in slot 25.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(31)
        /**
         * Views that carry ids but no bound expressions, mapped to slots 26 to 30 so they still
         * appear in the bindings array.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sIncludes?.setIncludes(0,
                arrayOf("rv_vip_item_delivery_statistics_view"),
                intArrayOf(25),
                intArrayOf(R.layout.rv_vip_item_delivery_statistics_view))
            sViewsWithIds?.apply {
                this.put(R.id.llDeliveryTitleAndDescriptions, 27)
                put(R.id.ivDeliveryExtraPopoverInfo, 30)
                put(R.id.ivDeliveryPopoverInfo, 29)
                put(R.id.ivSellerIcon, 26)
                put(R.id.ivTodayDeliveryPopoverInfo, 28)
            }
        }
    }

    override fun invalidateAll() {
        // The lock guards mDirtyFlags against setters on other threads. Assigning 0x10 rather than
        // ORing replaces any pending bits, since 0x10 already covers the data and click listener
        // paths.
        synchronized(this) { mDirtyFlags = 0x10L }
        // The included binding is invalidated as well, so a full refresh also rebuilds the arrival
        // statistics views.
        this.clStatisticsViewLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included statistics
     * binding still has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.clStatisticsViewLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Dispatches a variable id to its typed setter. It returns false for unknown ids so the caller
     * knows this layout has no such variable. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.clickListener == variableId) {
            this.setClickListener(variable as DetachableViewBinder?)
        } else if (BR.isLast == variableId) {
            this.setIsLast(variable as Boolean?)
        } else if (BR.deliveryStatisticsViewData == variableId) {
            this.setDeliveryStatisticsViewData(variable as DeliveryPopoverState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x2 triggers only the listener branch of executeBindings, unless data bits are also
     * pending.
     */
    override fun setClickListener(clickListener: DetachableViewBinder?) {
        this.mClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.clickListener)
        super.requestRebind()
    }

    /**
     * Stores the value only. It sets no dirty bit and requests no rebind.
     */
    override fun setIsLast(isLast: Boolean?) {
        this.mIsLast = isLast
    }

    /**
     * Setting 0x8 makes the next executeBindings recompute every data-driven value and rewrite all
     * data-bound views.
     */
    override fun setDeliveryStatisticsViewData(deliveryStatisticsViewData: DeliveryPopoverState?) {
        this.mDeliveryStatisticsViewData = deliveryStatisticsViewData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.deliveryStatisticsViewData)
        super.requestRebind()
    }

    /**
     * Local field 0 is the included statistics binding registered in the constructor. Other ids
     * are not tracked and return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeClStatisticsViewLayout(`object` as ArrivalInfoBinding?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Any change of the included binding (BR._all) sets bit 0x1 and returns true to ask for a
     * rebind. Bit 0x1 is outside the 0x18 data mask, so only the included binding's flush at the
     * end of executeBindings reacts to it.
     */
    private fun onChangeClStatisticsViewLayout(bindData: ArrivalInfoBinding?, fieldId: Int): Boolean {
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
     * Forwards the owner so the included binding observes the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.clStatisticsViewLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes the pending bits and clears the shared mask in one locked step. Setters running
        // during the pass then mark fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Variables are read once into locals so the whole pass works on one consistent snapshot.
        val clickListener = mClickListener
        val deliveryStatisticsViewData = mDeliveryStatisticsViewData
        var popoverClickListener: PopoverClickListener? = null
        var expandClickListener: ExpandClickListener? = null

        // Runs when the listener or everything changed (0x2 or 0x10). With a null binder both
        // listeners stay null, and the setters further down then clear the views' click handlers.
        if (dirtyFlags and 0x12L != 0L && clickListener != null) {
            var popoverListener = mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener
            if (popoverListener == null) {
                popoverListener = PopoverClickListener()
                mClickListenerClickBtnToPopoverAndroidViewViewOnClickListener = popoverListener
            }
            // setValue returns the cached wrapper itself for a non-null binder, so
            // popoverClickListener ends up as that shared instance.
            popoverClickListener = popoverListener.setValue(clickListener)
            var expandListener = mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener
            if (expandListener == null) {
                expandListener = ExpandClickListener()
                mClickListenerClickBtnToExpandDeliveryStatisticsViewAndroidViewViewOnClickListener = expandListener
            }
            expandClickListener = expandListener.setValue(clickListener)
        }

        var exceptionInfos: List<DisplayText>? = null
        var hasExceptionInfos = false
        var hasNudgingShippingInfos = false
        var hasDescriptions = false
        var nudgingShippingInfos: List<DisplayText>? = null
        var extraConditionVisible = false
        var hasSingleDescription = false
        var hasMultipleDescriptions = false
        var extraCondition: String? = null
        var exceptionInfoText: CharSequence? = null
        var limitIslandInfo: String? = null
        var descriptions: List<DisplayText>? = null
        var hasAnyDescription = false
        var imageUrl: String? = null
        var todayDeliveryTitleText: SpannableStringBuilder? = null
        var nudgingShippingInfoText: SpannableStringBuilder? = null
        var isExpandable = false
        var deliveryFee: SpannableString? = null
        var deliveryCompanyName: SpannableString? = null
        var limitIslandInfoVisible = false
        var deliveryFeeLayoutVisible = false
        var descriptionLayoutVisible = false
        var isSelected = false
        var todayDeliveryTitleVisible = false
        var arrivalStatistics: ShippingDeliveryStatistics.ArrivalStatistics? = null
        var deliveryCompanyNameVisible = false

        // Mask 0x18 is the data-or-all case. Every derived value below is computed only then;
        // otherwise the locals keep their defaults and the view writers are skipped too.
        if (dirtyFlags and 0x18L != 0L) {
            var isTodayDelivery = false
            var deliveryFeeInfo: TextInfo? = null
            var todayDeliveryTitles: List<DisplayText>? = null
            // A null state leaves every field at its default: lists null, strings null and flags
            // false. All sections then end up hidden.
            if (deliveryStatisticsViewData != null) {
                arrivalStatistics = deliveryStatisticsViewData.badge
                imageUrl = deliveryStatisticsViewData.label
                isSelected = deliveryStatisticsViewData.isLoading
                exceptionInfos = deliveryStatisticsViewData.trackingItems
                isTodayDelivery = deliveryStatisticsViewData.isSelected
                limitIslandInfo = deliveryStatisticsViewData.tagText
                nudgingShippingInfos = deliveryStatisticsViewData.popoverItems
                isExpandable = deliveryStatisticsViewData.isExpandable
                extraCondition = deliveryStatisticsViewData.subtitle
                deliveryFeeInfo = deliveryStatisticsViewData.statistics
                descriptions = deliveryStatisticsViewData.infoItems
                todayDeliveryTitles = deliveryStatisticsViewData.descriptionItems
            }
            if (dirtyFlags and 0x18L != 0L) {
                // Each boolean picks one of two bits. Later steps test those bits instead of
                // re-evaluating the condition, which decides whether dependent values such as
                // description texts and labels are read at all.
                dirtyFlags = dirtyFlags or if (isExpandable) 0x100000L else 0x80000L
            }
            hasExceptionInfos = exceptionInfos != null
            // toCharSequence is called even for a null list, so the extension must handle null
            // receivers. Visibility is decided separately from hasExceptionInfos and the list
            // size.
            exceptionInfoText = exceptionInfos.toCharSequence(root.context)
            // isSelected from the state chooses between two modes: today-delivery title shown and
            // description layout hidden, or the reverse.
            descriptionLayoutVisible = !isTodayDelivery
            todayDeliveryTitleVisible = isTodayDelivery
            val limitIslandInfoEmpty = TextUtils.isEmpty(limitIslandInfo)
            hasNudgingShippingInfos = nudgingShippingInfos != null
            root.context
            // The nudging items are joined into one spannable with a single space between items.
            nudgingShippingInfoText = nudgingShippingInfos.toSpannableStringBuilder(root.context, false, true, " ")
            val extraConditionEmpty = TextUtils.isEmpty(extraCondition)
            // The fee layout follows the presence of the fee info object, not whether its
            // spannables are empty.
            deliveryFeeLayoutVisible = deliveryFeeInfo != null
            hasDescriptions = descriptions != null
            root.context
            todayDeliveryTitleText = todayDeliveryTitles.toSpannableStringBuilder(root.context, false, false, " ")
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = if (hasExceptionInfos) {
                    dirtyFlags or 0x400L
                } else {
                    dirtyFlags or 0x200L
                }
            }
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = dirtyFlags or if (todayDeliveryTitleVisible) 0x1000000L else 0x800000L
            }
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = if (hasNudgingShippingInfos) {
                    dirtyFlags or 0x40L
                } else {
                    dirtyFlags or 0x20L
                }
            }
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = dirtyFlags or if (hasDescriptions) 0x10000L else 0x8000L
            }
            if (deliveryFeeInfo != null) {
                deliveryFee = deliveryFeeInfo.shippingFeeSpannable
                deliveryCompanyName = deliveryFeeInfo.shippingInfoSpannable
            }
            // A null descriptions list counts as size 0. For example, a 2-item list gives
            // hasAnyDescription true, hasSingleDescription false and hasMultipleDescriptions true.
            val descriptionsSize = if (descriptions != null) descriptions.size else 0
            limitIslandInfoVisible = !limitIslandInfoEmpty
            extraConditionVisible = !extraConditionEmpty
            val deliveryCompanyNameEmpty = TextUtils.isEmpty(deliveryCompanyName)
            hasAnyDescription = descriptionsSize > 0
            hasSingleDescription = descriptionsSize == 1
            hasMultipleDescriptions = descriptionsSize > 1
            if (dirtyFlags and 0x18L != 0L) {
                // The "any description" case sets 0x4000 (build the first item's text) and
                // 0x10000000 (build the joined text). The no-description case sets 0x2000 and
                // 0x8000000, which nothing reads later.
                dirtyFlags = dirtyFlags or if (hasAnyDescription) 0x10004000L else 0x8002000L
            }
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = dirtyFlags or if (hasSingleDescription) 0x4000000L else 0x2000000L
            }
            if (dirtyFlags and 0x18L != 0L) {
                // With more than one description, 0x100 unlocks reading index 1 and 0x400000
                // unlocks reading the popover labels. With a 2-item list both are set.
                dirtyFlags = dirtyFlags or if (hasMultipleDescriptions) 0x400100L else 0x200080L
            }
            deliveryCompanyNameVisible = !deliveryCompanyNameEmpty
        }

        var firstDescriptionText: SpannableStringBuilder? = null
        // 0x4000 is only set when the size is greater than 0, so indexing 0 cannot go out of range
        // here.
        if (dirtyFlags and 0x4000L != 0L) {
            val firstDescription = if (descriptions != null) descriptions[0] else null
            firstDescriptionText = firstDescription.toSpannableStringBuilder(root.context, false, delimiter = " ")
        }

        var deliveryTitleLayoutVisible = false
        var deliveryInfoListVisible = false
        var todayDeliveryDescriptionVisible = false
        // Visibility that combines several earlier flags. The title layout needs a non-empty
        // description list. The info list needs isExpandable together with the value taken from
        // isLoading. The today description needs today mode together with descriptions.
        if (dirtyFlags and 0x18L != 0L) {
            deliveryTitleLayoutVisible = if (hasDescriptions) hasAnyDescription else false
            deliveryInfoListVisible = if (isExpandable) isSelected else false
            todayDeliveryDescriptionVisible = if (todayDeliveryTitleVisible) hasAnyDescription else false
            if (dirtyFlags and 0x18L != 0L) {
                // The hidden-title bit 0x800 later triggers reading the arrival badge, to decide
                // whether the statistics divider is still needed.
                dirtyFlags = if (deliveryTitleLayoutVisible) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            }
            if (dirtyFlags and 0x18L != 0L) {
                dirtyFlags = if (todayDeliveryDescriptionVisible) {
                    dirtyFlags or 0x40000000L
                } else {
                    dirtyFlags or 0x20000000L
                }
            }
        }

        // Bit 0x400 is only set when exceptionInfos is non-null, so the list must be non-null and
        // non-empty for the exception text to show.
        val hasExceptionInfoItems = dirtyFlags and 0x400L != 0L && (if (exceptionInfos != null) exceptionInfos.size else 0) > 0

        var secondDescriptionText: SpannableStringBuilder? = null
        // 0x100 is only set when there are at least 2 descriptions, so index 1 exists.
        if (dirtyFlags and 0x100L != 0L) {
            val secondDescription = if (descriptions != null) descriptions[1] else null
            val context = root.context
            secondDescriptionText = secondDescription.toSpannableStringBuilder(context, false, delimiter = " ")
        }

        var popoverItems: List<String>? = null
        var hasPopoverItems = false
        // 0x4400000 covers both single-description (0x4000000) and multiple-description (0x400000)
        // cases. Only then are the labels read, to decide whether a popover icon is shown.
        if (0x4400000L and dirtyFlags != 0L) {
            if (deliveryStatisticsViewData != null) {
                popoverItems = deliveryStatisticsViewData.labels
            }
            hasPopoverItems = popoverItems != null
        }

        var singleDescriptionPopoverVisible = false
        var descriptionsText: SpannableStringBuilder? = null
        // 0x10000000 is set only when at least one description exists. All descriptions are then
        // joined with spaces for the today-delivery description text.
        if (dirtyFlags and 0x10000000L != 0L) {
            root.context
            descriptionsText = descriptions.toSpannableStringBuilder(root.context, false, false, " ")
        }

        // Nudging text shows only when the list was non-null (bit 0x40) and has at least one item.
        var nudgingShippingInfoVisible = dirtyFlags and 0x40L != 0L && (if (nudgingShippingInfos != null) nudgingShippingInfos.size else 0) > 0
        var extraDescriptionText: CharSequence? = null
        var todayDeliveryDescriptionText: SpannableStringBuilder? = null
        var multipleDescriptionPopoverVisible = false
        var exceptionInfoVisible = false
        var descriptionText: CharSequence? = null
        if (dirtyFlags and 0x18L != 0L) {
            if (!hasNudgingShippingInfos) {
                nudgingShippingInfoVisible = false
            }
            singleDescriptionPopoverVisible = if (hasSingleDescription) hasPopoverItems else false
            // Empty strings, rather than null, are used for the extra and first description texts
            // when those sections are hidden.
            extraDescriptionText = if (hasMultipleDescriptions) secondDescriptionText else ""
            todayDeliveryDescriptionText = if (!hasAnyDescription) null else descriptionsText
            multipleDescriptionPopoverVisible = if (hasMultipleDescriptions) hasPopoverItems else false
            exceptionInfoVisible = if (!hasExceptionInfos) false else hasExceptionInfoItems
            descriptionText = if (!hasAnyDescription) "" else firstDescriptionText
        } else {
            nudgingShippingInfoVisible = false
        }

        var hasArrivalStatistics = false
        // 0x40000800 combines the hidden-title bit with the visible-today-description bit. Each of
        // those cases needs a value the earlier blocks may not have read.
        if (dirtyFlags and 0x40000800L != 0L) {
            if (dirtyFlags and 0x800L != 0L) {
                if (deliveryStatisticsViewData != null) {
                    arrivalStatistics = deliveryStatisticsViewData.badge
                }
                // With a null state, arrivalStatistics keeps the badge value read in the data
                // block, which is null too. A present badge sets 0x40000 so its title is checked.
                hasArrivalStatistics = arrivalStatistics != null
                if (dirtyFlags and 0x800L != 0L) {
                    dirtyFlags = if (hasArrivalStatistics) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
            }
            if (dirtyFlags and 0x40000000L != 0L) {
                // In today-description mode the popover icon depends only on whether labels exist.
                // The labels are re-read because 0x4400000 may not have been set in that mode.
                hasPopoverItems = (if (deliveryStatisticsViewData != null) deliveryStatisticsViewData.labels else popoverItems) != null
            }
        }

        val dataChanged = dirtyFlags and 0x18L
        var todayDeliveryPopoverVisible = false
        if (dataChanged != 0L) {
            todayDeliveryPopoverVisible = if (!todayDeliveryDescriptionVisible) false else hasPopoverItems
        }
        // Only evaluated when a badge exists (0x40000). A null or empty title counts as empty.
        val arrivalTitleNotEmpty = if (dirtyFlags and 0x40000L != 0L) !TextUtils.isEmpty(arrivalStatistics?.title) else false
        // The divider above the statistics view shows when the title layout is visible. With the
        // title hidden, it shows only if the badge exists and its title is non-empty. For example,
        // no descriptions with a badge titled "x" gives true, and with no badge it gives false.
        val statisticsViewDividerVisible = if (dataChanged != 0L) {
            if (deliveryTitleLayoutVisible) {
                true
            } else if (dirtyFlags and 0x800L == 0L || !hasArrivalStatistics) {
                false
            } else {
                arrivalTitleNotEmpty
            }
        } else {
            false
        }

        // The listener and full-refresh paths reapply all four listeners. The root row gets the
        // expand listener and the three popover frames get the popover listener; null values clear
        // them.
        if (dirtyFlags and 0x12L != 0L) {
            this.clDeliveryInfoLayout.setOnClickListener(expandClickListener)
            this.mboundView11.setOnClickListener(popoverClickListener)
            this.mboundView5.setOnClickListener(popoverClickListener)
            this.mboundView8.setOnClickListener(popoverClickListener)
        }
        if (dataChanged != 0L) {
            // Every data-driven view is rewritten together, so a data change never leaves part of
            // the row showing an earlier state.
            BindingAdapters.setVisible(this.clDeliveryTitleLayout, deliveryTitleLayoutVisible)
            // Hands the badge to the included binding. It renders the badge on its own pending
            // bindings, which the final flush executes.
            this.clStatisticsViewLayout.setStatisticsViewData(arrivalStatistics)
            BindingAdapters.setSrcImage(this.ivDeliveryIcon, imageUrl, false, 0, null, false, false, null, false, false, 0, null)
            // The expand button's selected state comes from isLoading, and its visibility from
            // isExpandable.
            this.ivExpandDeliveryInfoBtn.isSelected = isSelected
            BindingAdapters.setVisible(this.ivExpandDeliveryInfoBtn, isExpandable)
            BindingAdapters.setVisible(this.llDeliveryDescriptionLayout!!, descriptionLayoutVisible)
            BindingAdapters.setVisible(this.llDeliveryFeeLayout, deliveryFeeLayoutVisible)
            BindingAdapters.setVisible(this.llDeliveryInfoList, deliveryInfoListVisible)
            BindingAdapters.setVisible(this.llLimitIslandInfo, limitIslandInfoVisible)
            BindingAdapters.setVisible(this.mboundView11, multipleDescriptionPopoverVisible)
            TextViewBindingAdapter.setText(this.mboundView23, limitIslandInfo)
            BindingAdapters.setVisible(this.mboundView5, todayDeliveryPopoverVisible)
            BindingAdapters.setVisible(this.mboundView8, singleDescriptionPopoverVisible)
            // View 9 and the extra description are tied to having more than one description.
            BindingAdapters.setVisible(this.mboundView9, hasMultipleDescriptions)
            BindingAdapters.setVisible(this.tvDeliveryCompanyName, deliveryCompanyNameVisible)
            TextViewBindingAdapter.setText(this.tvDeliveryCompanyName, deliveryCompanyName)
            BindingAdapters.setVisible(this.tvDeliveryDescription, hasAnyDescription)
            TextViewBindingAdapter.setText(this.tvDeliveryDescription, descriptionText)
            BindingAdapters.setVisible(this.tvDeliveryExtraCondition, extraConditionVisible)
            TextViewBindingAdapter.setText(this.tvDeliveryExtraCondition, extraCondition)
            BindingAdapters.setVisible(this.tvDeliveryExtraDescription, hasMultipleDescriptions)
            TextViewBindingAdapter.setText(this.tvDeliveryExtraDescription, extraDescriptionText)
            TextViewBindingAdapter.setText(this.tvDeliveryFee, deliveryFee)
            BindingAdapters.setVisible(this.tvExceptionInfo, exceptionInfoVisible)
            TextViewBindingAdapter.setText(this.tvExceptionInfo, exceptionInfoText)
            BindingAdapters.setVisible(this.tvNudgingShippingInfo, nudgingShippingInfoVisible)
            TextViewBindingAdapter.setText(this.tvNudgingShippingInfo, nudgingShippingInfoText)
            BindingAdapters.setVisible(this.tvTodayDeliveryDescription, todayDeliveryDescriptionVisible)
            TextViewBindingAdapter.setText(this.tvTodayDeliveryDescription, todayDeliveryDescriptionText)
            BindingAdapters.setVisible(this.tvTodayDeliveryTitle, todayDeliveryTitleVisible)
            TextViewBindingAdapter.setText(this.tvTodayDeliveryTitle, todayDeliveryTitleText)
            // The fee divider follows the company name's visibility rather than the fee text.
            BindingAdapters.setVisible(this.vDeliveryFeeDivider, deliveryCompanyNameVisible)
            BindingAdapters.setVisible(this.vDeliveryStatisticsViewDivider, statisticsViewDividerVisible)
        }
        // Runs unconditionally, so the included statistics binding's pending work is flushed in
        // every pass, including passes where only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(this.clStatisticsViewLayout)
    }

    /**
     * Adapts a DetachableViewBinder to a click listener that calls its unbind with the tapped
     * view.
     */
    class PopoverClickListener : View.OnClickListener {
        private var value: DetachableViewBinder? = null
        /**
         * Returning null for a null binder lets callers pass the result straight to
         * setOnClickListener to clear the handler.
         */
        fun setValue(value: DetachableViewBinder?): PopoverClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Listeners reach views only after setValue received a non-null binder, so the
            // assertion holds for listeners attached by executeBindings.
            value!!.unbind(view)
        }
    }

    /**
     * Same pattern as PopoverClickListener, but a click calls bind on the binder with the tapped
     * view. It is attached to the row root.
     */
    class ExpandClickListener : View.OnClickListener {
        private var value: DetachableViewBinder? = null
        fun setValue(value: DetachableViewBinder?): ExpandClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.bind(view)
        }
    }
}
