/*
 * Builds a CameraBinding from an inflated camera layout. The static table gives each view id a
 * slot in the array that mapBindings fills, with slot 0 holding the root LinearLayout, and the
 * private constructor casts each slot to its field type. The layout has no variables or
 * expressions, so rebinding only moves a dirty flag: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.ebay.kr.picturepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraBindingImpl extends CameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor. The array size
        // of 10 passed to mapBindings must exceed the largest slot, which is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.btn_camera_close, 1);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.btn_camera_flash, 2);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.preview, 3);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.camera_focus_view, 4);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.camera_mask_top_view, 5);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.camera_mask_bottom_view, 6);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.btn_camera_direction, 7);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.btn_camera_shot, 8);
        sViewsWithIds.put(com.ebay.kr.picturepicker.PickerResources.IdResources.btn_camera_ratio, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btn_camera_direction sits in slot 7 but is the second view argument.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.ebay.kr.picturepicker.editor.view.CameraFocusView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since the layout binds nothing. For example,
        // the field starts as all ones, the constructor's invalidateAll sets it to 1, and this
        // call brings it to 0, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
