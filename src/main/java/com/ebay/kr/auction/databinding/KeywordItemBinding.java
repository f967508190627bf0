/*
 * Base class for the data binding of a keyword cell: a ConstraintLayout and a keyword text view.
 * inflate and bind both go through ViewDataBinding with the default binding component and the
 * keyword_item layout, and return a concrete subclass. That subclass implements setData and
 * setHolder. This class keeps the bindable data and holder fields, and getData reads back the last
 * cell data.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.PopularKeywordViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LinkItemViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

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
        // Passes 0 observed fields, so changes reach the views only through the setters.
        super((Object) bindingComponent, view, 0);
        this.clItem = clItem;
        this.tvKeyword = tvKeyword;
    }

    public abstract void setData(@Nullable PopularKeywordViewData.KeywordCellData data);

    public abstract void setHolder(@Nullable LinkItemViewHolder holder);

    @NonNull
    public static KeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, so callers cannot supply their own
        // DataBindingComponent here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.keyword_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static KeywordItemBinding bind(@NonNull View view) {
        // ViewDataBinding.bind chooses the binding by the given layout id; the cast holds only
        // when the view was inflated from keyword_item.
        return (KeywordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.keyword_item);
    }

    @Nullable
    public PopularKeywordViewData.KeywordCellData getData() {
        return mData;
    }
}
