package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.BulletListData;
import app.content.model.ItemClaimButtonData;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;

/**
 * Binds a return/exchange bullet section (layout rv_vip_holder_claim_bullet_list): the title, the
 * box text under the list (its box shows only with text) and the section's button, whose click
 * goes to the module's onViewCreated. The rows of rvClaim are filled by the view holder.
 */
public class RvVipHolderClaimBulletListBinding extends ClaimListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.cvBulletList, 2);
        sViewsWithIds.put(R.id.rvClaim, 3);
        sViewsWithIds.put(R.id.cvTextBox, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public RvVipHolderClaimBulletListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RvVipHolderClaimBulletListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable BulletListData data) {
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
        BulletListData data = this.mData;
        TrackingViewHolder module = this.mModule;
        if ((dirty & 5) != 0) {
            String boxText = data != null ? data.getBoxText() : null;
            ItemClaimButtonData button = data != null ? data.getButton() : null;
            TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView4, boxText);
            this.cvTextBox.setVisibility(TextUtils.isEmpty(boxText) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, button != null ? button.getText() : null);
            this.mboundView5.setVisibility(button == null ? View.GONE : View.VISIBLE);
        }
        if ((dirty & 6) != 0) {
            this.mboundView5.setOnClickListener(module == null ? null : module::onViewCreated);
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
            setData((BulletListData) variable);
        } else if (63 == variableId) {
            setModule((TrackingViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
