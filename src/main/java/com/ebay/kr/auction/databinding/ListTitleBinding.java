/*
 * Abstract data-binding class holding a list's RecyclerView and its title text view; a subclass
 * finds both views and passes them to the constructor, which registers no observable fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ListTitleBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList,
      AppCompatTextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
