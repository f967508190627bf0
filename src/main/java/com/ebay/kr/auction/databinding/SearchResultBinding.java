/*
 * Abstract data binding for a search result header and list: a chip RadioGroup inside a horizontal
 * scroll view, a RecyclerView, and prefix, main and sub title texts, plus one bindable TitleInfo.
 * setTitle is left to a subclass. getTitle returns mTitle, which is null until a title is stored.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.search.v3.data.TitleInfo;

abstract public class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView hsChipContainer;

    @NonNull
    public final RadioGroup rgChip;

    @NonNull
    public final RecyclerView rvItemList;

    @NonNull
    public final AppCompatTextView tvPrefixTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Protected so the subclass that implements setTitle can store the value that getTitle
     * returns.
     */
    @Bindable
    protected TitleInfo mTitle;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root, HorizontalScrollView hsChipContainer, RadioGroup rgChip, RecyclerView rvItemList, AppCompatTextView tvPrefixTitle, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.hsChipContainer = hsChipContainer;
        this.rgChip = rgChip;
        this.rvItemList = rvItemList;
        this.tvPrefixTitle = tvPrefixTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must accept null as well as a TitleInfo, as the annotation allows.
     */
    public abstract void setTitle(@Nullable TitleInfo title);

    @Nullable
    public TitleInfo getTitle() {
        return mTitle;
    }
}
