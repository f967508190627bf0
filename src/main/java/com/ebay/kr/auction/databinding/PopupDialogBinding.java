/*
 * Declares a view binding for a popup dialog. It holds a RelativeLayout root, its dim, header,
 * menu, contents, footer and override LinearLayouts, and a CustomScrollView list, all public and
 * non-final, with getRoot returning the root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.dialog.CustomScrollView;

public final class PopupDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout popupRootRl;

  @NonNull
  public LinearLayout popupContentsZoneLl;

  @NonNull
  public LinearLayout popupDimLl;

  @NonNull
  public LinearLayout popupFooterZoneLl;

  @NonNull
  public LinearLayout popupHeaderZoneLl;

  @NonNull
  public CustomScrollView popupListScroll;

  @NonNull
  public LinearLayout popupMenuZoneLl;

  @NonNull
  public LinearLayout popupOverrideLl;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
