/*
 * Concrete data binding for a CPC list info layout that shows a list title and a popup with title,
 * content and one of two show buttons. The constructor maps the view tree into a 13-slot array,
 * passes slots to CpcInfoPopupBinding2, and calls invalidateAll so the first pass binds
 * everything. setPopupInfo and setTitle, or setVariable with IDs 66 and 81, store the value, set a
 * dirty bit under the lock and request a rebind. executeBindings then reads and clears the bits
 * and updates only the views tied to the bits that were set.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipCpcAdResponse;

import com.ebay.kr.mage.common.binding.BindingAdapters;

public class CpcListInfoBinding extends CpcInfoPopupBinding2 {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to array slots 6 through 12. Slots 0 to 5 hold the root and the tagged views,
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvInfoContent;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any binding
     * runs. Value 1 marks popup info, 2 marks title and 4 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131296600, 6);
        sViewsWithIds.put(2131298229, 7);
        sViewsWithIds.put(2131297695, 8);
        sViewsWithIds.put(2131297548, 9);
        sViewsWithIds.put(2131298360, 10);
        sViewsWithIds.put(2131296601, 11);
        sViewsWithIds.put(2131297154, 12);
    }

    public CpcListInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 13 is the slot count: indexes 0 to 12, as read by the private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private CpcListInfoBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) objArrMapBindings[6], (ConstraintLayout) objArrMapBindings[11], (AppCompatImageView) objArrMapBindings[3], (ImageView) objArrMapBindings[2], (ImageView) objArrMapBindings[12], (ProgressBar) objArrMapBindings[9], (RecyclerView) objArrMapBindings[8], (TextView) objArrMapBindings[1], (TextView) objArrMapBindings[4], (AppCompatTextView) objArrMapBindings[7], (View) objArrMapBindings[10]);
        // Resets the mapped views' tags to null once mapBindings has used them to fill the array.
        this.ivCpcListBtInfoShowButton.setTag(null);
        this.ivCpcListInfoShowButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArrMapBindings[5];
        this.tvInfoContent = textView;
        textView.setTag(null);
        this.tvCpcListTitle.setTag(null);
        this.tvInfoTitle.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, after every
        // view field is assigned, because the rebind it requests reads those fields.
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
    public final void setPopupInfo(@Nullable VipCpcAdResponse.VipCpcInfo.PopupInfo popupInfo) {
        // The value is stored before the dirty bit is set. The flag update is synchronized because
        // executeBindings reads and clears the flags under the same lock.
        this.mPopupInfo = popupInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 66 is the variable ID this binding accepts for popup info, matching the check in
        // setVariable.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override // com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
    public final void setTitle(@Nullable String str) {
        // Same order as setPopupInfo, with dirty value 2 and variable ID 81.
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during this
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipCpcAdResponse.VipCpcInfo.PopupInfo popupInfo = this.mPopupInfo;
        String title = this.mTitle;
        // bit 0: popup info changed, bit 1: title changed
        long popupInfoDirty = 5L & dirtyFlags;
        String content = null;
        String infoTitle;
        boolean isInfo = false;
        boolean isAd = false;
        // Mask 5 covers popup info (1) and full rebind (4). After invalidateAll, 4 & 5 = 4, so the
        // popup views bind. After only setTitle, 2 & 5 = 0, so they are skipped.
        if (popupInfoDirty != 0L) {
            VipCpcAdResponse.VipCpcInfo.PopupType type = null;
            // A null popupInfo leaves type null. Both isInfo and isAd then stay false, and both
            // texts are set to null.
            if (popupInfo != null) {
                infoTitle = popupInfo.getTitle();
                content = popupInfo.getContent();
                type = popupInfo.getType();
            } else {
                infoTitle = null;
            }
            // The enum is compared by reference, so at most one of Info and Ad matches, and at
            // most one button gets true.
            isInfo = type == VipCpcAdResponse.VipCpcInfo.PopupType.Info;
            isAd = type == VipCpcAdResponse.VipCpcInfo.PopupType.Ad;
        } else {
            infoTitle = null;
        }
        // Mask 6 covers title (2) and full rebind (4). For example, flags 3 gives 3 & 6 = 2, so
        // the title is rebound along with the popup views.
        long titleDirty = dirtyFlags & 6L;
        if (popupInfoDirty != 0L) {
            BindingAdapters.setVisible(this.ivCpcListBtInfoShowButton, isInfo);
            BindingAdapters.setVisible(this.ivCpcListInfoShowButton, isAd);
            TextViewBindingAdapter.setText(this.tvInfoContent, content);
            TextViewBindingAdapter.setText(this.tvInfoTitle, infoTitle);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvCpcListTitle, title);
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
            // Assigns 4 rather than OR-ing a bit in, which marks everything because masks 5 and 6
            // both include 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always reports no change, because this binding registers no observable fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known IDs, so a caller can tell that an unknown variable
        // was not handled. The casts throw if the value has the wrong type.
        if (66 == variableId) {
            setPopupInfo((VipCpcAdResponse.VipCpcInfo.PopupInfo) variable);
        } else {
            if (81 != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }
}
