/*
 * Abstract binding base for a layout with a RecyclerView list and a line view above it, both
 * exposed as final fields set once by the constructor, with no observed fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.view.View vUpperLine;

    public RecyclerListBinding(DataBindingComponent component, View view
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.view.View vUpperLine
    ) {
        super((Object) component, view, 0);
        this.rvList = rvList;
        this.vUpperLine = vUpperLine;
    }
}
