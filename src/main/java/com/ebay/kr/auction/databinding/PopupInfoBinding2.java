/*
 * Binds a CPC info popup layout to two variables, a PopupInfo and a title string, for the
 * CpcInfoPopupBinding contract. Each setter stores its value, sets its own dirty bit (1 for the
 * popup info, 2 for the title), notifies with its variable id (66 or 81) and requests a rebind,
 * while invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock and
 * rewrites only the text views whose inputs changed. The popup's title and content go to
 * tvInfoTitle and to the slot-3 text view, and the title goes to tvCpcListTitle.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipCpcAdResponse;

public class PopupInfoBinding2 extends CpcInfoPopupBinding {

    /**
     * Maps six view ids to slots 4 through 9; slots 0 to 3 hold the root and the views that
     * mapBindings finds through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Text view in slot 3 with no id entry of its own; it receives the popup content.
     */
    private final TextView mboundView3;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131296600, 4);
        sViewsWithIds.put(2131297695, 5);
        sViewsWithIds.put(2131298367, 6);
        sViewsWithIds.put(2131298360, 7);
        sViewsWithIds.put(2131296601, 8);
        sViewsWithIds.put(2131297154, 9);
    }

    public PopupInfoBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 10, ((androidx.databinding.ViewDataBinding.IncludedLayouts) (null)), sViewsWithIds));
    }

    private PopupInfoBinding2(DataBindingComponent component, View view, Object[] aobjects) {
        // Passes the array slots to the base constructor in its parameter order; slots 0 and 3 are
        // kept here as private fields instead.
        super(component, view, (AppCompatImageView) aobjects[4], (ConstraintLayout) aobjects[8], (ImageView) aobjects[9], (RecyclerView) aobjects[5], (TextView) aobjects[1], (TextView) aobjects[2], (View) aobjects[7], (View) aobjects[6]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) aobjects[0];
        // Clears the binding tags that mapBindings used to find these views.
        mboundView0.setTag(null);
        mboundView3 = (TextView) aobjects[3];
        mboundView3.setTag(null);
        tvCpcListTitle.setTag(null);
        tvInfoTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setPopupInfo(@Nullable VipCpcAdResponse.VipCpcInfo.PopupInfo popupinfo) {
        mPopupInfo = popupinfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }


    @Override
    public final void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VipCpcAdResponse.VipCpcInfo.PopupInfo mPopupInfo = this.mPopupInfo;
        String mTitle = this.mTitle;
        // Mask 5 covers bits 1 and 4, so the popup texts are rewritten when the popup changed or
        // on a full invalidate. For example, flags of 2 (only the title set) give 2 & 5 = 0, and
        // the popup views are left untouched.
        long popupInfoDirty = mDirtyFlags & 5L;
        String infoTitle;
        String infoContent;
        // When the popup is null the two strings stay null, so on a dirty pass both popup text
        // views are cleared.
        if (popupInfoDirty != 0L && mPopupInfo != null) {
            infoTitle = mPopupInfo.getTitle();
            infoContent = mPopupInfo.getContent();
        } else {
            infoTitle = null;
            infoContent = null;
        }
        // Mask 6 covers bits 2 and 4. Flags of 1 give 0 and leave the title view untouched, while
        // flags of 4 after invalidateAll give 4, so the title view is rewritten, with null if no
        // title was set.
        long titleDirty = mDirtyFlags & 6L;
        if (popupInfoDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView3, infoContent);
            TextViewBindingAdapter.setText(tvInfoTitle, infoTitle);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(tvCpcListTitle, mTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls inside both masks, so the next executeBindings refreshes both
            // groups of views.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object objectInstance, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        boolean flag1 = true;
        // 66 and 81 are the same ids that the setters notify with; any other id stores nothing and
        // returns false.
        if (66 == index) {
            setPopupInfo((VipCpcAdResponse.VipCpcInfo.PopupInfo) value);
            flag1 = true;
        } else
            if (81 == index) {
                setTitle((String) value);
                flag1 = true;
            } else
                flag1 = false;
        return flag1;
    }
}
