/*
 * Binds a coupon-price block to a CouponInfo value through the data binding runtime. setCouponInfo
 * or setVariable stores the value and marks it dirty, and the runtime later calls executeBindings.
 * That pass reads the price info once and pushes visibility, icon, description text and colours
 * into views inherited from CouponPriceBinding. mDirtyFlags is the state shared between the
 * setters and the binding pass, and it is only read or written under the instance lock. The
 * constructor ends with invalidateAll so that the first pass writes every view.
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

import com.google.android.flexbox.FlexboxLayout;

import app.vip.CouponInfo;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class CouponInfoBinding extends CouponPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 6 to 12 of the array that mapBindings fills, while slots 0 to 5 are
     * found by binding tags; these indexes must agree with the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means couponInfo changed and 2 means a full rebind requested by invalidateAll; 4
     * and 8 are set only inside executeBindings to record whether price info was absent or
     * present.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_price_wrapper_container, 6);
        sparseIntArray.put(R.id.tv_hs_special_tag, 7);
        sparseIntArray.put(R.id.cl_price_container, 8);
        sparseIntArray.put(R.id.tv_price_text, 9);
        sparseIntArray.put(R.id.tv_original_price_text, 10);
        sparseIntArray.put(R.id.tv_unit_price, 11);
        sparseIntArray.put(R.id.iv_info, 12);
    }

    public CouponInfoBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    @Override // com.ebay.kr.auction.databinding.CouponPriceBinding
    public final void setCouponInfo(@Nullable CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 22 is the same variable id that setVariable accepts, so property listeners hear of the
        // change; requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String iconUrl;
        long dirtyFlags;
        String descriptionValue;
        String priceColor;
        String priceDescriptionColor;
        String priceDescription;
        long newDirtyFlags;
        boolean hasPriceInfo;
        boolean hasIcon;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo couponInfo = this.mCouponInfo;
        // Mask 3 is non-zero after setCouponInfo or invalidateAll; otherwise every value below
        // stays null or false and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            String descriptionColorValue = null;
            CouponInfo.CouponApplicationPriceInfo priceInfo = couponInfo != null ? couponInfo.getPriceInfo() : null;
            boolean hasPriceInfoValue = priceInfo != null;
            if ((dirtyFlags & 3) != 0) {
                // bit 3 marks a present price info, bit 2 an absent one
                if (hasPriceInfoValue) {
                    newDirtyFlags = dirtyFlags | 8;
                } else {
                    newDirtyFlags = dirtyFlags | 4;
                }
                dirtyFlags = newDirtyFlags;
            }
            if (priceInfo != null) {
                descriptionColorValue = priceInfo.getPriceDescriptionColor();
                priceColor = priceInfo.getPriceColor();
                String iconUrlValue = priceInfo.getIconUrl();
                descriptionValue = priceInfo.getPriceDescription();
                iconUrl = iconUrlValue;
            } else {
                iconUrl = null;
                descriptionValue = null;
                priceColor = null;
            }
            hasIcon = !TextUtils.isEmpty(iconUrl);
            hasPriceInfo = hasPriceInfoValue;
            priceDescriptionColor = descriptionColorValue;
            priceDescription = descriptionValue;
        } else {
            iconUrl = null;
            descriptionValue = null;
            priceColor = null;
            priceDescriptionColor = null;
            priceDescription = null;
            hasIcon = false;
            hasPriceInfo = false;
        }
        // Flag 8 is set only when priceInfo is non-null, so isCouponAppliedPriceVisible is asked
        // only when price info exists; for example, a CouponInfo with a null price info gets flag
        // 4, this yields false, and the container is hidden.
        boolean isCouponAppliedPriceVisible = ((dirtyFlags & 8) == 0 || couponInfo == null) ? false : couponInfo.isCouponAppliedPriceVisible();
        boolean couponPriceVisible = (dirtyFlags & 3) != 0 && hasPriceInfo && isCouponAppliedPriceVisible;
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setVisible(this.clContainerCouponPrice, couponPriceVisible);
            // The icon is shown only when getIconUrl is neither null nor empty, but setSrcImage
            // still receives the url, null included, whenever this block runs.
            BindingAdapters.setVisible(this.ivAppliedCouponIcon, hasIcon);
            BindingAdapters.setSrcImage(this.ivAppliedCouponIcon, iconUrl, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvAppliedCouponDescription, priceDescription);
            BindingAdapters.setTextColorString(this.tvAppliedCouponDescription, priceDescriptionColor, null);
            BindingAdapters.setTextColorString(this.tvAppliedCouponPrice, priceColor, null);
        }
        // Bit 2 is set only by invalidateAll, so the selector is applied on the first pass and on
        // later full rebinds, not on each coupon change.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setSelector(this.vCouponInfoLayer, true, false, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the runtime can tell that the variable does not belong to
        // this layout; a value of the wrong type fails the cast.
        if (22 != variableId) {
            return false;
        }
        setCouponInfo((CouponInfo) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    private CouponInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FlexboxLayout) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (View) bindings[5]);
        // The -1 is replaced by invalidateAll at the end, which leaves only bit 2 set for the
        // first pass.
        this.mDirtyFlags = -1L;
        // These views were located by mapBindings through their binding tags; the tags are cleared
        // once the views are held.
        this.clContainerCouponPrice.setTag(null);
        this.ivAppliedCouponIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvAppliedCouponDescription.setTag(null);
        this.tvAppliedCouponPrice.setTag(null);
        this.vCouponInfoLayer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
