/*
 * Binds a coupon-applied price object and two nullable visibility flags onto a tag image, a
 * discount price, a discount rate, a discount text and an origin price, all inside a LinearLayout.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind: data sets 0x1,
 * price visibility sets 0x2 and text visibility sets 0x4. invalidateAll sets 0x8 instead.
 * executeBindings later takes and clears those bits under the lock. It then refreshes each group
 * of views only when that group's bit or 0x8 is present, testing the masks 0x9, 0xa and 0xc. Empty
 * strings decide which views are visible, and a missing rate color falls back to a fixed value.
 */
package com.ebay.kr.auction.databinding

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import app.goods.CouponAppliedPrice

/**
 * The mapped bindings array holds the root at slot 0 and passes slots 5, 4, 3, 1 and 2 to the base
 * constructor in that order; a slot the layout lacks arrives as null through the nullable casts.
 */
open class DiscountPriceBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ProductPriceBindingBase(
    bindingComponent, root, bindings[5] as AppCompatImageView?, bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[1] as AppCompatTextView?, bindings[2] as AppCompatTextView?
) {
    /**
     * Starts with every bit set, but the init block replaces it with 0x8 through invalidateAll, so
     * the first pass refreshes every view.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * mapBindings walks the root for six slots; with no includes and no id map, views reach their
     * slots only through their binding tags.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    public final override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and zeroing under the same lock the setters use means a setter running during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        val discountPriceIsVisible = mDiscountPriceIsVisible
        val discountTextIsVisible = mDiscountTextIsVisible
        var androidxDatabindingViewDataBindingSafeUnboxBoolean = false
        var dataNormalGoodsDiscountRateColor: String? = null
        var dataNormalGoodsPriceTextsToSpannableString: SpannableStringBuilder? = null
        var dataNormalGoodsDiscountTextToSpannableString: SpannableStringBuilder? = null
        var format1: String? = null
        var toSpannableString: String? = null
        var tempDataTagUrl: String? = null
        var discountRateColorIsEmpty = false
        var tagImageVisible = false
        var discountRateVisible = false
        var originPriceVisible = false
        if (dirtyFlags and 0x9L != 0L) {
            if (data != null) {
                // read data.getTagUrl()
                tempDataTagUrl = data.tagUrl
            }
            // read TextUtils.isEmpty(data.getTagUrl())
            val tagUrlIsEmpty = TextUtils.isEmpty(tempDataTagUrl)
            // A null data or a null normalGoods leaves the rate, origin price and color null, so
            // all three empty checks come out true: the rate and origin price views are hidden and
            // the fallback color is chosen.
            val normalGoods = if (data != null) data.normalGoods else null
            var dataNormalGoodsDiscountRate: String? = null
            var dataNormalGoodsOriginPrice: String? = null
            if (normalGoods != null) {
                // read data.getNormalGoods().getDiscountRate()
                dataNormalGoodsDiscountRate = normalGoods.getDiscountRate()
                // read data.getNormalGoods().getOriginPrice()
                dataNormalGoodsOriginPrice = normalGoods.originPrice
                // read data.getNormalGoods().getDiscountRateColor()
                dataNormalGoodsDiscountRateColor = normalGoods.discountRateColor
            }
            val normalGoodsPriceTexts = normalGoods?.buildPriceTexts()
            val normalGoodsDiscountText = normalGoods?.discountText
            // read !TextUtils.isEmpty(data.getTagUrl())
            tagImageVisible = !tagUrlIsEmpty
            // The text is formatted even when the rate is null or empty; in that case
            // discountRateVisible hides the view, so the formatted text is not shown.
            format1 = String.format(tvDiscountRate.resources.getString(R.string.goods_item_discount_rate), dataNormalGoodsDiscountRate)
            // read TextUtils.isEmpty(data.getNormalGoods().getDiscountRate())
            val discountRateIsEmpty = TextUtils.isEmpty(dataNormalGoodsDiscountRate)
            toSpannableString = String.format(tvOriginPrice.resources.getString(R.string.goods_item_origin_price), dataNormalGoodsOriginPrice)
            // read TextUtils.isEmpty(data.getNormalGoods().getOriginPrice())
            val originPriceIsEmpty = TextUtils.isEmpty(dataNormalGoodsOriginPrice)
            // read TextUtils.isEmpty(data.getNormalGoods().getDiscountRateColor())
            discountRateColorIsEmpty = TextUtils.isEmpty(dataNormalGoodsDiscountRateColor)
            dataNormalGoodsPriceTextsToSpannableString = normalGoodsPriceTexts.toSpannableStringBuilder(root.context, true, false)
            dataNormalGoodsDiscountTextToSpannableString = root.context.let {
                normalGoodsDiscountText.toSpannableStringBuilder(root.context, true, true, "")
            }
            if (dirtyFlags and 0x9L != 0L) {
                dirtyFlags = dirtyFlags or (if (discountRateColorIsEmpty) 0x20L else 0x10L)
            }
            // read !TextUtils.isEmpty(data.getNormalGoods().getDiscountRate())
            discountRateVisible = !discountRateIsEmpty
            // read !TextUtils.isEmpty(data.getNormalGoods().getOriginPrice())
            originPriceVisible = !originPriceIsEmpty
        }
        var androidxDatabindingViewDataBindingSafeUnboxBoolean1 = false
        if (dirtyFlags and 0xaL != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset price-visibility flag passes
            // false to setVisible.
            androidxDatabindingViewDataBindingSafeUnboxBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(discountPriceIsVisible)
        }
        if (dirtyFlags and 0xcL != 0L) {
            androidxDatabindingViewDataBindingSafeUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(discountTextIsVisible)
        }
        var discountRateColor: String? = null
        if (dirtyFlags and 0x9L != 0L) {
            // fall back to the default red when no color is given
            if (discountRateColorIsEmpty) {
                discountRateColor = "#c92931"
            } else {
                discountRateColor = dataNormalGoodsDiscountRateColor
            }
        }
        // Views that depend on data are written only when data changed or everything was
        // invalidated; a change to a visibility flag alone skips this block.
        if (dirtyFlags and 0x9L != 0L) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.ivTagImage, tagImageVisible)
            // The tag URL goes to setSrcImage even when it is empty; the visibility set just
            // before comes from the same emptiness check.
            com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivTagImage, tempDataTagUrl, false, 0, null, false, false, null, false, false, 0, null)
            TextViewBindingAdapter.setText(this.tvDiscountPrice, dataNormalGoodsPriceTextsToSpannableString)
            TextViewBindingAdapter.setText(this.tvDiscountRate, format1)
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvDiscountRate, discountRateVisible)
            with(com.ebay.kr.mage.common.binding.BindingAdapters) { tvDiscountRate.setTextColorString(discountRateColor, null) }
            TextViewBindingAdapter.setText(this.tvDiscountText, dataNormalGoodsDiscountTextToSpannableString)
            TextViewBindingAdapter.setText(this.tvOriginPrice, toSpannableString)
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvOriginPrice, originPriceVisible)
        }
        if (dirtyFlags and 0xaL != 0L) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvDiscountPrice, androidxDatabindingViewDataBindingSafeUnboxBoolean1)
        }
        if (dirtyFlags and 0xcL != 0L) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvDiscountText, androidxDatabindingViewDataBindingSafeUnboxBoolean)
        }
    }

    init {
        ivTagImage.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        tvDiscountPrice.setTag(null)
        tvDiscountRate.setTag(null)
        tvDiscountText.setTag(null)
        tvOriginPrice.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stays true until executeBindings consumes every dirty bit, including the 0x8 set at
     * construction.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags instead of ORing them: 0x8 alone matches all three masks in
     * executeBindings, so the next pass rewrites every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * This binding registers no observable field, so no field change ever marks a bit.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes ids 24, 29 and 30 to their setters and returns false for any other id, which tells
     * the caller the variable does not belong to this binding.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (24 == variableId) {
            setData(variable as CouponAppliedPrice?)
            variableSet = true
        } else if (29 == variableId) {
            setDiscountPriceIsVisible(variable as Boolean?)
            variableSet = true
        } else if (30 == variableId) {
            setDiscountTextIsVisible(variable as Boolean?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The field is stored before the bit is set, so a pass that picks up 0x1 reads the new value;
     * requestRebind schedules that pass.
     */
    final override fun setData(Data: CouponAppliedPrice?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is tested only through mask 0xa, which touches nothing but the discount price
     * visibility.
     */
    final override fun setDiscountPriceIsVisible(DiscountPriceIsVisible: Boolean?) {
        this.mDiscountPriceIsVisible = DiscountPriceIsVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is tested only through mask 0xc, which touches nothing but the discount text
     * visibility.
     */
    final override fun setDiscountTextIsVisible(DiscountTextIsVisible: Boolean?) {
        this.mDiscountTextIsVisible = DiscountTextIsVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    companion object {
        // included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * With no id map, none of the six slots is looked up by view id.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
