package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LinkItemViewHolder;

/**
 * Binds a popular-keyword cell (home_shopping_row_keyword_cell): the keyword text, and a click on
 * the cell that the holder turns into the keyword's landing page.
 */
public class HomeShoppingRowKeywordCellBinding extends KeywordItemBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public HomeShoppingRowKeywordCellBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeShoppingRowKeywordCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.clItem.setTag(null);
    this.tvKeyword.setTag(null);
    setRootTag(root);
    this.mCallback1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Flag 4: full refresh, the only pass that attaches the click listener.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 39 and 24 match the ids notified by setHolder and setData.
    if (39 == variableId) {
      setHolder((LinkItemViewHolder) variable);
    } else if (24 == variableId) {
      setData((ViewData.PopularKeywordViewData.KeywordCellData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setData(@Nullable ViewData.PopularKeywordViewData.KeywordCellData data) {
    mData = data;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void setHolder(@Nullable LinkItemViewHolder holder) {
    mHolder = holder;
    synchronized (this) {
      // The holder is read only when a click happens.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewData.PopularKeywordViewData.KeywordCellData data = mData;
    String keyword = null;
    // 6 covers a data change or a full refresh; a null cell clears the text.
    if ((dirtyFlags & 6) != 0) {
      if (data != null) {
        keyword = data.getKeyword();
      }
      TextViewBindingAdapter.setText(this.tvKeyword, keyword);
    }
    if ((dirtyFlags & 4) != 0) {
      this.clItem.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onSourceClick(int sourceId, View callbackArg_0) {
    // Holder and data are read at click time; a click before any holder is set is ignored.
    LinkItemViewHolder holder = mHolder;
    ViewData.PopularKeywordViewData.KeywordCellData data = mData;
    if (holder != null) {
      holder.clickItem(callbackArg_0, data);
    }
  }
}
