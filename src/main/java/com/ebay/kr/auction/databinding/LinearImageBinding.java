/*
 * Data binding for a layout delivered as an array of top-level views and holding no bindable
 * variables. It maps the views into two slots, a LinearLayout root and an ImageView found by the
 * iv_image id, and passes the first view and the ImageView to its parent binding. Its dirty state
 * is a single bit: invalidateAll sets it and executeBindings clears it without writing to any
 * view.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;

public class LinearImageBinding extends CyteroNoticeBannerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 but is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_image fills slot 1; slot 0 is the tagged LinearLayout root.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public LinearImageBinding(@Nullable DataBindingComponent component, @NonNull final View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 2, LinearImageBinding.sIncludes, LinearImageBinding.sViewsWithIds));
    }

    // Receives the bindings mapped once by the public constructor.
    private LinearImageBinding(@Nullable DataBindingComponent component, @NonNull final View[] views, final Object[] bindings) {
        // The first top-level view serves as the parent binding's root.
        super(component, views[0], (ImageView) bindings[1]);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        // Tags every top-level view in the array with this binding.
        this.setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit; it stays set until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
