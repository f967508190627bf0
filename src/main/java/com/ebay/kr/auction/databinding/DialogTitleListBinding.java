package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Views of a dialog with a title bar, close and confirm controls, a divider and a list.
 */
public final class DialogTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerViewCompat rvList;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vDivider;

  /**
   * References are stored as given; the annotations are the only null contract.
   */
  public DialogTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerViewCompat rvList, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivDialogClose = ivDialogClose;
    this.rvList = rvList;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
