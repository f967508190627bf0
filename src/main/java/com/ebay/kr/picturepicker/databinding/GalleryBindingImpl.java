/*
 * Builds a GalleryBinding from an inflated gallery layout. The static table assigns each view id a
 * slot in the array mapBindings fills, with slot 0 holding the root LinearLayout, and the private
 * constructor casts the slots into the superclass fields. The layout has no variables or
 * expressions, so binding reduces to a dirty flag that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads.
 */
package com.ebay.kr.picturepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryBindingImpl extends GalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 here must agree with the casts in the private constructor. The 7 passed to
        // mapBindings sizes the array to hold slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.gallery_exit, 1);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.gallery_title, 2);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.selection_done_layout, 3);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.selection_image_count, 4);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.selection_done_text, 5);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GalleryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: rv is slot 6 yet comes third, and
        // selection_done_text (slot 5) comes before selection_image_count (slot 4).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding dirty so that requestRebind schedules
                // executeBindings. The lock matches the one the other flag methods use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
