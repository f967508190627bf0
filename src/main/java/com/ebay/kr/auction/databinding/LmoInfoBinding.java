/*
 * Concrete data binding for a layout with a ConstraintLayout root and the views at indices 1 and 2
 * of its binding array. setLmoData and setVariable store the IconTextVM and mark it dirty.
 * executeBindings then copies the flags under a lock and recomputes only the parts whose bits are
 * set. Text is rebuilt from the model's text displays, and the root's layer styling is applied
 * only on a full rebind.
 */
package com.ebay.kr.auction.databinding;

import android.text.SpannableStringBuilder;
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

import ad.model.IconTextVM;

import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.mage.ui.common.DisplayTextKtKt;

import java.util.List;

/**
 * Binds IconTextVM's text displays into tvLmo and styles the root layer. Dirty bit 1 marks a data
 * change and bit 2 marks a full rebind.
 */
public class LmoInfoBinding extends LmoBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by setLmoData and bit 2 by invalidateAll. executeBindings reads and zeroes this
     * under the same lock that the setters use.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        // The only id-mapped view, placed at index 2, which the constructor casts to
        // AppCompatImageView. tvLmo at index 1 is found by the mapping step without an entry here.
        sViewsWithIds.put(2131297166, 2);
    }

    public LmoInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array size 3 covers the root at 0, tvLmo at 1 and the mapped image at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private LmoInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // Starts with all bits set, then invalidateAll narrows this to 2, so the first
        // executeBindings does a full rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLmo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.ebay.kr.auction.databinding.LmoBinding2
    public final void setLmoData(@Nullable IconTextVM lmoData) {
        this.mLmoData = lmoData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconTextVM lmoData = this.mLmoData;
        // Non-zero when either bit is set. After setLmoData alone the flags are 1, so j is 1 and
        // only the text is rebuilt. After invalidateAll the flags are 2, so j is 2 and both the
        // text and the layer are applied.
        long j = 3 & dirtyFlags;
        SpannableStringBuilder tvLmoTextandroidDatabindingCollectionsListOrMMeLogosTextDisplays = null;
        if (j != 0) {
            // A null model leads to a null list being passed on to the span builder instead of a
            // skipped update.
            List textDisplays = lmoData != null ? lmoData.getTextDisplays() : null;
            getRoot().getContext();
            tvLmoTextandroidDatabindingCollectionsListOrMMeLogosTextDisplays = DisplayTextKtKt.toSpannableStringBuilder(textDisplays, getRoot().getContext(), false, true, "");
        }
        // The layer depends on no bound variable, so it is redrawn only on a full rebind, marked
        // by bit 2, and not on each data change.
        if ((2 & dirtyFlags) != 0) {
            ConstraintLayout constraintLayout = this.mboundView0;
            // Colours are resolved from resources against the root view each time this branch
            // runs.
            AuctionBindingAdapters.setViewLayerValue(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, 2131100722), 10, ViewDataBinding.getColorFromResource(this.mboundView0, 2131099827), null);
        }
        if (j != 0) {
            // Runs under the same j condition as the text computation above, so the text view is
            // only set after the string has been built in this pass.
            TextViewBindingAdapter.setText(this.tvLmo, tvLmoTextandroidDatabindingCollectionsListOrMMeLogosTextDisplays);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. That is enough for both branches, because 3 & 2 is non-zero for the
            // text and 2 & 2 for the layer.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every other variable id by returning false. Id 60 is cast to IconTextVM and
        // routed through setLmoData.
        if (60 != variableId) {
            return false;
        }
        setLmoData((IconTextVM) variable);
        return true;
    }
}
