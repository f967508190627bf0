/*
 * Binds a service-menu row that has a left and a right button area to a CustomerCenterViewHolder,
 * and sends each area's clicks back to that holder. Setting the holder, either directly or through
 * setVariable, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * the bits and attaches or clears the two click listeners. The dirty bits in mDirtyFlags are the
 * only state guarded by the object's lock. Each of the two nested listeners is created once,
 * reused, and holds the current holder.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceCustomerCenterM;
import com.ebay.kr.auction.data.serviceMenu.CustomerCenterListItem;
import com.ebay.kr.auction.view.serviceMenuViewHolder.CustomerCenterViewHolder;

public class CustomerCenterItemBinding extends ServiceMenuItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Created on the first binding pass that has a holder, then reused with its holder swapped
   * through setValue.
   */
  private CustomerCenterItemBinding.LeftItemClickListener mServiceMenuCustomerCenterViewHolderOnClickLeftItemAndroidViewViewOnClickListener;

  private CustomerCenterItemBinding.RightItemClickListener mServiceMenuCustomerCenterViewHolderOnClickRightItemAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 2. Bit value
   * 1 means the holder changed and bit value 2 means everything must be rebound.
   */
  private long mDirtyFlags = -1L;

  static {
    // Always null here, because this layout includes no other layouts.
    sIncludes = null;

    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slots 1
    // and 2 are not listed here, so the array needs seven slots in all.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_left, 3);
        sViewsWithIds.put(R.id.tv_btn_left, 4);
        sViewsWithIds.put(R.id.iv_btn_right, 5);
        sViewsWithIds.put(R.id.tv_btn_right, 6);
  }

  public CustomerCenterItemBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a seven-element view array: index 0 is the root and indices 3 to 6 follow
    // sViewsWithIds.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  // Views are mapped once, before the superclass is constructed.
  private CustomerCenterItemBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view, ((ImageView)views[3]), ((ImageView)views[5]), ((RelativeLayout)views[1]), ((RelativeLayout)views[2]), ((TextView)views[4]), ((TextView)views[6]));

    mboundView0 = ((RelativeLayout)views[0]);
    mboundView0.setTag(null);

    rlBtnLeft.setTag(null);
    rlBtnRight.setTag(null);
    // Stores this binding on the root view so the binding can later be recovered from that view.
    setRootTag(view);

    // Schedules the first pass. If no holder is ever set, that pass clears both click listeners.
    invalidateAll();
  }

  @Override
  public final void setServiceMenuCustomerCenterViewHolder(@Nullable CustomerCenterViewHolder viewHolder) {
    this.mServiceMenuCustomerCenterViewHolder = viewHolder;
    synchronized(this) {
      // Bit value 1 records the holder change, and the lock pairs with the read-and-reset in
      // executeBindings.
      mDirtyFlags |= 1L;
    }

    // 72 is the same id that setVariable accepts, so observers of this binding learn of the
    // change.
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;

    synchronized(this) {
      // Copying and zeroing the flags under one lock means a bit set by a setter after this point
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    CustomerCenterViewHolder viewHolder = mServiceMenuCustomerCenterViewHolder;

    LeftItemClickListener serviceMenuCustomerCenterViewHolderOnClickLeftitemAndroidViewViewOnClickListener = null;
    RightItemClickListener serviceMenuCustomerCenterViewHolderOnClickRightitemAndroidViewViewOnClickListener = null;

    // Mask 3 covers both the holder-changed bit and the invalidate-all bit. With no holder, both
    // listener locals stay null.
    if (((dirtyFlags & 3) != 0) && (viewHolder != null)) {
      if (mServiceMenuCustomerCenterViewHolderOnClickRightItemAndroidViewViewOnClickListener == null) {
        mServiceMenuCustomerCenterViewHolderOnClickRightItemAndroidViewViewOnClickListener = new CustomerCenterItemBinding.RightItemClickListener();
      }
      // setValue returns the listener itself for a non-null holder, which is always the case
      // inside this block.
      serviceMenuCustomerCenterViewHolderOnClickRightitemAndroidViewViewOnClickListener = mServiceMenuCustomerCenterViewHolderOnClickRightItemAndroidViewViewOnClickListener.setValue(viewHolder);

      if (mServiceMenuCustomerCenterViewHolderOnClickLeftItemAndroidViewViewOnClickListener == null) {
        mServiceMenuCustomerCenterViewHolderOnClickLeftItemAndroidViewViewOnClickListener = new CustomerCenterItemBinding.LeftItemClickListener();
      }
      serviceMenuCustomerCenterViewHolderOnClickLeftitemAndroidViewViewOnClickListener = mServiceMenuCustomerCenterViewHolderOnClickLeftItemAndroidViewViewOnClickListener.setValue(viewHolder);
    }

    if ((dirtyFlags & 3) != 0) {
      // A null listener here removes any earlier one. For example, after the holder is set to null
      // the dirty bits are 1, the block above is skipped, and both areas stop reacting to clicks.
      rlBtnLeft.setOnClickListener(serviceMenuCustomerCenterViewHolderOnClickLeftitemAndroidViewViewOnClickListener);
    }

    if ((dirtyFlags & 3) != 0) {
      rlBtnRight.setOnClickListener(serviceMenuCustomerCenterViewHolderOnClickRightitemAndroidViewViewOnClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, for example 2 right after construction or 1 after a holder
      // change, until executeBindings runs.
      if (mDirtyFlags != 0L) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites a pending bit value 1 with 2, which is harmless because the mask-3 checks treat
      // the two the same way.
      mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variableVariable) {
    boolean variableSet = true;

    // Only id 72 is accepted. Any other id returns false and stores nothing.
    if (72 == variableId) {
      setServiceMenuCustomerCenterViewHolder((CustomerCenterViewHolder) variableVariable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int state) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  public static class LeftItemClickListener implements View.OnClickListener {
    private CustomerCenterViewHolder value;

    /**
     * Returning null for a null holder lets the result go straight to setOnClickListener to clear
     * the listener.
     */
    public final CustomerCenterItemBinding.LeftItemClickListener setValue(CustomerCenterViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public final void onClick(View v) {
      // Reads the holder at click time, so a later setValue redirects clicks without replacing the
      // listener.
      CustomerCenterViewHolder viewHolder = value;

      CustomerCenterListItem item = (CustomerCenterListItem) viewHolder.getItem();
      AuctionServiceCustomerCenterM data = item.getData();

      // Only the left entry of the bound data is used, and when that entry is null the click does
      // nothing.
      AuctionServiceCustomerCenterM.Item targetItem = data.getLeft();

      if (targetItem != null) {
        viewHolder.openLandingUrl(targetItem);
      }
    }
  }

  public static class RightItemClickListener implements View.OnClickListener {
    private CustomerCenterViewHolder value;

    public final CustomerCenterItemBinding.RightItemClickListener setValue(CustomerCenterViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public final void onClick(View v) {
      CustomerCenterViewHolder viewHolder = value;

      CustomerCenterListItem item = (CustomerCenterListItem) viewHolder.getItem();
      AuctionServiceCustomerCenterM data = item.getData();

      // Works like the left listener but reads the right entry of the same data.
      AuctionServiceCustomerCenterM.Item targetItem = data.getRight();

      if (targetItem != null) {
        viewHolder.openLandingUrl(targetItem);
      }
    }
  }
}
