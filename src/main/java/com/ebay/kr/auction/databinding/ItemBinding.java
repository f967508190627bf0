/*
 * Binds an applied-discount entry to a row made of an icon, a title, a price and a divider.
 * setData marks bit 0x1 and requests a rebind, and executeBindings turns the entry into texts,
 * colors and visibility. Colors are chosen in order: the theme color wins for both texts, and when
 * it is empty the price falls back to #222222 and the title uses its own color or that fallback.
 * Extra bits 0x4 to 0x80 exist only inside one executeBindings call to record which color branch
 * was taken.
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

import app.vip.CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ItemBinding extends ProductItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means data changed and 0x2 means a full rebind. The constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // With no id map, all five slots are found from the layout itself: slot 0 is the root and
    // slots 1 to 4 are the icon, price, title and divider passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2], (View) bindings[4]);
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTitle.setTag(null);
    this.vDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setData(@Nullable AppliedDiscount data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppliedDiscount data = mData;
    String dataTitle = null;
    String dataDiscountPrice = null;
    boolean dataNeedDivider = false;
    String dataIconUrl = null;
    String dataThemeColor = null;
    boolean dataThemeColorEmpty = false;
    boolean iconVisible = false;

    // A null entry leaves every value null or false, so the icon and divider are hidden, and both
    // texts fall through to the #222222 color.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataTitle = data.getTitle();
        dataDiscountPrice = data.getDiscountPrice();
        dataNeedDivider = data.getNeedDivider();
        dataIconUrl = data.getIconUrl();
        dataThemeColor = data.getThemeColor();
      }
      boolean dataIconUrlEmpty = TextUtils.isEmpty(dataIconUrl);
      dataThemeColorEmpty = TextUtils.isEmpty(dataThemeColor);
      if ((dirtyFlags & 0x3L) != 0) {
        // An empty theme color sets 0x20 and 0x8, and the 0x8 bit is what later makes the title
        // color be read; a non-empty one sets 0x10 and 0x4 instead.
        dirtyFlags |= dataThemeColorEmpty ? 0x28L : 0x14L;
      }
      // The icon is shown only when its URL is non-empty; an empty string hides it just like null.
      iconVisible = !dataIconUrlEmpty;
    }

    // the title color is only read when there is no theme color
    String dataTitleColor = null;
    boolean dataTitleColorEmpty = false;
    if ((dirtyFlags & 0x8L) != 0) {
      if (data != null) {
        dataTitleColor = data.getTitleColor();
      }
      dataTitleColorEmpty = TextUtils.isEmpty(dataTitleColor);
      if ((dirtyFlags & 0x8L) != 0) {
        // Bit 0x80 records an empty title color and 0x40 a non-empty one, so the title color
        // fallback below is decided once per pass.
        dirtyFlags |= dataTitleColorEmpty ? 0x80L : 0x40L;
      }
    }

    // Example: with theme color "#0000FF" both texts get "#0000FF"; with an empty theme color and
    // title color "#FF0000" the price gets #222222 and the title "#FF0000"; with both empty both
    // get #222222.
    String priceColor = (dirtyFlags & 0x3L) != 0 ? (dataThemeColorEmpty ? "#222222" : dataThemeColor) : null;
    if ((dirtyFlags & 0x8L) != 0) {
      if (dataTitleColorEmpty) {
        dataTitleColor = "#222222";
      }
    } else {
      // Without bit 0x8 the theme color is set, so the title color is unused and cleared.
      dataTitleColor = null;
    }
    String titleColor = (dirtyFlags & 0x3L) != 0 ? (dataThemeColorEmpty ? dataTitleColor : dataThemeColor) : null;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisible(this.ivIcon, iconVisible);
      BindingAdapters.setSrcImage(this.ivIcon, dataIconUrl, false, 0, null, false, false, null, false, false, 0, null);
      // The discount price goes through the number-text adapter with fixed arguments 11 and false
      // rather than plain setText.
      AuctionBindingAdapters.setNumberTextString(this.tvPrice, dataDiscountPrice, 11, false);
      BindingAdapters.setTextColorString(this.tvPrice, priceColor, null);
      TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
      BindingAdapters.setTextColorString(this.tvTitle, titleColor, null);
      BindingAdapters.setVisible(this.vDivider, dataNeedDivider);
    }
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 24 belongs to this layout; any other id returns false.
    if (24 == variableId) {
      setData((AppliedDiscount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment suffices because 0x2 alone satisfies the 0x3 checks and recomputes every value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
