/*
 * Pairs a root view with a RecyclerView supplied by the caller. There is no bind method doing a
 * lookup, so the constructor is the only way to fill it.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class InfoLabelsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvInfoLabels;

  public InfoLabelsBinding(@NonNull View rootView, @NonNull RecyclerView rvInfoLabels) {
    this.rootView = rootView;
    this.rvInfoLabels = rvInfoLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
