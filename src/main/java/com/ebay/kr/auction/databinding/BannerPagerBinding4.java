package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * The e-coupon store's banner pager (layout cytero_banner). It has no expressions: the view holder
 * fills the pager, the arrows and the page dots itself.
 */
public class BannerPagerBinding4 extends BannerPagerBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vpBannerImagePager, 1);
        sViewsWithIds.put(R.id.btnLeftArrow, 2);
        sViewsWithIds.put(R.id.btnRightArrow, 3);
        sViewsWithIds.put(R.id.llBannerCount, 4);
    }

    private long mDirtyFlags = -1L;

    public BannerPagerBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BannerPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (ImageButton) bindings[3], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0], (ViewPagerEx) bindings[1]);
        this.rlCyteroBannerWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
