/*
 * Binds a CouponOptionItem onto an option cell: the selected state, an image, the item name, a
 * formatted price and two coupon-applied texts. The item's couponInfo LiveData is registered as
 * observed field 0, so a new value in it sets only bit 0x1 and rebuilds just the coupon texts.
 * setData sets the item bit, which rebuilds every view. executeBindings takes a snapshot of the
 * bits, clears them under the lock, computes values only for the groups that are dirty, and then
 * writes the views under the same masks.
 */
package com.ebay.kr.auction.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem;
import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.common.extension.LongFormatKtKt;
import com.ebay.kr.mage.common.extension.StringExtensionsKt;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.DisplayTextKtKt;

import java.util.List;

import app.vip.RelatedItemsCouponInfo;

public class OptionValueCellBinding2 extends OptionValueCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has no binding tag, so it is located by id and placed in slot 6, which the
     * constructor passes to the superclass as the Space.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vGroupItemPriceAndImageDivider, 6);
    }

    /**
     * Bit 0x1 means the couponInfo value changed, 0x2 means the data item was replaced and 0x4
     * means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OptionValueCellBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 7 slots: 0 through 5 are the tagged views and 6 is the divider found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OptionValueCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (OptionValueConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (Space) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.clOptionValueCell.setTag(null);
        this.ivGroupItemImage.setTag(null);
        this.tvGroupItemCouponAppliedDescription.setTag(null);
        this.tvGroupItemCouponAppliedPrice.setTag(null);
        this.tvGroupItemName.setTag(null);
        this.tvGroupItemPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidation recomputes
                // and rewrites every view.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is not used here; id 24 is the one accepted, matching the id
        // notified in setData. Any other id returns false, and a value of the wrong type for id 24
        // throws ClassCastException.
        if (24 == variableId) {
            setData((CouponOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable CouponOptionItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside both masks. A new item can hold a different couponInfo LiveData, so
            // the coupon texts must be rebuilt along with the item fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the couponInfo LiveData registered in executeBindings; changes
                // from any other field are ignored.
                return onChangeDataCouponInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCouponInfo(LiveData object, int fieldId) {
        // Only fieldId 0 marks the coupon bit and returns true to report a change; any other
        // fieldId returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponOptionItem data = mData;
        String dataImageUrl = null;
        SpannableStringBuilder priceModelItemCouponAppliedDescriptionStringEmptyText = null;
        SpannableStringBuilder couponAppliedPriceText = null;
        boolean dataSelected = false;
        RelatedItemsCouponInfo dataCouponInfoGetValue = null;
        Spanned stringToSpanned = null;
        String tvGroupItemPriceGetResourcesGetStringRFormatGroupItemPriceOnlyFormatLongDataPrice = null;
        boolean dataImageUrlTextUtilsIsEmptyDataImageUrl = false;

        // Mask 0x7 catches any change, while the inner 0x6 leaves out the LiveData-only bit. For
        // example, dirty 0x1 gives 0x1 & 0x6 = 0, so image, name and price are skipped and only
        // the coupon texts are rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                long dataPrice = 0;
                String dataValue = null;
                // When data is null the defaults stay in place: no image url, not selected, price
                // 0 and a null value. The cell then shows a formatted 0 price with the image
                // hidden.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.value
                    dataValue = data.getValue();
                }

                // TextUtils.isEmpty is true for both null and "". The negation below turns this
                // variable into a "has an image url" flag; for example, "" gives true here and
                // false after the negation.
                dataImageUrlTextUtilsIsEmptyDataImageUrl = TextUtils.isEmpty(dataImageUrl);
                String formatLongDataPriceComKrAuctionMageCommonExtensionLongFormatKtFormatLong = LongFormatKtKt.formatLong(dataPrice);
                stringToSpanned = StringExtensionsKt.toSpanned(dataValue);
                // the image is shown only when an image url exists
                dataImageUrlTextUtilsIsEmptyDataImageUrl = !dataImageUrlTextUtilsIsEmptyDataImageUrl;
                // The formatted price is passed as the argument of a format string looked up
                // through the price view's resources.
                tvGroupItemPriceGetResourcesGetStringRFormatGroupItemPriceOnlyFormatLongDataPrice = tvGroupItemPrice.getResources().getString(2131887122, formatLongDataPriceComKrAuctionMageCommonExtensionLongFormatKtFormatLong);
            }

            LiveData<RelatedItemsCouponInfo> dataCouponInfo = null;
            RelatedItemsCouponInfo.CouponAppliedPriceOption dataCouponInfoValueCouponAppliedPriceOption = null;
            List<DisplayText> dataDescriptionTexts = null;
            List<DisplayText> dataTexts = null;

            if (data != null) {
                // read data.couponInfo
                dataCouponInfo = data.getCouponInfo();
            }
            // This runs on every dirty pass, so observed slot 0 always points at the current
            // item's LiveData, or at null when there is no item or no couponInfo.
            updateLiveDataRegistration(0, dataCouponInfo);


            if (dataCouponInfo != null) {
                // read data.couponInfo.getValue()
                dataCouponInfoGetValue = dataCouponInfo.getValue();
            }


            // Each step guards null. Any missing link in the chain leaves both text lists null.
            if (dataCouponInfoGetValue != null) {
                dataCouponInfoValueCouponAppliedPriceOption = dataCouponInfoGetValue.getCouponAppliedPriceOption();
            }


            if (dataCouponInfoValueCouponAppliedPriceOption != null) {
                dataDescriptionTexts = dataCouponInfoValueCouponAppliedPriceOption.getDescriptionTexts();
                dataTexts = dataCouponInfoValueCouponAppliedPriceOption.getTexts();
            }
            // Both builders are rebuilt from the root view's context on every dirty pass, even
            // when the lists are null.
            priceModelItemCouponAppliedDescriptionStringEmptyText = DisplayTextKtKt.toSpannableStringBuilder(dataDescriptionTexts, getRoot().getContext(), false, false, "");
            couponAppliedPriceText = DisplayTextKtKt.toSpannableStringBuilder(dataTexts, getRoot().getContext(), false, false, "");
    }
        if ((dirtyFlags & 0x6L) != 0) {
            // The selected state goes to the custom root layout itself, not to a child view.
            this.clOptionValueCell.setSelected(dataSelected);
            BindingAdapters.setVisible(this.ivGroupItemImage, dataImageUrlTextUtilsIsEmptyDataImageUrl);
            // The url is passed even when it is empty. The visibility set on the line above
            // decides whether the image is seen.
            BindingAdapters.setSrcImage(this.ivGroupItemImage, dataImageUrl, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvGroupItemName, stringToSpanned);
            TextViewBindingAdapter.setText(this.tvGroupItemPrice, tvGroupItemPriceGetResourcesGetStringRFormatGroupItemPriceOnlyFormatLongDataPrice);
        }
        // The coupon texts are written for any dirty bit, including a LiveData-only change.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvGroupItemCouponAppliedDescription, priceModelItemCouponAppliedDescriptionStringEmptyText);
            TextViewBindingAdapter.setText(this.tvGroupItemCouponAppliedPrice, couponAppliedPriceText);
        }
    }
}
