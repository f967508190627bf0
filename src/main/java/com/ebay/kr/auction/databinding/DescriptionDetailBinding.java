/*
 * Binds an InstantDiscountItem to a ConstraintLayout that shows a detail text, a description text
 * and a Group whose visibility follows the item. setData stores the item, marks bit 1 in
 * mDirtyFlags and asks for a rebind; invalidateAll sets the flags to 2 and does the same.
 * executeBindings takes and clears the flags under the lock, and when bit 1 or 2 is set it copies
 * the item's detail, description and visibility flag to the views. All flag reads and writes go
 * through synchronized blocks on this binding.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vip.InstantDiscountItem;
import com.ebay.kr.auction.R;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class DescriptionDetailBinding extends InfoItemBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout boundRootLayout;

    @NonNull
    private final Group boundGroup;

    static {
        // Gives the three listed views fixed slots 4, 5 and 6 in the seven-slot array filled by
        // mapBindings; the constructor reads them back by those indexes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon3, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_icon4, 6);
    }

    public DescriptionDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DescriptionDetailBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[5]);
        // -1 sets every bit for a moment; invalidateAll just below replaces it with 2, so the
        // first executeBindings sees bit 2 and fills every view.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.boundRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        Group group = (Group) objArr[3];
        this.boundGroup = group;
        group.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable InstantDiscountItem data) {
        this.mData = data;
        // The lock matches the one in executeBindings, so a bit set here while bindings are
        // running is not wiped by that method's read-and-clear.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String description;
        boolean hasDescription;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstantDiscountItem item = this.mData;
        String detail = null;
        // Only bits 1 and 2 (mask 3) matter: with j equal to 2 and a non-null item the item's
        // values are read, while a null item leaves hasDescription false and both texts null, so
        // the group is hidden and both texts are cleared.
        if ((3 & j) == 0 || item == null) {
            hasDescription = false;
            description = null;
        } else {
            detail = item.getDetail();
            description = item.getDescription();
            hasDescription = item.hasDescription();
        }
        // The views are touched only when a relevant bit was set; a call with no pending bits
        // changes nothing.
        if ((j & 3) != 0) {
            BindingAdapters.setVisible(this.boundGroup, hasDescription);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvDetail, detail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1; executeBindings handles either bit the same
            // way, so every view is still refreshed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 24, the same id setData announces, is accepted; any other id returns
        // false and leaves the binding unchanged.
        if (24 != variableId) {
            return false;
        }
        setData((InstantDiscountItem) value);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
