/*
 * Exposes the views of a dialog layout with a title, a description, three buttons (primary,
 * secondary, cancel) and a custom content area, plus the dialog data they show. The constructor
 * receives views already found in the inflated layout. CustomDialogBindingImpl supplies that
 * lookup and the setData that writes mData and schedules a rebind, and getData reads mData back.
 */
package com.ralmelix.gds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.Button;

import gds.viewdata.DialogViewData;

public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ConstraintLayout clCustomLayer;

  /**
   * Wraps the cancel button; the implementation toggles the visibility of this container rather
   * than of the button itself.
   */
  @NonNull
  public final LinearLayout llCancelContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected DialogViewData mData;

  public CustomDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnCancel, Button btnPrimary, Button btnSecondary,
      ConstraintLayout clCustomLayer, LinearLayout llCancelContainer,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    // Zero observable local fields: changes to the dialog data reach the views only through
    // setData.
    super((Object) _bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clCustomLayer = clCustomLayer;
    this.llCancelContainer = llCancelContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable DialogViewData data);

  @Nullable
  public DialogViewData getData() {
    return mData;
  }
}
