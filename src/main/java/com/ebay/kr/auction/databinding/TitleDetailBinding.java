/*
 * Abstract data binding for a titled detail block driven by a PointCashbackData item: a title
 * layout with its text, a detail LinearLayout and a bottom view. Subclasses implement setItem to
 * store the item and refresh the views, and getItem returns what is currently stored. bind
 * attaches to an already inflated view using the default DataBindingComponent and the
 * vip_ssg_point_info_cell layout id, then casts the result to this type.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.PointCashbackData;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class TitleDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDetailBottom;

    /**
     * Subclasses store the item here; getItem reads it back.
     */
    @Bindable
    protected PointCashbackData mItem;

    static {
        // Assigned once, when the class loads.
        DEFAULT_VALUE = 0;
    }

    public TitleDetailBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clTitle,
            LinearLayout llDetail, AppCompatTextView tvTitle, View vDetailBottom) {
        super((Object) _bindingComponent, _root, 0);
        this.clTitle = clTitle;
        this.llDetail = llDetail;
        this.tvTitle = tvTitle;
        this.vDetailBottom = vDetailBottom;
    }

    public abstract void setItem(
            @Nullable
                    PointCashbackData item);

    public static TitleDetailBinding bind(@NonNull View view) {
        // The layout id tells ViewDataBinding which layout the view came from, so it can build the
        // matching binding for an already inflated view.
        return (TitleDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_ssg_point_info_cell);
    }

    @Nullable
    public PointCashbackData getItem() {
        // Returns null until an item has been stored, and the stored object afterwards.
        return mItem;
    }
}
