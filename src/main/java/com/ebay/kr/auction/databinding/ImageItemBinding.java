/*
 * Concrete data binding for an image item that shows a seller's banner image; a tap dials the
 * seller's phone and reports tracking through the holder. setData and setHolder, or setVariable
 * with IDs 24 and 39, store their values, set dirty bits 2 and 1 and request a rebind.
 * executeBindings reloads the image when data changes and attaches the click listener only on a
 * full rebind. The click callback reads holder and data at tap time, so it acts on whatever was
 * set last.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.VipHSSellerInfo;

import com.ebay.kr.auction.common.CommonUtils;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder;
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ItemBindingViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ImageItemBinding extends ItemImageBinding implements ViewClickListener.Listener {

    /**
     * Created once in the constructor with callback ID 1. It forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The map is null, so neither view here is located through an ID entry; mapBindings relies on
     * layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ImageItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 2 slots: the ConstraintLayout root at 0 and the image at 1.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) objArrMapBindings[0], (AppCompatImageView) objArrMapBindings[1]);
        this.clItem.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll, because the first pass attaches it to
        // clItem.
        this.mCallback8 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // com.ebay.kr.auction.generated.callback.ViewClickListener.Listener
    public final void _internalCallbackOnClick(int i3, View view) {
        // Reads both variables at tap time; if either is still null, the tap does nothing. The
        // phone call starts before the tracking call.
        BaseActionViewHolder baseActionViewHolder = this.mHolder;
        VipHSSellerInfo vipHSSellerInfo = this.mData;
        if (baseActionViewHolder != null && vipHSSellerInfo != null) {
            CommonUtils.dialPhone(view.getContext(), vipHSSellerInfo.getPhone());
            baseActionViewHolder.bindActionButton(vipHSSellerInfo.getTracking(), view);
        }
    }

    @Override // com.ebay.kr.auction.databinding.ItemImageBinding
    public final void setData(@Nullable VipHSSellerInfo vipHSSellerInfo) {
        // Dirty value 2 only triggers the image branch; it does not reattach the click listener.
        this.mData = vipHSSellerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // com.ebay.kr.auction.databinding.ItemImageBinding
    public final void setHolder(@Nullable ItemBindingViewHolder itemBindingViewHolder) {
        // Dirty value 1 matches neither mask in executeBindings, so setting the holder alone
        // changes no view. The click callback reads it when tapped.
        this.mHolder = itemBindingViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j3;
        String str;
        synchronized (this) {
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipHSSellerInfo vipHSSellerInfo = this.mData;
        // Mask 6 covers data (2) and full rebind (4). After setData, 2 & 6 = 2, so the banner URL
        // is read. After setHolder alone, 1 & 6 = 0, and the image is left as it is.
        long j4 = j3 & 6;
        // If data is null while its bit is set, a null URL is still passed to setSrcImage below.
        if (j4 == 0 || vipHSSellerInfo == null) {
            str = null;
        } else {
            str = vipHSSellerInfo.getBannerUrl();
        }
        // Only a full rebind (value 4) sets the click listener. The listener object never changes,
        // so one attach is enough.
        if ((j3 & 4) != 0) {
            this.clItem.setOnClickListener(this.mCallback8);
        }
        if (j4 != 0) {
            BindingAdapters.setSrcImage(this.ivImage, str, false, 0, null, false, false, null, false, false, 0, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, and it is also the starting value the constructor
            // sets through this call.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast to ItemBindingViewHolder throws on a holder of another type. Unknown IDs return
        // false.
        if (39 == variableId) {
            setHolder((ItemBindingViewHolder) variable);
        } else {
            if (24 != variableId) {
                return false;
            }
            setData((VipHSSellerInfo) variable);
        }
        return true;
    }
}
