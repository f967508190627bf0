/*
 * Abstract data-binding base that keeps a RecyclerView and a title text view in final fields;
 * passing 0 to the superclass constructor registers no observable local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle1;

    public TitledListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList, AppCompatTextView tvTitle1) {
        super((Object) _bindingComponent, _root, 0);
        this.rvList = rvList;
        this.tvTitle1 = tvTitle1;
    }
}
