/*
 * Gives typed access to thirteen child views of a ConstraintLayout-rooted layout. bind takes a
 * view tree the caller already has and looks up each child by id in a fixed order, throwing on the
 * first one that is absent. The binding then only holds references. Two of the children are
 * ConstraintLayout Group helpers and one is a Guideline, and bind finds and requires them just
 * like any other view.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class PointGaugeBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and the typed getRootLayout, which return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group only controls the visibility of the views it references; the binding just holds it.
   */
  @NonNull
  public final Group gModifiedGroup;

  /**
   * A Guideline is a View too, so bind must find it or it fails like any other child.
   */
  @NonNull
  public final Guideline glGaugeGuide;

  @NonNull
  public final ImageView ivGaugeBar;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final ImageView ivModifiedIconImage;

  @NonNull
  public final LinearLayout llPointContainerClick;

  @NonNull
  public final LinearLayout llPointTestContainer;

  @NonNull
  public final Group registerGroup;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvModifiedOkButton;

  @NonNull
  public final TextView tvModifiedTitleText;

  @NonNull
  public final TextView tvPointText;

  /**
   * Stores the references as given. Within this class only bind calls it, and bind passes views it
   * has already checked for null.
   */
  public PointGaugeBinding(@NonNull ConstraintLayout rootView, @NonNull Group gModifiedGroup,
      @NonNull Guideline glGaugeGuide, @NonNull ImageView ivGaugeBar,
      @NonNull ImageView ivIconImage, @NonNull ImageView ivModifiedIconImage,
      @NonNull LinearLayout llPointContainerClick, @NonNull LinearLayout llPointTestContainer,
      @NonNull Group registerGroup, @NonNull TextView tvConfirmButton, @NonNull TextView tvItemText,
      @NonNull TextView tvModifiedOkButton, @NonNull TextView tvModifiedTitleText,
      @NonNull TextView tvPointText) {
    this.rootView = rootView;
    this.gModifiedGroup = gModifiedGroup;
    this.glGaugeGuide = glGaugeGuide;
    this.ivGaugeBar = ivGaugeBar;
    this.ivIconImage = ivIconImage;
    this.ivModifiedIconImage = ivModifiedIconImage;
    this.llPointContainerClick = llPointContainerClick;
    this.llPointTestContainer = llPointTestContainer;
    this.registerGroup = registerGroup;
    this.tvConfirmButton = tvConfirmButton;
    this.tvItemText = tvItemText;
    this.tvModifiedOkButton = tvModifiedOkButton;
    this.tvModifiedTitleText = tvModifiedTitleText;
    this.tvPointText = tvPointText;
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
  public static PointGaugeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below names the missing child.
    int id;
    missingId: {
      id = R.id.gModifiedGroup;
      // findChildViewById searches below the root. A null here leaves the block at once, so the
      // later children are not looked up.
      Group gModifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (gModifiedGroup == null) {
        break missingId;
      }
      id = R.id.glGaugeGuide;
      Guideline glGaugeGuide = ViewBindings.findChildViewById(rootView, id);
      if (glGaugeGuide == null) {
        break missingId;
      }
      id = R.id.ivGaugeBar;
      ImageView ivGaugeBar = ViewBindings.findChildViewById(rootView, id);
      if (ivGaugeBar == null) {
        break missingId;
      }
      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }
      id = R.id.ivModifiedIconImage;
      ImageView ivModifiedIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivModifiedIconImage == null) {
        break missingId;
      }
      id = R.id.llPointContainerClick;
      LinearLayout llPointContainerClick = ViewBindings.findChildViewById(rootView, id);
      if (llPointContainerClick == null) {
        break missingId;
      }
      id = R.id.llPointTestContainer;
      LinearLayout llPointTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointTestContainer == null) {
        break missingId;
      }
      id = R.id.registerGroup;
      Group registerGroup = ViewBindings.findChildViewById(rootView, id);
      if (registerGroup == null) {
        break missingId;
      }
      id = R.id.tvConfirmButton;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }
      id = R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }
      id = R.id.tvModifiedOkButton;
      TextView tvModifiedOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiedOkButton == null) {
        break missingId;
      }
      id = R.id.tvModifiedTitleText;
      TextView tvModifiedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiedTitleText == null) {
        break missingId;
      }
      id = R.id.tvPointText;
      TextView tvPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvPointText == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeed. The root must be a ConstraintLayout or the
      // cast throws a ClassCastException.
      return new PointGaugeBinding((ConstraintLayout) rootView, gModifiedGroup, glGaugeGuide, ivGaugeBar, ivIconImage, ivModifiedIconImage, llPointContainerClick, llPointTestContainer, registerGroup, tvConfirmButton, tvItemText, tvModifiedOkButton, tvModifiedTitleText, tvPointText);
    }
    // For example, if tvConfirmButton is missing, id still holds R.id.tvConfirmButton and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
