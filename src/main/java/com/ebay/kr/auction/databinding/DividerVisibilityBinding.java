/*
 * Binds a layout whose divider visibility follows one Boolean variable. setShowDivider, reached
 * directly or through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * and whenever either bit was set it passes the unboxed value to BindingAdapters.setVisible for
 * vTagDivider.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public class DividerVisibilityBinding extends DeliveryNoticeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps one view id to slot 2 of the bindings array, which the private constructor passes
        // on as the ImageDisplayTextView.
        sViewsWithIds.put(2131296988, 2);
    }

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public DividerVisibilityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DividerVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout. Slots 2 and 1 go to the parent class as the
        // ImageDisplayTextView and the divider View, in that order, so mapBindings is asked for 3
        // slots.
        super(bindingComponent, root, (ImageDisplayTextView) bindings[2], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTagDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setShowDivider(@Nullable Boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id 76 that setVariable routes to this method, so observers of that
        // property are told the value changed.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showDivider = this.mShowDivider;
        // The 0x3 mask covers both the variable bit and the invalidate bit. Example: just after
        // construction the flags are 0x2 and showDivider is still null, so safeUnbox yields false
        // and setVisible receives false.
        boolean ls0 = ((dirtyFlags & 0x3L) != 0) ? safeUnbox(showDivider) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.vTagDivider, ls0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int delegate, @Nullable Object data) {
        // Only id 76 is handled. Any other id returns false, which tells the caller the variable
        // was not set on this binding.
        switch (delegate) {
            case 76:
                setShowDivider((Boolean) data);
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int field, Object variable, int bindingIndex) {
        return false;
    }
}
