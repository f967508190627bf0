/*
 * Binds the gallery grid cell layout into ItemPhotoSelectBinding. mapBindings fills a six-slot
 * array with the root RelativeLayout in slot 0, and the image, selection layout, number text, blur
 * layer and format text in slots 1 to 5. The private constructor casts these slots and hands them
 * to the superclass. The layout holds no expressions, so the only binding state is a dirty flag
 * set by invalidateAll and cleared by executeBindings.
 */
package com.ebay.kr.picturepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryItemBinding extends ItemPhotoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.grid_image, 1);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.selected_item_layout, 2);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.selected_number, 3);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.view_blur, 4);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.tv_format, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GalleryItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. So tv_format in slot 5 is passed before
        // view_blur in slot 4, which is cast to ConstraintLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Keeps no variable and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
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
