package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.model.CustomerServiceInfoSectionData;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;

/**
 * Binds the customer-service line of the return/exchange tab (layout
 * rv_vip_holder_claim_customer_service): the normal and the highlighted text; a click on the line
 * goes to the module's onViewCreated.
 */
public class RvVipHolderClaimCustomerServiceBinding extends BulletListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvBulletList, 1);
        sViewsWithIds.put(R.id.tvNormal, 2);
        sViewsWithIds.put(R.id.tvHighlightText, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RvVipHolderClaimCustomerServiceBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RvVipHolderClaimCustomerServiceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable CustomerServiceInfoSectionData data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setModule(@Nullable TrackingViewHolder module) {
        this.mModule = module;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerServiceInfoSectionData data = this.mData;
        TrackingViewHolder module = this.mModule;
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvNormal, data != null ? data.getNormalText() : null);
            TextViewBindingAdapter.setText(this.tvHighlightText, data != null ? data.getHighlightText() : null);
        }
        if ((dirty & 6) != 0) {
            this.cvBulletList.setOnClickListener(module == null ? null : module::onViewCreated);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((CustomerServiceInfoSectionData) variable);
        } else if (63 == variableId) {
            setModule((TrackingViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
