/*
 * Pushes four string variables into two TextViews of a ConstraintLayout with the data binding
 * dirty-flag scheme: a content text, a title text and a color for each. Every setter stores its
 * value in the inherited field, sets its own bit in mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits were set. invalidateAll sets a separate bit that every update mask includes, so
 * one call refreshes everything. setVariable routes generic variable ids to the typed setters.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ContentTitleBinding extends TitleContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Starts with every bit set, but the constructor replaces it right away through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentTitleBinding(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
        // Three binding slots are mapped: slot 0 is the ConstraintLayout root and slots 1 and 2
        // are the TextViews handed to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since the super call needs them.
    private ContentTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);

        // Marks everything dirty, so the first executeBindings fills both texts, their visibility
        // and both colors.
        this.invalidateAll();
    }

    @Override
    public final void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            // Bit 1 covers the content text and its visibility; executeBindings tests it with mask
            // 17.
            this.mDirtyFlags |= 1L;
        }
        // Notifies with the same id that setVariable dispatches to this setter.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setContentColor(@Nullable String ContentColor) {
        this.mContentColor = ContentColor;
        synchronized (this) {
            // Bit 2 covers only the content color, so changing the color does not reset the text.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 4 covers the title text and its visibility.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void setTitleColor(@Nullable String TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized (this) {
            // Bit 8 covers only the title color.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long DirtyFlags;
        synchronized (this) {
            DirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass either lands in this snapshot or leaves its bit for the next one.
            this.mDirtyFlags = 0L;
        }

        String Content = this.mContent;

        String ContentColor = this.mContentColor;

        String Title = this.mTitle;

        String TitleColor = this.mTitleColor;

        // Each mask is one setter bit plus 16, the invalidateAll bit: 17 = 1|16 for the content,
        // 18 = 2|16 for the content color, 20 = 4|16 for the title and 24 = 8|16 for the title
        // color. After invalidateAll (flags 16) all four blocks run; after only setTitle (flags 4)
        // only the title block runs.
        long DirtyFlags_0 = DirtyFlags & ((long) 17);
        // Visibility is computed only when its block will run, so the false default is never
        // applied. Example: null or "" hides tvContents, "abc" shows it.
        boolean ContentVisible = DirtyFlags_0 != 0L ? !TextUtils.isEmpty(Content) : false;
        long DirtyFlags_0_1 = DirtyFlags & ((long) 18);
        long DirtyFlags_0_2 = DirtyFlags & ((long) 20);
        boolean TitleVisible = DirtyFlags_0_2 != 0L ? !TextUtils.isEmpty(Title) : false;
        long DirtyFlags_1 = DirtyFlags & ((long) 24);
        if (DirtyFlags_0 != 0L) {
            TextViewBindingAdapter.setText(tvContents, Content);
            BindingAdapters.setVisible(tvContents, ContentVisible);
        }

        if (DirtyFlags_0_1 != 0L) {
            // Runs independently of the text block, so a color can change without rewriting the
            // text.
            BindingAdapters.setTextColorString(tvContents, ContentColor, null);
        }

        if (DirtyFlags_0_2 != 0L) {
            TextViewBindingAdapter.setText(tvTitle, Title);
            BindingAdapters.setVisible(tvTitle, TitleVisible);
        }

        if (DirtyFlags_1 != 0L) {
            BindingAdapters.setTextColorString(tvTitle, TitleColor, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the invalidateAll bit, still waits for
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int LocalFieldId, Object FieldObject, int FieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int VariableId, @Nullable Object Value) {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored. Example: id 81 goes to setTitle; a non-String value fails the cast.
        boolean VariableSet = true;
        if (17 == VariableId) {
            this.setContent((String) Value);
        } else if (18 == VariableId) {
            this.setContentColor((String) Value);
        } else if (81 == VariableId) {
            this.setTitle((String) Value);
        } else if (82 == VariableId) {
            this.setTitleColor((String) Value);
        } else {
            VariableSet = false;
        }

        return VariableSet;
    }

}
