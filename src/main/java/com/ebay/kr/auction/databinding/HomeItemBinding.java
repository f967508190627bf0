/*
 * Binds one category cell, showing its logo and name and forwarding clicks on the cell to a
 * LinkViewHolder. Setting the data or the holder records a dirty bit and requests a rebind, and
 * executeBindings then applies only the parts those bits touch. The click listener is created once
 * in the constructor and attached on the first full bind. It reads the current holder and data
 * only at click time, so later setHolder calls need no view update.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.display.viewdata.ViewData.CategoryViewData;

import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LinkViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class HomeItemBinding extends ZenbeTorItemBinding2 implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so mapBindings fills all three slots from the views' binding tags, and the constructor
     * clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a holder change, bit 2 a data change and bit 4 a full invalidation. The initial
     * -1 sets every bit until invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private final View.OnClickListener mCallback15;

    public HomeItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped before the superclass constructor receives them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
        ));
    }

    private HomeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.clItem.setTag(null);
        this.tvIcon.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // Created once per binding; the 1 is the callback id passed back to
        // onSourceClick.
        this.mCallback15 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onSourceClick(int callbackID, View view) {
        // The callback id is ignored. Because holder and data are read at click time, a click does
        // nothing while no holder is set, and it may pass null data to openLink.
        LinkViewHolder linkViewHolder = this.mHolder;
        CategoryViewData.CategoryCellData categoryCellData = this.mData;
        if (linkViewHolder != null) {
            linkViewHolder.openLink(view, categoryCellData);
        }
    }

    @Override
    public final void setData(@Nullable CategoryViewData.CategoryCellData data) {
        // Stores the data before setting bit 2, then notifies observers with the id that
        // setVariable routes to this setter.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setHolder(@Nullable LinkViewHolder holder) {
        // Holder changes set bit 1, which executeBindings never tests, because the holder is only
        // read in onSourceClick.
        this.mHolder = holder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataLogo = null;
        String dataName = null;
        CategoryViewData.CategoryCellData categoryCellData = this.mData;
        // Masks bits 2 and 4, so new data or a full invalidation refreshes the icon and name. For
        // example, a setHolder call alone leaves 1, so 1 & 6 is 0 and no view changes.
        long bits = dirtyFlags & 6L;

        // With null data, logo and name stay null and are still passed to both views below; the
        // update is not skipped.
        if ((bits != 0L) && (categoryCellData != null)) {
            dataLogo = categoryCellData.getLogo();
            dataName = categoryCellData.getName();
        }

        // Only a full invalidation sets bit 4, so the listener is attached after construction or
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 4L) != 0L) {
            this.clItem.setOnClickListener(this.mCallback15);
        }

        if (bits != 0L) {
            BindingAdapters.setSrcImage(this.tvIcon, dataLogo, true, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean retVal = true;
        if (39 == variableId) {
            setHolder((LinkViewHolder) value);
        } else if (24 == variableId) {
            setData((CategoryViewData.CategoryCellData) value);
        } else {
            retVal = false;
        }

        return retVal;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
