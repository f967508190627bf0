/*
 * Turns a DialogViewData into view state for the dialog layout. The constructor finds the views,
 * clears their lookup tags and calls invalidateAll. setData or setVariable then store the data,
 * raise a dirty flag and request a rebind, and executeBindings later reads the flags, clears them
 * and pushes texts, colour and visibility onto the views. mDirtyFlags is the state shared across
 * these calls, guarded by synchronizing on the binding.
 */
package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelix.gds.BR;

import gds.viewdata.DialogViewData;

public class CustomDialogBindingImpl extends CustomDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clCustomLayer is found by its id, into slot 7 of the bindings array; the other
        // slots are filled from views tagged in the layout.
        sViewsWithIds.put(com.ralmelix.gds.GdsResources.id.clCustomLayer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns 8 slots, index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ralmelix.gds.component.Button) bindings[6]
            , (com.ralmelix.gds.component.Button) bindings[3]
            , (com.ralmelix.gds.component.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags placed in the layout once the views have been found.
        this.btnCancel.setTag(null);
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.llCancelContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x2 alone is enough to run every binding, since
                // executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that holds until the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and leaves state
        // untouched.
        if (BR.data == variableId) {
            setData((DialogViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable DialogViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in flag 0x1 so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData arriving during binding
        // raises a fresh flag and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataTitle = null;
        java.lang.String dataNegativeText = null;
        java.lang.String dataPositiveText = null;
        java.lang.String dataNeutralText = null;
        java.lang.CharSequence dataDescription = null;
        DialogViewData.DialogType dataType = null;
        int dataPrimaryColor = 0;
        DialogViewData data = mData;
        boolean dataTitleNonNull = false;
        boolean dataTypeButton3 = false;
        boolean dataTypeNotButton1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value keeps its default, giving a hidden title, a hidden
                // secondary button, a visible cancel container and primary colour 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.negativeText
                    dataNegativeText = data.getNegativeText();
                    // read data.primaryColor
                    dataPrimaryColor = data.getPrimaryColor();
                    // read data.positiveText
                    dataPositiveText = data.getPositiveText();
                    // read data.neutralText
                    dataNeutralText = data.getNeutralText();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.type
                    dataType = data.getType();
                }

                // read data.title != null
                dataTitleNonNull = (dataTitle) != (null);
                // read data.type == Button3
                dataTypeButton3 = (dataType) == (DialogViewData.DialogType.Button3);
                // read data.type != Button1
                dataTypeNotButton1 = (dataType) != (DialogViewData.DialogType.Button1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null button texts are skipped, so the button keeps whatever title it had before.
            if (dataNegativeText != null) {
                this.btnCancel.setTitle(dataNegativeText);
            }
            this.btnPrimary.setPrimaryColor(dataPrimaryColor);
            if (dataPositiveText != null) {
                this.btnPrimary.setTitle(dataPositiveText);
            }
            if (dataNeutralText != null) {
                this.btnSecondary.setTitle(dataNeutralText);
            }
            // Example: Button3 shows both the secondary button and the cancel container, Button1
            // hides both, and any other type (or null) hides the secondary button but shows the
            // cancel container.
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.btnSecondary, dataTypeButton3);
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.llCancelContainer, dataTypeNotButton1);
            // Description and title are applied even when null, unlike the button texts above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvTitle, dataTitleNonNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
