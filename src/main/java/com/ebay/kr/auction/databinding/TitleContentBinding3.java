/*
 * Shows a point-cashback sub-info object in two TextViews under a ConstraintLayout root, as a
 * concrete TitleContentBinding2. setData, called directly or through setVariable with id 24,
 * stores the object, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. It then reads getText2 for tvContent
 * and getText1 for tvTitle, and writes both views when either bit is set.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.PointCashbackData;

public class TitleContentBinding3 extends TitleContentBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so a binding is pending before the constructor's invalidateAll replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public TitleContentBinding3(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root and 1 and 2 for the two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleContentBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two TextViews come from slots 2 and 1, in the order the superclass constructor takes
        // them.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String tvContentText1 = null;
        String tvContentText2 = null;
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setData's bit for the next
            // pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointCashbackData.PointCashBackSubInfo data = this.mData;

        // With null data both strings stay null, so both views are given null text. For example,
        // setData(null) sets bit 1, 1 & 3 = 1, and the write below still runs.
        if (((dirtyFlags & 0x3L) != 0) && (data != null)) {
            // The getters cross over: getText2 feeds the content view and getText1 the title view.
            tvContentText1 = data.getText2();
            tvContentText2 = data.getText1();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, tvContentText1);
            TextViewBindingAdapter.setText(this.tvTitle, tvContentText2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the one that setData also notifies with; any other id returns false.
        if (24 == variableId) {
            setData((PointCashbackData.PointCashBackSubInfo) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable PointCashbackData.PointCashBackSubInfo mData) {
        // Overrides the superclass setter: the object is stored, bit 1 marks it changed, and
        // listeners are told through id 24 before the rebind is requested.
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
