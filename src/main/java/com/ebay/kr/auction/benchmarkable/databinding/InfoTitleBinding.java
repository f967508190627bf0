/*
 * Binds a LinearLayoutCompat root to two children, a LinearLayoutCompat and an AppCompatTextView,
 * found by id in bind. A missing child throws NullPointerException naming its resource.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.benchmarkable.R;

public final class InfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llInfoContents;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  public InfoTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llInfoContents, @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.llInfoContents = llInfoContents;
    this.tvInfoTitle = tvInfoTitle;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final LinearLayoutCompat getTypedRoot() {
    return rootView;
  }

  /**
   * The return type is narrowed to LinearLayoutCompat, so getRoot gives the same typed result as
   * getTypedRoot without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llInfoContents first, then tvInfoTitle. The first null leaves id at that view's
    // id and breaks to the exception below, so a layout missing both views reports only
    // llInfoContents.
    missingId: {
      id = R.id.llInfoContents;
      LinearLayoutCompat llInfoContents = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContents == null) {
        break missingId;
      }
      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }
      return new InfoTitleBinding((LinearLayoutCompat) rootView, llInfoContents, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
