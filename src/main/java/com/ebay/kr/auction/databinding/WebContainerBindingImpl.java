/*
 * Concrete binding over CouponListBinding for a layout whose ConstraintLayout root contains a
 * WebViewEx. mapBindings fills a two-slot array, slot 0 the root and slot 1 the web view through
 * the single entry of the static id table. It binds no variables: executeBindings only clears the
 * dirty flag that invalidateAll sets to 1, and hasPendingBindings reports whether that flag is
 * still set.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

public class WebContainerBindingImpl
  extends CouponListBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296716, 1);
  }
  
  public WebContainerBindingImpl(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // The private constructor takes the component before the view, the reverse of this public
    // one's order.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private WebContainerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slot 0, the root, becomes the container field, and its tag is then cleared so the binding
    // marker no longer sits on it.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)bindings[0], (WebViewEx)bindings[1]);
    container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    return true;
  }
}
