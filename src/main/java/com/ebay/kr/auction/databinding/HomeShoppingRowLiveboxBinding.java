package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.LiveBoxViewData;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.HSLiveBoxViewHolder;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * The live-box row of the home-shopping tab (layout home_shopping_row_livebox): the holder fills
 * the grid of broadcasts; a tap on the footer opens the broadcast schedule through the holder.
 */
public class HomeShoppingRowLiveboxBinding extends LiveBoxListBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.llFooter, 3);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    /** Dirty bits: 1 = holder, 2 = data, 4 = full invalidation. */
    private long mDirtyFlags = -1L;

    public HomeShoppingRowLiveboxBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeShoppingRowLiveboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerViewCompat) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (39 == variableId) {
            setHolder((HSLiveBoxViewHolder) variable);
        } else if (24 == variableId) {
            setData((LiveBoxViewData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHolder(@Nullable HSLiveBoxViewHolder holder) {
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable LiveBoxViewData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads holder and data at click time.
            this.llFooter.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onSourceClick(int sourceId, View view) {
        HSLiveBoxViewHolder holder = mHolder;
        LiveBoxViewData data = mData;
        if (holder != null) {
            holder.openBroadcastSchedule(view, data);
        }
    }
}
