/*
 * Binds a cash back title item onto tvTitle as title text plus a highlighted span. setItem stores
 * the item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits, then sets the text and span whenever either bit was set, so a null
 * item clears the title.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.PointCashbackData;
import app.vip.SmileCashBackTitleInfo;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;

public class TitleItemBinding extends TitleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // These three views take slots 2 to 4 of the five-slot array from mapBindings; slot 0 is
        // the root LinearLayout and slot 1 the AppCompatTextView bound below.
        sparseArray.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }

    public TitleItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over by index.
    private TitleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (LinearLayout) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[4]);
        // invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable PointCashbackData item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with id 52, the same id setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String spanText;
        String spanTarget;
        // Taking and clearing the flags under one lock means a setItem during this pass leaves a
        // new bit that schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SmileCashBackTitleInfo smileCashBackTitleInfo = this.mItem;
        // The getters are called only when a bit is set and the item is present; otherwise all
        // three strings stay null.
        if ((dirtyFlags & 3) == 0 || smileCashBackTitleInfo == null) {
            title = null;
            spanText = null;
            spanTarget = null;
        } else {
            title = smileCashBackTitleInfo.getTitleText();
            spanText = smileCashBackTitleInfo.getHighlightText();
            spanTarget = smileCashBackTitleInfo.getHighlightColor();
        }
        // Runs on any set bit even with a null item: setItem(null) gives flags 1, 1 & 3 is 1, and
        // tvTitle gets null text and a span call with null highlight values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            // The span call takes the highlight text and colour from the item, plus a colour read
            // from a resource through tvTitle.
            AuctionBindingAdapters.setTextSpan(this.tvTitle, spanText, spanTarget, ViewDataBinding.getColorFromResource(this.tvTitle, 2131099708));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 checks, so a full refresh rebinds tvTitle.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 52 is handled; any other id returns false and leaves the item unchanged.
        if (52 != variableId) {
            return false;
        }
        setItem((PointCashbackData) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
