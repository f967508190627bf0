/*
 * Abstract data-binding holder for an item cell with an image, a title and a subtitle, driven by
 * two bindable variables: the cell data and the view holder that owns the cell. Subclasses
 * implement both setters to store the values and schedule a rebind, and only the holder has a
 * getter here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.HitProgramViewData.HitProgramCellData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.ActionItemViewHolder;

public abstract class ZenbeTorItemBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatTextView tvSub;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    protected HitProgramCellData mData;
    /**
     * Stored by the subclass's setHolder and returned by getHolder; it is null until a holder is
     * set.
     */
    @Bindable
    protected ActionItemViewHolder mHolder;

    public ZenbeTorItemBinding4(DataBindingComponent bindingComponent, View root,
                                 AppCompatImageView ivImage,
                                 AppCompatTextView tvSub, AppCompatTextView tvTitle) {
        // Zero local fields: updates arrive through setData and setHolder rather than through
        // observed fields.
        super((Object) bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable HitProgramCellData hitProgramCellData);

    public abstract void setHolder(@Nullable ActionItemViewHolder actionItemViewHolder);

    @Nullable
    public ActionItemViewHolder getHolder() {
        return mHolder;
    }
}
