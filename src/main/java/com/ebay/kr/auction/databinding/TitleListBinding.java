/*
 * Abstract data-binding holder for a layout with a title text view and a list; it stores the two
 * view references and has no bindable variables of its own.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle1;

  public TitleListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvList, AppCompatTextView tvTitle1) {
    // Zero observed local fields, so no field-change listeners exist for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.rvList = rvList;
    this.tvTitle1 = tvTitle1;
  }
}
