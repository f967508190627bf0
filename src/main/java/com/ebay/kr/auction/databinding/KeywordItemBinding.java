package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.PopularKeywordViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LinkItemViewHolder;

public abstract class KeywordItemBinding extends ViewDataBinding {

    @Bindable
    protected PopularKeywordViewData.KeywordCellData mData;
    @Bindable
    protected LinkItemViewHolder mHolder;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final AppCompatTextView tvKeyword;

    public KeywordItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout clItem, AppCompatTextView tvKeyword) {
        // The 0 means this binding tracks no observable fields of its own.
        super((Object) bindingComponent, view, 0);
        this.clItem = clItem;
        this.tvKeyword = tvKeyword;
    }

    public abstract void setData(@Nullable PopularKeywordViewData.KeywordCellData data);

    public abstract void setHolder(@Nullable LinkItemViewHolder holder);
}
