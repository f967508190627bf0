/*
 * Gives access to a dialog's close button TextView and its root LinearLayout, with getRoot
 * returning that root to ViewBinding users.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCloseBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView dialogCloseBtn;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
