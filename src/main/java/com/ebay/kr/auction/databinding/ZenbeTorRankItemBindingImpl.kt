/*
 * Binds a best-ranking product cell: the rank with its colour and a best badge, an image with a
 * video overlay, the name, the price and the company's logo and name. setData sets bit 1,
 * setHolder sets bit 2 and invalidateAll sets bit 4. executeBindings writes the views for bit 1 or
 * 4 and attaches the click listeners only for bit 4. From the rank it also adds derived bit 8 or
 * 16 to its local flags. Clicks on the root and on the image both open VipActivity for the item
 * and report a tracking value through the VipProductViewHolder, which is read only when a click
 * arrives.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionBindingAdapters
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.zenbetor.ui.viewholders.VipProductViewHolder
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.binding.BindingAdapters
import app.display.viewdata.ViewData

/**
 * Indices 10, 11 and 12 are the views registered by id in sViewsWithIds; they are passed to the
 * superclass as the two guidelines and the plain View. Indices 0, 4, 5, 8 and 9 are kept here as
 * mboundView fields.
 */
class ZenbeTorRankItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : RankItemBaseBinding(
    bindingComponent,
    root,
    bindings[11] as Guideline,
    bindings[10] as Guideline,
    bindings[3] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[12] as View
), ViewClickListener.ClickCallback {

    /**
     * Every bit is set at first, until invalidateAll in init sets the flags to 4.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * mCallback21 carries source id 2 and is attached to ivImage; mCallback20 carries id 1 and is
     * attached to the root layout.
     */
    private val mCallback21: View.OnClickListener
    private val mCallback20: View.OnClickListener
    private val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    private val mboundView4: View = bindings[4] as View
    private val mboundView5: AppCompatImageView = bindings[5] as AppCompatImageView
    private val mboundView8: AppCompatImageView = bindings[8] as AppCompatImageView
    private val mboundView9: AppCompatTextView = bindings[9] as AppCompatTextView

    /**
     * Maps the 13 views of the layout into indices 0 to 12.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 13, sIncludes,
            sViewsWithIds
        )
    )

    init {
        this.ivImage.tag = null
        this.mboundView0.tag = null
        this.mboundView4.tag = null
        this.mboundView5.tag = null
        this.mboundView8.tag = null
        this.mboundView9.tag = null
        this.tvBest.tag = null
        this.tvName.tag = null
        this.tvPrice.tag = null
        this.tvRank.tag = null
        setRootTag(root)
        this.mCallback21 = ViewClickListener(this, 2)
        this.mCallback20 = ViewClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Both ids open VipActivity with the context of the clicked view. Id 2 (the image) passes
     * videoTracking to bindActionButton, and id 1 (the root) passes tracking. A null holder or any
     * other id does nothing.
     */
    override fun onSourceClick(sourceId: Int, clickSource: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val localVarHolder = mHolder
                val localVarData = mData
                if (localVarHolder != null) {
                    // With a holder set, data must be set as well, because itemNo is read through
                    // a non-null assertion.
                    VipActivity.open(clickSource.context, localVarData!!.itemNo)
                    localVarHolder.bindActionButton(localVarData.videoTracking, clickSource)
                }
            }
        } else {
            val baseViewHolderModel = mHolder
            val localVarData2 = mData
            if (baseViewHolderModel != null) {
                VipActivity.open(clickSource.context, localVarData2!!.itemNo)
                baseViewHolderModel.bindActionButton(localVarData2.tracking, clickSource)
            }
        }
    }

    /**
     * Marks bit 1, which drives every view write in executeBindings.
     */
    override fun setData(data: ViewData.BestViewData.BestCellData?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Marks bit 2, which executeBindings never tests, so only the next click sees the new holder.
     */
    override fun setHolder(holder: VipProductViewHolder?) {
        this.mHolder = holder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val data = this.mData
        val itemName: String?
        val color: Int
        val image: String?
        val compLogo: String?
        val compName: String?
        val rankString: String?
        val price: String?
        val isBestVisible: Boolean
        val hasOverlay: Boolean
        // A pass needs bit 1 or bit 4; otherwise no view is written and only the listener check
        // below can apply.
        if ((flags and 5L) != 0L) {
            val rank: Int
            // Null data binds rank 0, so the best badge shows and the rank text reads "0"; every
            // other value is null or false.
            if (data != null) {
                hasOverlay = data.isVod
                price = data.price
                image = data.image
                compLogo = data.compLogo
                compName = data.compName
                itemName = data.name
                rank = data.index
            } else {
                price = null
                image = null
                compLogo = null
                compName = null
                itemName = null
                rank = 0
                hasOverlay = false
            }
            // ranks after the top three get the second text color and no best badge
            val isOutOfBest = rank > 3
            rankString = rank.toString()
            // Example: index 3 gives isOutOfBest false and isBestVisible true, and index 4 gives
            // the reverse. The two tests agree for every integer rank.
            isBestVisible = 4 > rank
            if ((flags and 5L) != 0L) {
                // Bit 16 marks a rank outside the best and bit 8 one inside it; neither bit is
                // read later in this method.
                flags = flags or if (isOutOfBest) 16L else 8L
            }
            // The colour is resolved from tvRank's resources and applied as its text colour in the
            // write block below.
            color = ViewDataBinding.getColorFromResource(this.tvRank, if (isOutOfBest) 2131099852 else 2131099861)
        } else {
            compName = null
            image = null
            rankString = null
            price = null
            itemName = null
            compLogo = null
            color = 0
            isBestVisible = false
            hasOverlay = false
        }
        // Listeners are attached only in passes with bit 4; a data or holder change alone never
        // touches them.
        if ((flags and 4L) != 0L) {
            this.ivImage.setOnClickListener(this.mCallback21)
            this.mboundView0.setOnClickListener(this.mCallback20)
        }
        if ((flags and 5L) != 0L) {
            BindingAdapters.setSrcImage(
                this.ivImage,
                image,
                false,
                0,
                null,
                false,
                false,
                null,
                false,
                false,
                0,
                null
            )
            // Both overlay views follow isVod, so they are shown or hidden together.
            BindingAdapters.setVisible(this.mboundView4, hasOverlay)
            BindingAdapters.setVisible(this.mboundView5, hasOverlay)
            BindingAdapters.setSrcImage(
                this.mboundView8,
                compLogo,
                false,
                0,
                null,
                false,
                false,
                null,
                false,
                false,
                0,
                null
            )
            TextViewBindingAdapter.setText(this.mboundView9, compName)
            BindingAdapters.setVisible(this.tvBest, isBestVisible)
            TextViewBindingAdapter.setText(this.tvName, itemName)
            // The price goes through AuctionBindingAdapters with a fixed 14f argument instead of
            // plain setText.
            AuctionBindingAdapters.setPriceText(this.tvPrice, price, 14.0f, false)
            TextViewBindingAdapter.setText(this.tvRank, rankString)
            this.tvRank.setTextColor(color)
        }
    }

    /**
     * True from any setter or invalidateAll until executeBindings takes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces pending bits 1 and 2 with 4. The full pass still rewrites every view, and the
     * holder is read only when a click arrives.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Id 24 is cast to the cell data and id 39 to the holder, and a value of another type throws.
     * Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (24 == variableId) {
            this.setData(variable as ViewData.BestViewData.BestCellData?)
            return true
        }
        if (39 == variableId) {
            this.setHolder(variable as VipProductViewHolder?)
            return true
        }
        return false
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These three views are registered by id and fill indices 10 to 12, which the constructor
         * passes to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.gd_top, 10)
            put(R.id.gd_top_margin, 11)
            put(R.id.v_line, 12)
        }
    }
}
