/*
 * Base class for the data binding of a claim list layout: two ConstraintLayouts, a RecyclerView
 * and a title TextView. It holds the bindable data and module fields, while a concrete subclass
 * supplies setData and setModule and writes to the views. The constructor passes 0 as the
 * observed-field count, so no fields of the layout are watched for changes.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.BulletListData;
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;

public abstract class ClaimListBinding extends ViewDataBinding {

    /**
     * Bindable so a concrete setter can raise property-change notifications on it; getData reads
     * it back.
     */
    @Bindable
    protected BulletListData mData;
    /**
     * Stored for the concrete binding; this class gives it no getter.
     */
    @Bindable
    protected TrackingViewHolder mModule;
    @NonNull
    public final ConstraintLayout cvBulletList;
    @NonNull
    public final ConstraintLayout cvTextBox;
    @NonNull
    public final RecyclerView rvClaim;
    @NonNull
    public final TextView tvTitle;

    public ClaimListBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout cvBulletList, ConstraintLayout cvTextBox, RecyclerView rvClaim, TextView tvTitle) {
        // The third argument is the number of locally observed fields, here none.
        super((Object) bindingComponent, view, 0);
        this.cvBulletList = cvBulletList;
        this.cvTextBox = cvTextBox;
        this.rvClaim = rvClaim;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable BulletListData data);

    public abstract void setModule(@Nullable TrackingViewHolder module);

    @Nullable
    public BulletListData getData() {
        return mData;
    }
}
