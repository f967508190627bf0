/*
 * Binds a coupon button layout. Eleven nullable inputs set the visibility, colors, icon, padding
 * and width of the root ConstraintLayout and its children: loading, coupon count, smile button,
 * bottom padding, text color, disable, error, URL link, count exposure, border color and button
 * text. A CouponButton receives the clicks. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. Bit 4096 means a full rebind
 * and is included in every mask built from setter bits, so invalidateAll refreshes every view.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.main.widget.CouponButton;
import com.ebay.kr.mage.common.binding.BindingAdapters;

/**
 * Implements the click callback so that the single listener created in the constructor can call
 * back into onSourceClick.
 */
public class CouponBinding2 extends CouponBinding implements ViewClickListener.ClickCallback {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Registers the one view located by its id; it fills slot 8 of the mapped array, which the
   * superclass receives as its last view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * One listener for the coupon container, attached in executeBindings only on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback7;
  /**
   * Pending-change bits: 1 loading, 2 coupon count, 4 smile button, 8 bottom padding, 16 text
   * color, 32 disable, 64 error, 128 URL link, 256 count exposure, 512 button, 1024 border color,
   * 2048 button text, 4096 full rebind. executeBindings ORs higher bits into its local copy to
   * record which branch each input took. Read and written under this object's lock.
   */
  private long mDirtyFlags;

