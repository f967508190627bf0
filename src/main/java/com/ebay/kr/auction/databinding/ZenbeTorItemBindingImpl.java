/*
 * Supplies the data-binding implementation of VideoItemBinding2 for a live video card: image and
 * company logo, index, tag, time, name, price, optional item text, a progress bar and a gradient
 * view. setData and setHolder store the LiveBoxCellData and the LiveCountdownViewHolder. Each
 * setter, invalidateAll, and changes to two LiveData values from the data set bits in mDirtyFlags.
 * executeBindings reads and clears those bits and rewrites only the views that depend on them. The
 * three clickable areas share one ViewClickListener callback, whose source id onSourceClick maps
 * to openVideo, openVip or openCompany on the holder.
 */
package com.ebay.kr.auction.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LiveCountdownViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData;
import app.display.viewdata.ViewData.LiveBoxViewData.LiveBoxCellData;

public class ZenbeTorItemBindingImpl extends VideoItemBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 for a time-text LiveData change, 0x2 for a progress LiveData change, 0x4 for
     * setData, 0x8 for setHolder, 0x10 for invalidateAll. It starts as -1, and the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;

    public ZenbeTorItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // sViewsWithIds is null, so mapBindings fills all 15 slots from tagged views in the
        // layout, and the private constructor unpacks them by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ZenbeTorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing each view's tag after mapping keeps these views from being taken as unbound
        // binding views again.
        this.clVideo.setTag(null);
        this.cpLiveProgress.setTag(null);
        this.ivCompIcon.setTag(null);
        this.ivImage.setTag(null);
        this.llCompany.setTag(null);
        this.llItemInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ViewClickListener(this, 2);
        mCallback31 = new ViewClickListener(this, 1);
        mCallback33 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit sets the click listeners, so this is what attaches them on the
            // first pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((LiveBoxCellData) variable);
        }
        else if (39 == variableId) {
            setHolder((LiveCountdownViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable LiveBoxCellData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void setHolder(@Nullable LiveCountdownViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x8 is outside every mask tested in executeBindings. A new holder triggers a rebind
            // but rewrites no view, because the holder is read only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the time text and 1
        // is the progress. fieldId 0 means the LiveData's value changed.
        switch (localFieldId) {
            case 0 :
                return markDataDirty(fieldId);
            case 1 :
                return markDataLiveProgress(fieldId);
        }
        return false;
    }
    public final boolean markDataDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDataLiveProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        LiveBoxCellData data = mData;
        String itemPrice = null;
        CompanyCellData companyInfo = null;
        String companyName = null;
        String companyLogo = null;
        String timeText = null;
        String itemName = null;
        String itemImage = null;
        String itemText = null;
        String indexText = null;
        String tagText = null;
        int progress = 0;
        int itemTextVisibility = 0;
        float gradientHeight = 0f;
        int index = 0;
        int videoType = 0;

        // 0x17 is the union of 0x10, 0x4, 0x2 and 0x1. With only the holder bit 0x8 set, all value
        // reading is skipped.
        if ((dirtyFlags & 0x17L) != 0) {
                // 0x14 means new data or a full refresh; only then are the static fields read.
                // With data null, the strings stay null and index and videoType stay 0, so
                // indexText becomes "0" and the type is not one.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (data != null) {
                        itemPrice = data.getItemPrice();
                        itemName = data.getItemName();
                        companyInfo = data.getCompanyInfo();
                        videoType = data.getVideoType();
                        itemImage = data.getItemImage();
                        itemText = data.getItemText();
                        index = data.getIndex();
                    }
                    boolean isTypeOne = videoType == 1;
                    indexText = String.valueOf(index);
                    if ((dirtyFlags & 0x14L) != 0) {
                        dirtyFlags |= isTypeOne ? 0x400L : 0x200L;
                    }
                    if (companyInfo != null) {
                        companyName = companyInfo.getName();
                        companyLogo = companyInfo.getLogo();
                    }
                    boolean itemTextIsEmpty = false;
                    if (itemText != null) {
                        itemTextIsEmpty = itemText.isEmpty();
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        dirtyFlags |= itemTextIsEmpty ? 0x140L : 0xa0L;
                    }
                    // the tag text depends on the video type
                    Resources resources = tvTag.getResources();
                    // The tag shows one of two string resources, chosen by whether videoType
                    // equals 1.
                    tagText = resources.getString(isTypeOne ? 2131886582 : 2131886541);
                    // an empty item text hides its view and picks another gradient height
                    itemTextVisibility = itemTextIsEmpty ? View.GONE : View.VISIBLE;
                    // An empty item text hides that view and picks the other of two dimension
                    // resources for the gradient's height. A null item text counts as not empty,
                    // so the view stays visible.
                    gradientHeight = mboundView11.getResources().getDimension(itemTextIsEmpty ? 2131165387 : 2131165386);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    LiveData<String> timeTextData = null;
                    if (data != null) {
                        timeTextData = data.getTimeText();
                    }
                    // Registering in slot 0 stops observing the previous data's time text and
                    // observes the current one, so later changes arrive as onFieldChange(0, ...,
                    // 0) and set bit 0x1.
                    updateLiveDataRegistration(0, timeTextData);
                    if (timeTextData != null) {
                        timeText = timeTextData.getValue();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    LiveData<Integer> progressData = null;
                    if (data != null) {
                        progressData = data.getProgress();
                    }
                    updateLiveDataRegistration(1, progressData);
                    // A missing LiveData or a null value unboxes to 0, so the progress bar resets
                    // instead of keeping its old value.
                    progress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clVideo.setOnClickListener(mCallback31);
            this.llCompany.setOnClickListener(mCallback33);
            this.llItemInfo.setOnClickListener(mCallback32);
        }
        // 0x16 covers a progress change, new data or a full refresh. For example, a progress-only
        // change sets 0x2: 0x2 & 0x16 is nonzero, so only the bar is updated.
        if ((dirtyFlags & 0x16L) != 0) {
            this.cpLiveProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setSrcImage(this.ivCompIcon, companyLogo, false, 0, null, false, false, null, false, false, 0, null);
            BindingAdapters.setSrcImage(this.ivImage, itemImage, false, 0, null, false, false, null, false, false, 0, null);
            ViewGroup.LayoutParams layoutParams = this.mboundView11.getLayoutParams();
            // The dimension is a float and the cast truncates it to whole pixels before it becomes
            // the gradient view's height.
            layoutParams.height = (int) gradientHeight;
            this.mboundView11.setLayoutParams(layoutParams);
            TextViewBindingAdapter.setText(this.mboundView14, companyName);
            TextViewBindingAdapter.setText(this.mboundView3, indexText);
            TextViewBindingAdapter.setText(this.mboundView9, itemText);
            this.mboundView9.setVisibility(itemTextVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, itemName);
            // Price text goes through the app's price adapter with size 15 and false, unlike the
            // other texts, which are set as plain strings.
            AuctionBindingAdapters.setPriceText(this.tvPrice, itemPrice, 15.0f, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
        // 0x15 lets a time-text change, bit 0x1, refresh tvTime alone without touching the other
        // views.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    @Override
    public final void onSourceClick(int sourceId , View callbackArg_0) {
        // Holder and data are read when the click happens, so a click uses the latest values. With
        // no holder set, the click does nothing.
        switch(sourceId) {
            case 1: {
                LiveCountdownViewHolder holder = mHolder;
                LiveBoxCellData data = mData;
                if((holder) != (null)) {
                    holder.openVideo(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                LiveCountdownViewHolder holder = mHolder;
                LiveBoxCellData data = mData;
                if((holder) != (null)) {
                    holder.openCompany(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                LiveCountdownViewHolder holder = mHolder;
                LiveBoxCellData data = mData;
                if((holder) != (null)) {
                    holder.openVip(callbackArg_0, data);
                }
                break;
            }
    }
}

}
