/*
 * Binds a company cell (logo image and name text) inside a clickable ConstraintLayout and forwards
 * clicks to a BroadcastScheduleViewHolder. setData and setHolder store values in fields inherited
 * from LogoItemBinding and set dirty bits. executeBindings later pushes the logo and name into
 * views, while the click listener reads the holder and data only when a click happens. mDirtyFlags
 * is shared between the setters and the binding pass under the instance lock.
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

import app.display.viewdata.ViewData;

import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.BroadcastScheduleViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class LogoTextBinding extends LogoItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit value 1 marks the holder, 2 the data, and 4 a full rebind from invalidateAll.
     */
    private long mDirtyFlags;

    @Nullable
    private final View.OnClickListener mCallback22;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppCompatTextView mboundView2;

    public LogoTextBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots, all found through binding tags because sViewsWithIds is null: the root at
        // 0, the logo image at 1 and the name text at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // com.ebay.kr.auction.generated.callback.ViewClickListener.ClickCallback
    public final void onSourceClick(int sourceId, View view) {
        BroadcastScheduleViewHolder broadcastScheduleViewHolder = this.mHolder;
        ViewData.CompanyViewData.CompanyCellData companyCellData = this.mData;
        if (broadcastScheduleViewHolder != null) {
            broadcastScheduleViewHolder.openBroadcastSchedule(view, companyCellData);
        }
    }

    @Override // com.ebay.kr.auction.databinding.LogoItemBinding
    public final void setData(@Nullable ViewData.CompanyViewData.CompanyCellData companyCellData) {
        this.mData = companyCellData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // com.ebay.kr.auction.databinding.LogoItemBinding
    public final void setHolder(@Nullable BroadcastScheduleViewHolder broadcastScheduleViewHolder) {
        this.mHolder = broadcastScheduleViewHolder;
        synchronized (this) {
            // executeBindings never updates a view for a holder change, so this bit alone leads to
            // a pass that writes nothing.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        String logo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewData.CompanyViewData.CompanyCellData companyCellData = this.mData;
        // Mask 6 is non-zero after setData or invalidateAll; for example, after setData only the
        // flags are 2, so the logo and name are rebound but the click listener is left as it was.
        long dataDirty = dirtyFlags & 6;
        // A null data still clears the image and text, because the null values are passed on to
        // the adapters below.
        if (dataDirty == 0 || companyCellData == null) {
            name = null;
            logo = null;
        } else {
            logo = companyCellData.getLogo();
            name = companyCellData.getName();
        }
        if (dataDirty != 0) {
            BindingAdapters.setSrcImage(this.ivLogo, logo, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and on
        // later full rebinds.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback22);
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
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 39 and 24 match the ids passed to notifyPropertyChanged in setHolder and setData; any
        // other id returns false.
        if (39 == variableId) {
            setHolder((BroadcastScheduleViewHolder) variable);
        } else {
            if (24 != variableId) {
                return false;
            }
            setData((ViewData.CompanyViewData.CompanyCellData) variable);
        }
        return true;
    }

    private LogoTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1]);
        // Overwritten by invalidateAll below, which leaves only bit 4 for the first pass.
        this.mDirtyFlags = -1L;
        this.ivLogo.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        // The 1 is the source id handed back to onSourceClick, where it goes unused.
        // The callback is created before invalidateAll, so the first pass attaches a non-null
        // listener.
        this.mCallback22 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
