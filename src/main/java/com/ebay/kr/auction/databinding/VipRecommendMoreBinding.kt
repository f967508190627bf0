/*
 * Binds a recommendation view holder to the "more" row of a recommendation layout: it attaches a
 * click listener to clMoreLayout and applies two resource colors to it.
 * setVipRecommendListViewHolder marks bit 0x1 and invalidateAll sets 0x2. executeBindings consumes
 * these bits, rebinding the listener on either bit and applying the colors only on 0x2. The nested
 * MoreClickListener is created once, cached in a field and rebound to the current holder. On a
 * click it opens the button's landing URL through ExecutorFactory and then hands the button's
 * tracking data to the holder.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionBindingAdapters
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TabRecommendViewHolder
import app.vip.VipRecommendListData as VipRecommendList

/**
 * Slot 0 is the root, and slots 1 through 11 go to the base constructor in the order shown; slots
 * 2 to 11 are located through the view ids registered in the companion.
 */
open class VipRecommendMoreBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : VipRecommendBinding(
    bindingComponent, root, bindings[3] as ConstraintLayout?, bindings[1] as ConstraintLayout?, bindings[10] as View?, bindings[11] as View?, bindings[4] as AppCompatImageView?, bindings[9] as AppCompatImageView?, bindings[8] as AppCompatTextView?, bindings[7] as RecyclerView?, bindings[6] as RecyclerView?, bindings[5] as AppCompatTextView?, bindings[2] as View?
) {
    /**
     * Kept across passes, so a change of holder reuses one listener object instead of allocating a
     * new one.
     */
    private var moreClickListener: MoreClickListener? = null
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    public final override fun executeBindings() {
        var moreClickListener: MoreClickListener? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val dataVipRecommendListViewHolder = mVipRecommendListViewHolder
        // Runs on a holder change or a full invalidate. With a null holder the local listener
        // stays null and setOnClickListener(null) removes clicks, although the cached instance
        // keeps its last holder.
        if (dirtyFlags and 0x3L != 0L) {
            if (dataVipRecommendListViewHolder != null) {
                // reuse the cached listener
                moreClickListener = this.moreClickListener
                if (moreClickListener == null) {
                    moreClickListener = MoreClickListener()
                    this.moreClickListener = moreClickListener
                }
                // bind returns this for a non-null holder, so the same cached object is attached.
                moreClickListener = moreClickListener.bind(dataVipRecommendListViewHolder)
            }
            this.clMoreLayout.setOnClickListener(moreClickListener)
        }
        // The colors depend on no variable, so they are applied only on a full invalidate, which
        // the init block triggers once.
        if (dirtyFlags and 0x2L != 0L) {
            val clMoreLayout = this.clMoreLayout
            AuctionBindingAdapters.setViewLayerValue(clMoreLayout, getColorFromResource(clMoreLayout, R.color.red_dark_breeze), null, getColorFromResource(this.clMoreLayout, R.color.alpha120), null)
        }
    }

    init {
        clMoreLayout.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Sets only 0x2, which also matches mask 0x3, so a full pass both rebinds the listener and
     * applies the colors.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 90 belongs to this binding; any other id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (90 == variableId) {
            setVipRecommendListViewHolder(variable as TabRecommendViewHolder?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setVipRecommendListViewHolder(VipRecommendListViewHolder: TabRecommendViewHolder?) {
        this.mVipRecommendListViewHolder = VipRecommendListViewHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(90)
        super.requestRebind()
    }

    open class MoreClickListener : View.OnClickListener {
        private var value: TabRecommendViewHolder? = null

        /**
         * Returning null for a null holder lets the caller pass the result straight to
         * setOnClickListener.
         */
        fun bind(value: TabRecommendViewHolder?): MoreClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Reads the holder's item when the click arrives, so it uses the item bound at that
         * moment. Nothing happens when the button is null; otherwise navigation runs first and
         * tracking is recorded after it.
         */
        final override fun onClick(arg0: View) {
            val holder = value
            val vipRecommendList = holder!!.item as VipRecommendList
            val button = vipRecommendList.data.button
            // button != null
            if (button != null) {
                ExecutorFactory.create(holder.itemView.context, button.landingUrl).execute(holder.itemView.context)
                holder.bindTracking(button.tracking, arg0)
            }
        }
    }

    companion object {
        // included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps ten layout ids to slots 2 through 11; slots 0 and 1 have no id entry.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.space_top, 2)
            sViewsWithIds.put(R.id.cl_more_layout, 3)
            sViewsWithIds.put(R.id.tv_more_text, 4)
            sViewsWithIds.put(R.id.tv_btn_more_text, 5)
            sViewsWithIds.put(R.id.vip_recommend_container, 6)
            sViewsWithIds.put(R.id.vip_recommend_banner, 7)
            sViewsWithIds.put(R.id.iv_right, 8)
            sViewsWithIds.put(R.id.iv_left, 9)
            sViewsWithIds.put(R.id.separator_more_top, 10)
            sViewsWithIds.put(R.id.separator_more_top_round, 11)
        }
    }
}
