/*
 * Binds the backcolor and color strings onto a pair of button containers and their label texts.
 * Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings later
 * takes and clears the bits and updates only the views those bits affect. Bit 1 marks backcolor,
 * bit 2 marks color and bit 4 marks a full refresh from invalidateAll.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ButtonPairBinding extends SmileClubHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places three more views in binding slots 5 to 7 so mapBindings stores them even though no
     * expression uses them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock; zero means the views already show
     * mBackcolor and mColor.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131297617, 5);
        sViewsWithIds.put(2131298232, 6);
        sViewsWithIds.put(2131298233, 7);
    }

    public ButtonPairBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slots 1 to 4 are the
        // bound button views and slots 5 to 7 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over by index.
    private ButtonPairBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (LinearLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        // invalidateAll at the end of the constructor overwrites this with 4, so the first pass
        // binds everything.
        this.mDirtyFlags = -1;
        this.clLeftButton.setTag(null);
        this.clRightButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvLeftButtonText.setTag(null);
        this.tvRightButtonText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setBackcolor(@Nullable String backcolor) {
        this.mBackcolor = backcolor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with the same id that setVariable maps back to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setColor(@Nullable String color) {
        this.mColor = color;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a setter racing this pass either
        // lands in the snapshot or sets a fresh bit that schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String backcolor = this.mBackcolor;
        String color = this.mColor;
        // Mask 7 covers all three bits, so both containers change when either string changes or on
        // a full refresh.
        if ((dirtyFlags & 7) != 0) {
            AuctionBindingAdapters.setViewLayerValueFromString(this.clLeftButton, backcolor, color);
            AuctionBindingAdapters.setViewLayerValueFromString(this.clRightButton, backcolor, color);
        }
        // Mask 6 leaves out bit 1: after setBackcolor alone the flags are 1, so 1 & 7 gives 1 and
        // the containers update, but 1 & 6 gives 0 and the label colours stay as they are.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setTextColorString(this.tvLeftButtonText, color, null);
            BindingAdapters.setTextColorString(this.tvRightButtonText, color, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone passes both masks, so every bound view is
            // rebound.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 4 and 15 are handled, each the id its setter notifies with; any other id
        // returns false.
        if (4 == variableId) {
            setBackcolor((String) variable);
            return true;
        } else if (15 != variableId) {
            return false;
        } else {
            setColor((String) variable);
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so values reach the views only through the setters
        // and invalidateAll.
        return false;
    }
}
