/*
 * Binds a TransDisplayInfo to a tag image and a description text under a ConstraintLayout root.
 * setVariable accepts only variable id 24: it stores the value in the inherited mData, sets dirty
 * bit 1 and schedules a rebind, while invalidateAll sets bit 2. executeBindings copies and clears
 * the flags, and if either bit was set it reads the display text and tag image URL. The image is
 * shown only when the URL is non-empty, and the URL is then passed to the image loader and the
 * text is set.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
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

import com.ebay.kr.auction.search.v3.data.TransDisplayInfo;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class SearchKeywordBinding extends TagDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Being null means views are located by tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means new data and bit 2 means full invalidation; executeBindings tests both with mask
     * 3.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchKeywordBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The three slots are root (0), tag image (1) and description (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchKeywordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Tags on the bound views are cleared once mapping is done.
        this.ivTag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which falls inside mask 3, so a full invalidate still reruns
            // every binding.
            this.mDirtyFlags = 2L;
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
        if (24 != variableId) {
            // Returning false tells the caller that this binding does not handle that variable.
            return false;
        }
        this.mData = (TransDisplayInfo) variable;
        synchronized (this) {
            // OR keeps any pending invalidation bit alongside the data bit.
            this.mDirtyFlags |= 1;
        }
        // This lets observers of this binding see that the data changed.
        notifyPropertyChanged(24);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransDisplayInfo displayInfo = this.mData;
        boolean isTagImageVisible = false;
        String tagImageUrl = null;
        String textContents = null;
        // Either bit (1 = data, 2 = invalidate) recomputes the values; when displayInfo is null,
        // the text and URL stay null and the image is hidden.
        if ((flag & 3) != 0) {
            if (displayInfo != null) {
                textContents = displayInfo.getDisplayText();
                tagImageUrl = displayInfo.getTagImageUrl();
            }
            // For example, a URL that is null or "" gives isEmpty true and hides the image, while
            // any non-empty string shows it.
            isTagImageVisible = !TextUtils.isEmpty(tagImageUrl);
        }
        if ((flag & 3) != 0) {
            BindingAdapters.setVisible(this.ivTag, isTagImageVisible);
            // This is called with the URL even when it is null; the remaining fixed arguments are
            // options whose meaning BindingAdapters defines.
            BindingAdapters.setSrcImage(this.ivTag, tagImageUrl, false, 0, null, false, true, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvDescription, textContents);
        }
    }
}
