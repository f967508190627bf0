/*
 * Wraps a notice-list layout whose LinearLayout root contains a second LinearLayout and a title
 * TextView. bind looks both children up by id and throws if either is absent; otherwise it builds
 * the binding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CyteroNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCyteroNoticeList;

  @NonNull
  public final TextView tvCyteroNoticeTitle;

  /**
   * llCyteroNoticeList is a separate LinearLayout field from the root.
   */
  public CyteroNoticeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCyteroNoticeList,
      @NonNull TextView tvCyteroNoticeTitle) {
    this.rootView = rootView;
    this.llCyteroNoticeList = llCyteroNoticeList;
    this.tvCyteroNoticeTitle = tvCyteroNoticeTitle;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup, so after a break it still holds the id that failed. For
   * example, if the title is absent, the message ends with the resource name of
   * tvCyteroNoticeTitle. The root must itself be a LinearLayout, or the cast in the constructor
   * call fails.
   */
  @NonNull
  public static CyteroNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCyteroNoticeList;
      LinearLayout llCyteroNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (llCyteroNoticeList == null) {
        break missingId;
      }
      id = R.id.tvCyteroNoticeTitle;
      TextView tvCyteroNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyteroNoticeTitle == null) {
        break missingId;
      }
      return new CyteroNoticeListBinding((LinearLayout) rootView, llCyteroNoticeList, tvCyteroNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
