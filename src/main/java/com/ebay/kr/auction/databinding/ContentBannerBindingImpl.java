/*
 * Concrete banner binding that finds the views by id and tracks a single dirty bit. The public
 * constructor runs mapBindings over the root into a ten-slot array. The private constructor casts
 * each slot to its view type for the superclass, tags the root and marks the binding dirty. The
 * layout binds no variables, so setVariable accepts any id, onFieldChange ignores changes and
 * executeBindings only clears the dirty flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public class ContentBannerBindingImpl extends ContentBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set so the binding reports pending work from the moment it exists, before
   * invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static  {
    // Maps each view id to its slot in the bindings array. Slot 0 is the MotionLayout root, which
    // is why numbering starts at 1 and mapBindings is asked for 10 slots.
    SparseIntArray sivArray = new SparseIntArray();
    sivArray.put(R.id.cdContentBanner, 1);
    sivArray.put(R.id.ivContentBanner, 2);
    sivArray.put(R.id.ivContentExpandBanner, 3);
    sivArray.put(R.id.cdCoverBanner, 4);
    sivArray.put(R.id.ivCoverBanner, 5);
    sivArray.put(R.id.ivClose, 6);
    sivArray.put(R.id.ivBannerChevron, 7);
    sivArray.put(R.id.lavToolTip, 8);
    sivArray.put(R.id.lavSmallTip, 9);
    sViewsWithIds = sivArray;
  }

  public ContentBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass constructor.
  private ContentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[4],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[5], (LottieAnimationViewEx) bindings[9],
        (LottieAnimationViewEx) bindings[8], (MotionLayout) bindings[0]);
    // Clears the plain tag the layout used for mapping; setRootTag then attaches this binding to
    // the root so it can be retrieved from the view.
    this.mlRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id even though nothing is stored, so a caller setting any
    // variable never sees it rejected.
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any invalidation sets this bit, and hasPendingBindings reports true until executeBindings
      // resets it to 0.
      mDirtyFlags = 0x1L;
    }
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