  /**
   * Slot 0 of the mapped array; executeBindings sets its start, end and bottom padding.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.vw_coupon_end, 8);
  }

  /**
   * Maps nine view slots (0 to 8) from the inflated tree and passes them to the private
   * constructor.
   */
  public CouponBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
    this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private CouponBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent, Object[] mapBindings) {
    // Slot 0 stays here and slots 1 to 8 go to the superclass in this order: container, group,
    // icon, right arrow, loading animation, count text, down text, end view. A view of a different
    // type at any slot makes its cast throw ClassCastException.
    super(dataBindingComponent, view, (ConstraintLayout) mapBindings[1], (Group) mapBindings[7], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[5], (LottieAnimationView) mapBindings[6], (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[4], (View) mapBindings[8]);
    // -1 marks every bit, but invalidateAll below replaces it with 4096.
    this.mDirtyFlags = -1L;
    this.clCoupon.setTag(null);
    this.gCoupon.setTag(null);
    this.ivIcon.setTag(null);
    this.ivRightArrow.setTag(null);
    this.lvLoading.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.tvCouponCount.setTag(null);
    this.tvDown.setTag(null);
    // Links the root view to this binding.
    setRootTag(view);
    // Source id 1 is this listener's only id, so onSourceClick ignores sourceId.
    this.mCallback7 = new ViewClickListener(this, 1);
    // Schedules the first full bind; the views show no input until executeBindings runs.
    invalidateAll();
  }

  @Override // com.ebay.kr.auction.generated.callback.ViewClickListener.ClickCallback
  public final void onSourceClick(int sourceId, View view) {
    // mButton is read when the click happens, so a button set later still takes effect; a null
    // button makes the click do nothing.
    CouponButton couponButton = this.mButton;
    if (couponButton != null) {
      couponButton.handleClick();
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit, counts as pending.
    synchronized (this) {
      if (this.mDirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      // Plain assignment instead of OR: 4096 alone is enough because every setter-based mask in
      // executeBindings includes it.
      this.mDirtyFlags = 4096L;
    }
    requestRebind();
  }

  /**
   * Returns false for every field change; inputs reach this binding only through the setters and
   * setVariable.
   */
  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every setter below follows one order. It writes the field first, then sets its bit under the
   * lock, then notifies with the same property id that setVariable dispatches on, then requests a
   * rebind.
   */
  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setAvailableCouponCount(@Nullable Integer availableCouponCount) {
    this.mAvailableCouponCount = availableCouponCount;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setBorderColor(@Nullable String borderColor) {
    this.mBorderColor = borderColor;
    synchronized (this) {
      this.mDirtyFlags |= 1024;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setBtnText(@Nullable String btnText) {
    this.mBtnText = btnText;
    synchronized (this) {
      this.mDirtyFlags |= 2048;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setDisable(@Nullable Boolean disable) {
    this.mDisable = disable;
    synchronized (this) {
      this.mDirtyFlags |= 32;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  /**
   * Error chooses the icon drawable only when the coupon is not disabled, and a true error hides
   * the count group.
   */
  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setError(@Nullable Boolean error) {
    this.mError = error;
    synchronized (this) {
      this.mDirtyFlags |= 64;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setIsCouponCountExpose(@Nullable Boolean isCouponCountExpose) {
    this.mIsCouponCountExpose = isCouponCountExpose;
    synchronized (this) {
      this.mDirtyFlags |= 256;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  /**
   * Loading affects the loading animation, the down text, the icon and the count group.
   */
  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setSmileButton(@Nullable Boolean smileButton) {
    this.mSmileButton = smileButton;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setTextColor(@Nullable String textColor) {
    this.mTextColor = textColor;
    synchronized (this) {
      this.mDirtyFlags |= 16;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  /**
   * URL link changes the container width, the root start and end padding, the arrow, the icon
   * visibility and the down-text color.
   */
  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setUrlLink(@Nullable Boolean urlLink) {
    this.mUrlLink = urlLink;
    synchronized (this) {
      this.mDirtyFlags |= 128;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override // com.ebay.kr.auction.databinding.CouponBinding
  public final void setUseBottomPadding(@Nullable Boolean useBottomPadding) {
    this.mUseBottomPadding = useBottomPadding;
    synchronized (this) {
      this.mDirtyFlags |= 8;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  /**
   * Dispatches by variable id and casts the value to that input's type, so a value of another type
   * throws ClassCastException. Returns true only for the twelve ids handled here.
   */
  @Override // androidx.databinding.ViewDataBinding
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (61 == variableId) {
      setLoading((Boolean) value);
    } else if (3 == variableId) {
      setAvailableCouponCount((Integer) value);
    } else if (77 == variableId) {
      setSmileButton((Boolean) value);
    } else if (87 == variableId) {
      setUseBottomPadding((Boolean) value);
    } else if (80 == variableId) {
      setTextColor((String) value);
    } else if (28 == variableId) {
      setDisable((Boolean) value);
    } else if (34 == variableId) {
      setError((Boolean) value);
    } else if (86 == variableId) {
      setUrlLink((Boolean) value);
    } else if (45 == variableId) {
      setIsCouponCountExpose((Boolean) value);
    } else if (9 == variableId) {
      // The button has no setter and is stored with bit 512. No view update tests that bit,
      // because the click listener reads mButton at click time.
      this.mButton = (CouponButton) value;
      synchronized (this) {
        this.mDirtyFlags |= 512;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    } else if (6 == variableId) {
      setBorderColor((String) value);
    } else {
      // An unmatched id returns false and changes no state.
      if (7 != variableId) {
        return false;
      }
      setBtnText((String) value);
    }
    return true;
  }

  /**
   * Snapshots the dirty bits and computes each derived value only when one of its inputs changed.
   * It then applies the view updates behind the same masks. Derived bits above 4096 live only in
   * the local copy and tell later steps which values they need.
   */
  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    long dirtyFlags;
    // Swap-and-clear under the lock: a setter that runs during this pass sets a fresh bit and
    // requests another pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Inputs are read once after the lock; any value set later is picked up by the next pass.
    Boolean loading = this.mLoading;
    Integer availableCouponCount = this.mAvailableCouponCount;
    Boolean smileButton = this.mSmileButton;
    Boolean useBottomPadding = this.mUseBottomPadding;
    String textColor = this.mTextColor;
    Boolean disable = this.mDisable;
    Boolean error = this.mError;
    Boolean urlLink = this.mUrlLink;
    Boolean isCouponCountExpose = this.mIsCouponCountExpose;
    String borderColor = this.mBorderColor;
    String btnText = this.mBtnText;

    boolean notLoading;
    boolean downVisible;
    boolean isLoading;
    // 0x1001 means loading or a full rebind. The animation shows when loading is true and the down
    // text when it is false; a null Boolean unboxes to false, so a null loading shows the text.
    if ((dirtyFlags & 0x1001L) != 0L) {
      isLoading = ViewDataBinding.safeUnbox(loading);
      notLoading = !isLoading;
      downVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
    } else {
      isLoading = false;
      notLoading = false;
      downVisible = false;
    }

    String couponCountText;
    // Formats a string resource with the boxed count, which may be null, as its argument.
    if ((dirtyFlags & 0x1002L) != 0L) {
      couponCountText = this.tvCouponCount.getResources().getString(2131886279, availableCouponCount);
    } else {
      couponCountText = null;
    }

    int couponCountColor;
    // 0x1014 means a full rebind, text color (16) or smile button (4). Smile button chooses
    // between two color resources for the count text, and the bits recorded here feed the later
    // icon color step.
    if ((dirtyFlags & 0x1014L) != 0L) {
      boolean isSmileButton = ViewDataBinding.safeUnbox(smileButton);
      if ((dirtyFlags & 0x80000L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x400000L : 0x200000L;
      }
      if ((dirtyFlags & 0x800000L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x1014L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x400000000L : 0x200000000L;
      }
      couponCountColor = isSmileButton ? ViewDataBinding.getColorFromResource(this.tvCouponCount, 2131100665) : ViewDataBinding.getColorFromResource(this.tvCouponCount, 2131100586);
    } else {
      couponCountColor = 0;
    }

    // 0x1008 means a full rebind or bottom padding. True and false (null counts as false) select
    // two dimension resources for the root's bottom padding.
    long bottomPaddingFlags = dirtyFlags & 0x1008L;
    float couponWidth = 0.0f;
    float bottomPadding;
    if (bottomPaddingFlags != 0L) {
      boolean isUseBottomPadding = ViewDataBinding.safeUnbox(useBottomPadding);
      if (bottomPaddingFlags != 0L) {
        dirtyFlags |= isUseBottomPadding ? 262144L : 131072L;
      }
      bottomPadding = isUseBottomPadding ? this.mboundView0.getResources().getDimension(2131165265) : this.mboundView0.getResources().getDimension(2131166126);
    } else {
      bottomPadding = 0.0f;
    }

    boolean hasTextColor;
    long textColorFlags;
    // An empty or null text color counts as absent. In that case bit 0x800000 is set, so the icon
    // later gets a smile-based tint color instead.
    if ((dirtyFlags & 0x1094L) != 0L && (textColorFlags = dirtyFlags & 0x1014L) != 0L) {
      boolean isEmpty = TextUtils.isEmpty(textColor);
      hasTextColor = !isEmpty;
      if (textColorFlags != 0L) {
        dirtyFlags |= !isEmpty ? 0x1000000L : 0x800000L;
      }
    } else {
      hasTextColor = false;
    }

    // 0x1060 means a full rebind, error (64) or disable (32). The container is enabled only when
    // disable is false or null. Not disabled sets bit 0x800000000, which later lets error choose
    // the icon drawable.
    long disableFlags = dirtyFlags & 0x1060L;
    boolean isDisabled;
    boolean couponEnabled;
    if (disableFlags != 0L) {
      isDisabled = ViewDataBinding.safeUnbox(disable);
      if (disableFlags != 0L) {
        dirtyFlags |= isDisabled ? 0x1000000000L : 0x800000000L;
      }
      couponEnabled = (dirtyFlags & 0x1020L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!isDisabled)) : false;
    } else {
      couponEnabled = false;
      isDisabled = false;
    }

    boolean notUrlLink;
    boolean isUrlLink;
    float horizontalPadding;
    // URL link true selects one container width and one root start/end padding and shows the right
    // arrow. False or null sets bit 0x80000, so the down text takes its color from smile button,
    // and bit 0x100000000, so loading is re-read for icon visibility.
    if ((dirtyFlags & 0x1095L) != 0L) {
      isUrlLink = ViewDataBinding.safeUnbox(urlLink);
      if ((dirtyFlags & 0x1080L) != 0L) {
        dirtyFlags |= isUrlLink ? 67174400L : 33587200L;
      }
      if ((dirtyFlags & 0x1094L) != 0L) {
        dirtyFlags |= isUrlLink ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x1080L) != 0L) {
        couponWidth = isUrlLink ? this.clCoupon.getResources().getDimension(2131165268) : this.clCoupon.getResources().getDimension(2131165266);
        horizontalPadding = this.mboundView0.getResources().getDimension(isUrlLink ? 2131166126 : 2131165269);
      } else {
        horizontalPadding = 0.0f;
      }
      long urlLinkFlags = dirtyFlags & 0x1081L;
      if (urlLinkFlags != 0L) {
        notUrlLink = !isUrlLink;
        if (urlLinkFlags != 0L) {
          dirtyFlags |= !isUrlLink ? 4294967296L : 2147483648L;
        }
      } else {
        notUrlLink = false;
      }
    } else {
      couponWidth = 0.0f;
      horizontalPadding = 0.0f;
      isUrlLink = false;
      notUrlLink = false;
    }

    // 0x1141 means a full rebind, count exposure (256), error (64) or loading (1). A true exposure
    // sets bit 0x40000000 so that loading is re-read below.
    long exposeFlags = dirtyFlags & 0x1141L;
    boolean isExpose;
    if (exposeFlags != 0L) {
      isExpose = ViewDataBinding.safeUnbox(isCouponCountExpose);
      if (exposeFlags != 0L) {
        dirtyFlags |= isExpose ? 1073741824L : 536870912L;
      }
    } else {
      isExpose = false;
    }

    // The first read of loading happens only when bit 1 or 4096 is set. Example: if only exposure
    // changed, bit 256 is set and 0x1001 is clear, so notLoading is computed here instead.
    if ((dirtyFlags & 0x140000000L) != 0L) {
      isLoading = ViewDataBinding.safeUnbox(loading);
      notLoading = !isLoading;
    }

    int iconColor;
    int downColor;
    // 0x880000 covers the branch bits for URL link off (0x80000) and empty text color (0x800000).
    // Smile button true gives the down text and icon the first of two colors; otherwise they get
    // the second.
    if ((dirtyFlags & 0x880000L) != 0L) {
      boolean isSmileButton = ViewDataBinding.safeUnbox(smileButton);
      if ((dirtyFlags & 0x80000L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x400000L : 0x200000L;
      }
      if ((dirtyFlags & 0x800000L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x1014L) != 0L) {
        dirtyFlags |= isSmileButton ? 0x400000000L : 0x200000000L;
      }
      if ((dirtyFlags & 0x80000L) != 0L) {
        downColor = ViewDataBinding.getColorFromResource(this.tvDown, isSmileButton ? 2131100665 : 2131100586);
      } else {
        downColor = 0;
      }
      if ((dirtyFlags & 0x800000L) != 0L) {
        iconColor = ViewDataBinding.getColorFromResource(this.ivIcon, isSmileButton ? 2131100665 : 2131100586);
      } else {
        iconColor = 0;
      }
    } else {
      downColor = 0;
      iconColor = 0;
    }

    // Error picks between two icon drawables, but only on the path where disable was false (bit
    // 0x800000000).
    long errorFlags = dirtyFlags & 0x800000000L;
    Drawable drawable;
    if (errorFlags != 0L) {
      boolean isError = ViewDataBinding.safeUnbox(error);
      if (errorFlags != 0L) {
        dirtyFlags |= isError ? 0x4000L : 0x2000L;
      }
      drawable = isError ? AppCompatResources.getDrawable(this.ivIcon.getContext(), 2131231450) : AppCompatResources.getDrawable(this.ivIcon.getContext(), 2131231491);
    } else {
      drawable = null;
    }

    // URL link true replaces the down-text color with a third color resource.
    if ((dirtyFlags & 0x1094L) != 0L) {
      if (isUrlLink) {
        downColor = ViewDataBinding.getColorFromResource(this.tvDown, 2131099834);
      }
    } else {
      downColor = 0;
    }

    // the icon tint is either the text color string or a resolved color value
    Object iconTint = (dirtyFlags & 0x1014L) != 0L ? (hasTextColor ? textColor : Integer.valueOf(iconColor)) : null;

    // The count group needs exposure true and loading false; bit 0x4000000000 records that result
    // so the error check below runs only then.
    long countExposeFlags = dirtyFlags & 0x1141L;
    boolean exposeWhileNotLoading;
    if (countExposeFlags != 0L) {
      exposeWhileNotLoading = isExpose ? notLoading : false;
      if (countExposeFlags != 0L) {
        dirtyFlags |= exposeWhileNotLoading ? 0x4000000000L : 0x2000000000L;
      }
    } else {
      exposeWhileNotLoading = false;
    }

    // The icon shows only when URL link and loading are both false; null counts as false for each.
    boolean iconVisible = (dirtyFlags & 0x1081L) != 0L ? (notUrlLink ? notLoading : false) : false;

    // A disabled coupon replaces the error-based drawable with its own.
    if ((dirtyFlags & 0x1060L) != 0L) {
      if (isDisabled) {
        drawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), 2131231474);
      }
    } else {
      drawable = null;
    }

    // Example: exposure true, loading false, error false makes the group visible; error true hides
    // it.
    boolean groupVisible;
    if ((dirtyFlags & 0x4000000000L) != 0L) {
      boolean isError = ViewDataBinding.safeUnbox(error);
      if ((dirtyFlags & 0x800000000L) != 0L) {
        dirtyFlags |= isError ? 0x4000L : 0x2000L;
      }
      groupVisible = !isError;
    } else {
      groupVisible = false;
    }

    // Hides the group whenever exposure-while-not-loading is false or none of its inputs changed.
    long groupFlags = dirtyFlags & 0x1141L;
    if (groupFlags == 0L || !exposeWhileNotLoading) {
      groupVisible = false;
    }

    if ((dirtyFlags & 0x1020L) != 0L) {
      this.clCoupon.setEnabled(couponEnabled);
    }
    // The listener and selector depend on no input, so they are applied only on a full rebind.
    if ((dirtyFlags & 0x1000L) != 0L) {
      this.clCoupon.setOnClickListener(this.mCallback7);
      BindingAdapters.setSelector(this.clCoupon, true, false, false);
    }
    // The width is written through clCoupon's layout params, truncated to whole pixels; this
    // relies on the container having layout params, as a view inflated into a parent does.
    if ((dirtyFlags & 0x1080L) != 0L) {
      View view = this.clCoupon;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = (int) couponWidth;
      view.setLayoutParams(layoutParams);
      BindingAdapters.setVisible(this.ivRightArrow, isUrlLink);
      ViewBindingAdapter.setPaddingStart(this.mboundView0, horizontalPadding);
      ViewBindingAdapter.setPaddingEnd(this.mboundView0, horizontalPadding);
    }
    // Passes the border color string to the container, with null as the middle argument.
    if ((dirtyFlags & 0x1400L) != 0L) {
      AuctionBindingAdapters.setViewLayerValueFromString(this.clCoupon, null, borderColor);
    }
    if (groupFlags != 0L) {
      BindingAdapters.setVisible(this.gCoupon, groupVisible);
    }
    // The icon tint is the text color string when it is present, otherwise the smile-based color.
    // The count text gets the text color string along with the smile-based color.
    if ((dirtyFlags & 0x1014L) != 0L) {
      AuctionBindingAdapters.setImageTint(this.ivIcon, iconTint);
      BindingAdapters.setTextColorString(this.tvCouponCount, textColor, couponCountColor);
    }
    if ((dirtyFlags & 0x1081L) != 0L) {
      BindingAdapters.setVisible(this.ivIcon, iconVisible);
    }
    // The drawable here is the disabled drawable or the error-dependent one.
    if ((dirtyFlags & 0x1060L) != 0L) {
      AppCompatImageView appCompatImageView = this.ivIcon;
      if (appCompatImageView != null) {
        appCompatImageView.setImageDrawable(drawable);
      }
    }
    // The loading animation and the down text are shown in turn, never together.
    if ((dirtyFlags & 0x1001L) != 0L) {
      BindingAdapters.setVisible(this.lvLoading, isLoading);
      BindingAdapters.setVisible(this.tvDown, downVisible);
    }
    if ((dirtyFlags & 0x1008L) != 0L) {
      ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomPadding);
    }
    if ((dirtyFlags & 0x1002L) != 0L) {
      TextViewBindingAdapter.setText(this.tvCouponCount, couponCountText);
    }
    // 0x1800 means a full rebind or button text.
    if ((dirtyFlags & 0x1800L) != 0L) {
      TextViewBindingAdapter.setText(this.tvDown, btnText);
    }
    // The down text gets the text color string along with downColor, which is the URL-link color
    // or the smile-based color.
    if ((dirtyFlags & 0x1094L) != 0L) {
      BindingAdapters.setTextColorString(this.tvDown, textColor, downColor);
    }
  }
}
