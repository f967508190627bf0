/*
 * Concrete binding for a loading layout that contains a single LottieAnimationView. The
 * constructor maps one slot with no id table, so only tagged views are found, and passes that view
 * to LoadingBinding as lvLoading. It then clears that view's tag and stores this binding on the
 * root. No variables are held, so the dirty flags only track whether a rebind is still pending.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingBinding2 extends LoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means views are located only through their layout tags, not through a table of ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // XOR with 0 is a no-op, so any non-zero flag value means a bind is pending.
            if (((this.mDirtyFlags ^ 0) != 0 ? 1 : 0) == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id even though the class holds no variable fields and stores
        // nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binding work is only clearing the flags; no view property is set.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // After marking one dirty bit, requestRebind schedules executeBindings through the base
        // class.
        super.requestRebind();
    }

    public LoadingBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With a slot count of 1, element 0 of the mapped array is cast to LottieAnimationView
        // before the superclass stores it.
        super(bindingComponent, view, (LottieAnimationView) ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        // Removing the tag clears the marker used to find the view during mapping, so the view's
        // tag is free for other use.
        this.lvLoading.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
