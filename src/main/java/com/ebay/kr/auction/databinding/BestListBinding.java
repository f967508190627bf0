/*
 * Abstract data-binding base for a list screen that exposes two views, a UiLogRecyclerViewCompat
 * and a SwipeRefreshLayout, which a subclass passes in through the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;

public abstract class BestListBinding extends ViewDataBinding {
  @NonNull
  public final UiLogRecyclerViewCompat rvBestList;

  @NonNull
  public final SwipeRefreshLayout srlBestv2SwipeRefreshWidget;

  public BestListBinding(DataBindingComponent _bindingComponent, View _root,
      UiLogRecyclerViewCompat rvBestList, SwipeRefreshLayout srlBestv2SwipeRefreshWidget) {
    // The third argument is the number of observable local fields; zero means this base tracks
    // none.
    super((Object) _bindingComponent, _root, 0);
    this.rvBestList = rvBestList;
    this.srlBestv2SwipeRefreshWidget = srlBestv2SwipeRefreshWidget;
  }
}
