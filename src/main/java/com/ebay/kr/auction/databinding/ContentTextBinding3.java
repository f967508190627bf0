/*
 * Binds a single String, the content, into the tvContent text view of a ConstraintLayout-rooted
 * layout. The public constructor maps the layout's views once into an array, and the private one
 * hands them to TextDotBinding. setContent, or setVariable with id 17, records the change in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those flags under the
 * same lock and writes the text when either relevant bit is set.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentTextBinding3 extends TextDotBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The one entry pairs a key with slot 2 of the mapped array, which the private constructor
        // casts to AppCompatImageView. Slot 1 goes to the TextView and slot 0 to the root.
        sViewsWithIds.put(2131297097, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 1 is set by setContent and bit 2 by invalidateAll. The constructor's invalidateAll
     * overwrites this starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public ContentTextBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // receives the views mapped once from the layout, as the base constructor needs them first
    private ContentTextBinding3(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (AppCompatImageView) objs[2], (TextView) objs[1]);
        Object obj;
        obj = objs[0];
        this.mboundView0 = (ConstraintLayout) obj;
        this.mboundView0.setTag((Object)null);
        this.tvContent.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String textViewandroidTextTextDot;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        textViewandroidTextTextDot = this.mContent;

        // Mask 3 covers both bits. After construction the flags are 2, and after setContent they
        // include 1, so either path passes mContent to tvContent, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, textViewandroidTextTextDot);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean boundVal = true;
        if(variableId == 17) {
            setContent((java.lang.String) variable);
        }
        else
            boundVal = false;
        return boundVal;
    }

}
