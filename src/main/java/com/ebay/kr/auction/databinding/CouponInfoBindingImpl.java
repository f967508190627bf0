/*
 * Binds a CouponInfo to the coupon price panel. A setter or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock and pushes
 * values only into the views those bits cover. The applied-coupon container, icon, description and
 * price colours follow the CouponInfo's price info, and the overlay selector is applied only on a
 * full rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.common.binding.BindingAdapters;

import app.vip.CouponInfo;

public class CouponInfoBindingImpl extends CouponInfoBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Maps view ids to slots 7 to 19 of the bindings array. Slots 0 to 6 hold the root and the
     * views that receive bound values; mapBindings finds those by their tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_big_smile_hint,7);
        sViewsWithIds.put(R.id.iv_big_smile,8);
        sViewsWithIds.put(R.id.tv_big_smile,9);
        sViewsWithIds.put(R.id.tv_big_smile_benefit,10);
        sViewsWithIds.put(R.id.cl_price,11);
        sViewsWithIds.put(R.id.cl_price_wrapper_container,12);
        sViewsWithIds.put(R.id.cl_price_container,13);
        sViewsWithIds.put(R.id.tv_price_text,14);
        sViewsWithIds.put(R.id.tv_price_won_text,15);
        sViewsWithIds.put(R.id.tv_original_price_text,16);
        sViewsWithIds.put(R.id.tv_unit_price,17);
        sViewsWithIds.put(R.id.iv_info,18);
        sViewsWithIds.put(R.id.rv_list,19);
    }

    public CouponInfoBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The 20 is the bindings array size: slots 0 to 19 match the indexes used below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private CouponInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The indexes must line up with the sViewsWithIds entries and with the tag order in the
        // layout. For example, slot 1 is clContainerCouponPrice and slot 6 is vCouponInfoLayer.
        super(component, view, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[18], (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (View) bindings[6]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.clContainerCouponPrice.setTag(null);
        this.ivAppliedCouponIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppliedCouponDescription.setTag(null);
        this.tvAppliedCouponPrice.setTag(null);
        this.tvAppliedCouponPriceUnit.setTag(null);
        this.vCouponInfoLayer.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Sets the full-rebind bit so the first pass binds every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public final void setCouponBanner(@Nullable CouponInfo.CouponBannerInfo.CouponBanner couponBanner) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes here.
        this.mCouponBanner = couponBanner;
    }

    @Override
    public final void setCouponInfo(@Nullable CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        // The bit is set under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 22 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    // Dirty bits: 1 = couponInfo changed, 4 = full rebind, 8/16 = price info absent/present.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them together means a setter that runs during this pass
            // marks a fresh change for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo couponInfo = this.mCouponInfo;
        String priceDescriptionColor = null;
        boolean priceInfoExist = false;
        String priceDescription = null;
        String appliedPriceColor = null;
        boolean appliedPriceVisible = false;
        boolean iconVisible = false;
        String iconUrl = null;
        // The mask 5 covers bit 1 and bit 4, so this runs after a couponInfo change or a full
        // rebind. On the first pass the flags are 4, so 5 & 4 = 4 and the block runs.
        if ((5 & mDirtyFlags) != 0L) {
            CouponInfo.CouponApplicationPriceInfo priceInfo = couponInfo != null ? couponInfo.getPriceInfo() : null;

            // A null couponInfo yields a null priceInfo, which leaves every string null and every
            // visibility false.
            priceInfoExist = priceInfo != null;

            if ((5 & mDirtyFlags) != 0) {
                if (priceInfoExist) {
                    mDirtyFlags |= 16L;
                } else {
                    mDirtyFlags |= 8L;
                }
            }

            if (priceInfo != null) {
                priceDescriptionColor = priceInfo.getPriceDescriptionColor();
                iconUrl = priceInfo.getIconUrl();
                priceDescription = priceInfo.getPriceDescription();
                appliedPriceColor = priceInfo.getPriceColor();
            }

            // A null or empty icon URL hides the icon.
            iconVisible = !TextUtils.isEmpty(iconUrl);
        }

        // Bit 16 is set only when price info exists. For example, with flags 1 | 16 and
        // isCouponAppliedPriceVisible() true, appliedPriceVisible becomes true and the container
        // is shown.
        if ((16L & mDirtyFlags) != 0 && couponInfo != null) {
            appliedPriceVisible = couponInfo.isCouponAppliedPriceVisible();
        }

        if ((5L & mDirtyFlags) != 0L) {
            // Without price info the container stays hidden, whatever the coupon's own flag says.
            if (!priceInfoExist) {
                appliedPriceVisible = false;
            }

            BindingAdapters.setVisible(this.clContainerCouponPrice, appliedPriceVisible);
            BindingAdapters.setVisible(this.ivAppliedCouponIcon, iconVisible);
            BindingAdapters.setSrcImage(this.ivAppliedCouponIcon, iconUrl, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvAppliedCouponDescription, priceDescription);
            BindingAdapters.setTextColorString(this.tvAppliedCouponDescription, priceDescriptionColor, null);
            BindingAdapters.setTextColorString(this.tvAppliedCouponPrice, appliedPriceColor, null);
            BindingAdapters.setTextColorString(this.tvAppliedCouponPriceUnit, appliedPriceColor, null);
        }

        // The selector depends on no variable, so it is applied on full rebinds only, not on
        // couponInfo updates.
        if ((4L & mDirtyFlags) != 0L) {
            BindingAdapters.setSelector(this.vCouponInfoLayer, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4. Bit 4 falls within the same mask 5 as bit 1, so a
            // pending couponInfo update is still bound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not applied. A value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setCouponInfo((CouponInfo) value);
        } else if (21 == variableId) {
            setCouponBanner((CouponInfo.CouponBannerInfo.CouponBanner) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so field changes never trigger
        // a rebind.
        return false;
    }
}
