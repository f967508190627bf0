/*
 * Gives typed access to fourteen child views of a ConstraintLayout-rooted layout, including plain
 * views, image buttons, image views, nested containers and text views. A caller that already has
 * the view tree passes it to bind. bind resolves every child by id in a fixed order and throws on
 * the first one missing. The binding itself holds only references.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SmileclubInfoBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and getRootLayout, which both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no view-specific methods on it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageButton btInfo;

  @NonNull
  public final ConstraintLayout containerButton;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final LinearLayout containerSmileclubInfoChildItem;

  @NonNull
  public final AppCompatImageButton ibInfoClose;

  @NonNull
  public final AppCompatImageView ivButtonRight;

  @NonNull
  public final AppCompatImageView ivSeeMoreIcon;

  @NonNull
  public final View smileclubDetailDividerBottom;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references as given; bind passes only non-null views found under rootView.
   */
  public SmileclubInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageButton btInfo, @NonNull ConstraintLayout containerButton,
      @NonNull ConstraintLayout containerInfo, @NonNull LinearLayout containerSmileclubInfoChildItem,
      @NonNull AppCompatImageButton ibInfoClose, @NonNull AppCompatImageView ivButtonRight,
      @NonNull AppCompatImageView ivSeeMoreIcon, @NonNull View smileclubDetailDividerBottom,
      @NonNull TextView tvButtonText, @NonNull TextView tvContent, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btInfo = btInfo;
    this.containerButton = containerButton;
    this.containerInfo = containerInfo;
    this.containerSmileclubInfoChildItem = containerSmileclubInfoChildItem;
    this.ibInfoClose = ibInfoClose;
    this.ivButtonRight = ivButtonRight;
    this.ivSeeMoreIcon = ivSeeMoreIcon;
    this.smileclubDetailDividerBottom = smileclubDetailDividerBottom;
    this.tvButtonText = tvButtonText;
    this.tvContent = tvContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileclubInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the child that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first one in this sequence.
      id = R.id.bottomView;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.btInfo;
      AppCompatImageButton btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }
      id = R.id.containerButton;
      ConstraintLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }
      id = R.id.containerInfo;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }
      id = R.id.containerSmileclubInfoChildItem;
      LinearLayout containerSmileclubInfoChildItem = ViewBindings.findChildViewById(rootView, id);
      if (containerSmileclubInfoChildItem == null) {
        break missingId;
      }
      id = R.id.ibInfoClose;
      AppCompatImageButton ibInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ibInfoClose == null) {
        break missingId;
      }
      id = R.id.ivButtonRight;
      AppCompatImageView ivButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonRight == null) {
        break missingId;
      }
      id = R.id.ivSeeMoreIcon;
      AppCompatImageView ivSeeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMoreIcon == null) {
        break missingId;
      }
      id = R.id.smileclubDetailDividerBottom;
      // Like bottomView, this child is accepted as any View.
      View smileclubDetailDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (smileclubDetailDividerBottom == null) {
        break missingId;
      }
      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }
      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a root
      // of another type throws a ClassCastException.
      return new SmileclubInfoBinding((ConstraintLayout) rootView, bottomView, btInfo, containerButton, containerInfo, containerSmileclubInfoChildItem, ibInfoClose, ivButtonRight, ivSeeMoreIcon, smileclubDetailDividerBottom, tvButtonText, tvContent, tvInfoTitle, tvSeeMore, tvTitle);
    }
    // For example, a missing tvSeeMore leaves id at R.id.tvSeeMore, and its resource name
    // completes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
