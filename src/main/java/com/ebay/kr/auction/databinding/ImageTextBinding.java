/*
 * Binds a layout with an icon, a title text and a divider under a LinearLayout root. The binding
 * pass has no variables to apply and only clears the dirty state. The public constructor maps the
 * views into a four-slot array using sViewsWithIds and passes slots 1 to 3 to the superclass. It
 * then marks everything dirty so that one binding pass is scheduled.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;

public class ImageTextBinding extends IconNameBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child id to its slot in the bindings array; slot 0 is the root, which is why three
     * entries fill a four-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: invalidateAll sets 1, executeBindings resets to 0, and hasPendingBindings
     * tests for nonzero.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_delivery, 1);
        sViewsWithIds.put(R.id.tv_delivery_title, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
    }

    public ImageTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size of 4 covers the root plus three ids, and the null sIncludes means no included
        // layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the views in a different order from the slots: divider (slot 3),
        // image (slot 1), then text (slot 2).
        super(root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        // Setting -1 turns every bit on until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags to zero, after which hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
