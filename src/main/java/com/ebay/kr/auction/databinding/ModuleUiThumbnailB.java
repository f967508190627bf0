/*
 * Data-binding class for a thumbnail module layout that extends ModuleUiSearchBarAPreview with the
 * views found by mapBindings. The public constructor maps the view tree into a six-slot array
 * using the static id table. The private constructor hands those slots to the superclass in the
 * order it expects, keeps slot 0 as the RelativeLayout root and schedules a rebind.
 * executeBindings only clears the dirty flag and updates no view.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

public class ModuleUiThumbnailB extends ModuleUiSearchBarAPreview {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public ModuleUiThumbnailB(@NonNull View root, @Nullable DataBindingComponent bindingComponent){
        // There are six slots: index 0 for the root and 1 to 5 for the ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleUiThumbnailB(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order: 3 and 4 are the search and shipping buttons, 5 is
        // the pager LinearLayout, 1 is the space RelativeLayout and 2 is the image ViewPagerEx.
        // This order matches the superclass constructor's parameters.
        super(bindingComponent, root, ((ImageButton) bindings[3])
            , ((ImageButton) bindings[4])
            , ((LinearLayout) bindings[5])
            , ((RelativeLayout) bindings[1])
            , ((ViewPagerEx) bindings[2])
        );
        this.boundRootView = ((RelativeLayout) bindings[0]);
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to root.
        this.boundRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, so pending bindings are reported from the start; invalidateAll in the
     * constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout boundRootView;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // hasPendingBindings stays true from here until executeBindings resets the flag to 0.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id and stores nothing.
        return true;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.vp_image, 2);
        sViewsWithIds.put(R.id.btn_go_search, 3);
        sViewsWithIds.put(R.id.btn_go_shipping, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

}
