/*
 * Binds a LinearLayout root that holds a section-name TextView, a RecyclerView and a border line,
 * and runs the superclass's binding cycle with no variables. The constructor maps four slots and
 * passes slots 2, 1 and 3 to CategoryListBinding in that constructor's parameter order. It then
 * invalidates itself, so the first executeBindings only clears the dirty flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;

public class SectionListBinding extends CategoryListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the three ids fill slots 1 to 3 of the four-slot array. This order
     * differs from the order of the superclass constructor's parameters.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Any nonzero value means a bind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.sx_name_section, 1);
        sViewsWithIds.put(R.id.hxRcSectionItem, 2);
        sViewsWithIds.put(R.id.border_line, 3);
    }

    public SectionListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped before the superclass constructor receives them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds
        ));
    }

    private SectionListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and stores nothing, so no value changes what executeBindings
        // does.
        return true;
    }
}
