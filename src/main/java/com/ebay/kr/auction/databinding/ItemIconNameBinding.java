/*
 * Data binding that shows one CompanyCellData's logo and name and passes clicks on the item to a
 * holder. setHolder and setData each store their value, set a dirty bit (1 for the holder, 2 for
 * the data) and request a rebind; invalidateAll sets bit 4. executeBindings reads and clears the
 * bits under the lock. It refreshes the logo and name when bit 2 or 4 is set and attaches the
 * click listener only on bit 4. A click reaches onSourceClick through mCallback23 and reads the
 * holder and data as they are at click time.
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

import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.BroadcastScheduleViewHolder2;
import com.ebay.kr.mage.common.binding.BindingAdapters;

import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData;

public class ItemIconNameBinding extends ZenbeTorItemBinding3 implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built once in the constructor with source id 1; onSourceClick ignores the id because only
     * one view uses this listener.
     */
    @Nullable
    private final View.OnClickListener mCallback23;

    private long mDirtyFlags = -1L;

    public ItemIconNameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the size of the bindings array: slot 0 is the ConstraintLayout, slot 1 the image
        // and slot 2 the text. No ids or includes need mapping, hence both nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIconNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.clItem.setTag(null);
        this.tvIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Must exist before the first binding pass, because bit 4 from invalidateAll is what
        // attaches it.
        this.mCallback23 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onSourceClick(int sourceId, View view) {
        // Copies both fields into locals so that one click uses a single snapshot. A null holder
        // drops the click, while null data is still passed on.
        BroadcastScheduleViewHolder2 broadcastScheduleViewHolder = this.mHolder;
        CompanyCellData companyCellData = this.mData;
        if (broadcastScheduleViewHolder != null) {
            broadcastScheduleViewHolder.openBroadcastSchedule(view, companyCellData);
        }
    }

    @Override
    public final void setData(@Nullable CompanyCellData companyCellData) {
        this.mData = companyCellData;
        synchronized (this) {
            // Bit 2 marks the data as changed; executeBindings tests it through mask 6.
            this.mDirtyFlags |= 2;
        }
        // 24 is the id that setVariable routes to setData, so property listeners are notified
        // under that id.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setHolder(@Nullable BroadcastScheduleViewHolder2 broadcastScheduleViewHolder) {
        this.mHolder = broadcastScheduleViewHolder;
        synchronized (this) {
            // Bit 1 on its own leads executeBindings to change no view, because the click path
            // fetches mHolder when the click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String name;
        String logo;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyCellData companyCellData = this.mData;
        // Mask 6 covers bits 2 and 4, so the image and text refresh after setData or invalidateAll
        // but not after setHolder alone. Example: flags 1 gives j2 = 0, and nothing is redrawn.
        long j2 = j & 6;
        // With no data, logo and name stay null and are still applied, which clears any earlier
        // image and text.
        if (j2 == 0 || companyCellData == null) {
            name = null;
            logo = null;
        } else {
            logo = companyCellData.getLogo();
            name = companyCellData.getName();
        }
        // Only bit 4, set by invalidateAll, attaches the listener. The listener is one fixed
        // object, so later passes have no need to set it again.
        if ((j & 4) != 0) {
            this.clItem.setOnClickListener(this.mCallback23);
        }
        if (j2 != 0) {
            // tvIcon is an AppCompatImageView, so the logo string goes to it as an image source
            // while the name goes to tvName as text.
            BindingAdapters.setSrcImage(this.tvIcon, logo, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which executeBindings treats as a full refresh: the listener plus
            // the logo and name.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableObj) {
        // 39 routes to the holder and 24 to the data. Any other id returns false to say the
        // variable is not used here, and a value of the wrong class throws ClassCastException.
        if (39 == variableId) {
            setHolder((BroadcastScheduleViewHolder2) variableObj);
        } else if (24 != variableId) {
            return false;
        } else {
            setData((CompanyCellData) variableObj);
        }
        return true;
    }
}
