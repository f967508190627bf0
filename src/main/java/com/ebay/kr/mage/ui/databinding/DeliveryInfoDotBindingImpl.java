/*
 * Implements the dot row with one dirty-flag word shared by the setter, invalidateAll and
 * executeBindings. setDeliveryInfoDetail sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes the flags and clears them, then writes the stored string into the text view if either bit
 * was set. The constructor resolves the views once from the inflated root through mapBindings: the
 * dot image by its id, and the container and text view by their binding slots.
 */
package com.ebay.kr.mage.ui.databinding;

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

import com.ebay.kr.mage.ui.BindingVariableIds;
import com.ebay.kr.mage.ui.ResourceIds;

public class DeliveryInfoDotBindingImpl extends DeliveryInfoDotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The dot image is looked up by id and placed in slot 2 of the three-slot array that
        // mapBindings fills; slots 0 and 1 hold the root container and the text view.
        sViewsWithIds.put(ResourceIds.IdRes2.ivDot, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2, so the
     * first executeBindings still writes the text.
     */
    private long mDirtyFlags = -1;
    public DeliveryInfoDotBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryInfoDotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup once they are held in fields.
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setDeliveryInfoDetail(@Nullable String deliveryInfoDetail) {
        this.mDeliveryInfoDetail = deliveryInfoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.deliveryInfoDetail);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the same lock means a setter call that
            // races with this method marks the flags again for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliveryInfoDetail = this.mDeliveryInfoDetail;

        // Mask 0x3 covers both a new value (0x1) and a full invalidation (0x2); for example, after
        // setDeliveryInfoDetail(null) the flags are 0x1 and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, deliveryInfoDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, reporting the variable as
        // unknown to this layout.
        if (BindingVariableIds.deliveryInfoDetail == variableId) {
            setDeliveryInfoDetail((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
