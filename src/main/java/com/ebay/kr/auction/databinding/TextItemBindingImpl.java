/*
 * Supplies the data-binding implementation of IconBinding2 for a layout with a root
 * ConstraintLayout, a text view and a check_box image view. setVariable routes variable id 24 to
 * setData, which stores the PrecautionInfoSectionData and marks bit 0x1 dirty. invalidateAll marks
 * bit 0x2. On either bit, executeBindings copies the data's precaution text into the text view, or
 * null when no data is set.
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

import com.ebay.kr.auction.R;

import app.content.model.PrecautionInfoSectionData;

public class TextItemBindingImpl extends IconBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is resolved by the check_box id; slots 0 and 1 are the root and the text view
        // that mapBindings finds without an id.
        sViewsWithIds.put(R.id.check_box, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public TextItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills three slots, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, distinct from setData's 0x1, so a first pass after
            // construction runs the text update even with no data set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, so callers can tell it was not
        // applied.
        if (24 == variableId) {
            setData((PrecautionInfoSectionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable PrecautionInfoSectionData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending full refresh. For example, after construction the flags are
            // 0x2, and setData makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrecautionInfoSectionData Data = mData;
        String precautionText = null;

        // 0x3 covers both setData and invalidateAll. With Data null, precautionText stays null and
        // the text view is set to null, so old text is cleared rather than kept.
        if ((dirtyFlags & 0x3L) != 0 && Data != null) {
                    precautionText = Data.getPrecautionText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, precautionText);
        }
    }

}
