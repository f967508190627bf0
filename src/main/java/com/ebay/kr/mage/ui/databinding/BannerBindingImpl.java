/*
 * Wires the banner layout's views into BannerBinding: a static table gives each view with an id a
 * slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the parent's fields. The layout has no variables or observed fields, so
 * the only state is a dirty flag that invalidateAll raises, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.ebay.kr.mage.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.R;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public class BannerBindingImpl extends BannerBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // nine ids take slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cdContentBanner, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivContentBanner, 3);
        sViewsWithIds.put(R.id.cdCoverBanner, 4);
        sViewsWithIds.put(R.id.ivCoverBanner, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.ivBannerChevron, 7);
        sViewsWithIds.put(R.id.lavToolTip, 8);
        sViewsWithIds.put(R.id.lavSmallTip, 9);
    }

    /**
     * Starts nonzero so a freshly built binding already counts as having pending bindings.
     */
    private long mDirtyFlags = -1;

    public BannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent df) {
        // Ten slots: the root plus the nine ids registered in sViewsWithIds.
        this(df, root,
                ViewDataBinding.mapBindings(df, root, 10, sIncludes, sViewsWithIds));
    }

    // The mapped views are indexed by the ids registered in sViewsWithIds; index 0 is the root.
    private BannerBindingImpl(DataBindingComponent df, View root, Object[] bindings) {
        super(df, root, (CardView) bindings[1], (CardView) bindings[4], (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5],
                (LottieAnimationViewEx) bindings[9], (LottieAnimationViewEx) bindings[8],
                (MotionLayout) bindings[0]);
        // Clears the tag that inflation left on the root view, then stores this binding on the
        // root so it can be looked up from that view.
        this.mlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Reads and writes of the flag share the instance lock, so a change made on one thread is
        // seen by a check on another.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending; both the initial -1 and the 1 set by
            // invalidateAll count as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since this binding holds no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is updated because nothing is bound.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
