/*
 * Data-binding implementation that pushes one String variable, contentText, into the tvContent
 * text view. setContentText stores the value, marks bit 0x1 dirty and requests a rebind;
 * invalidateAll sets the flags to 0x2. executeBindings takes and clears the flags under the object
 * lock and sets the text when either bit was set. The view references come from mapBindings and
 * are passed to the parent binding's constructor, and no observable fields are handled.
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

public class ContentTextBinding2 extends IconTitleContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentTextBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array: slot 0 is the root, slot 1 comes from its binding
        // tag, and slots 2 to 4 come from the ids registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ContentTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root and tvContent carried the binding tags that mapBindings read; both are reset to
        // null once the views are mapped.
        constraintLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        } 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings tests through the 0x3 mask, so a full
            // invalidate reapplies the current contentText.
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        // No observable field changes are handled, so every call reports no change.
        return false;
    }

    @Override
    public final void setContentText(@Nullable String contentText) {
        this.mContentText = contentText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        } 
        // 19 is the same variable id that setVariable matches, so listeners and setVariable refer
        // to this one property.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        String contentText = this.mContentText;
        // Worked case: after setContentText on a clean binding the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so setText runs with the stored value, null included.
        if ((dirtyFlags & 0x3L) != 0L)
            TextViewBindingAdapter.setText(this.tvContent, contentText); 
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone and reported as not set by returning false; a non-String
        // value for id 19 fails the cast.
        if (19 == variableId) {
            setContentText((String)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(2131297150, 2);
        sViewsWithIds.put(2131298264, 3);
        sViewsWithIds.put(2131298360, 4);
    }
}
