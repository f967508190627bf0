/*
 * Abstract data-binding base for a layout with a recycler list, a scroll-to-top image and a side
 * menu layout, plus a bindable CLPFragment variable. setClpFragment is abstract, and
 * getClpFragment returns mClpFragment, which stays null until something assigns it.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment;

public abstract class ClpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvClp;
    @Bindable
    protected CLPFragment mClpFragment;
    @NonNull
    public final ImageView scrollTop;
    @NonNull
    public final RelativeLayout sideMenuView;

    public abstract void setClpFragment(@Nullable CLPFragment clpFragment);

    public ClpFragmentBinding(DataBindingComponent component, View view, RecyclerView recyclerView, ImageView imageView, RelativeLayout relativeLayout) {
        // The 0 is the number of observable fields, so no field changes are tracked.
        super((Object) component, view, 0);
        this.rvClp = recyclerView;
        this.scrollTop = imageView;
        this.sideMenuView = relativeLayout;
    }

    @Nullable
    public CLPFragment getClpFragment() {
        return mClpFragment;
    }
}
