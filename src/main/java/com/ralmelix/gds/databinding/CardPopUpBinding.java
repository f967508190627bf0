/*
 * Holds direct references to the views of a card-style pop-up layout (a root card, a header, a
 * content area and a close icon) together with two bindable values, the sheet data and a
 * content-load flag. Concrete subclasses supply setData and updateContentLoadState.
 */
package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import gds.viewdata.SheetViewData;

public abstract class CardPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @Bindable
  protected SheetViewData mData;

  /**
   * Boxed Boolean, so besides true and false it holds null until a value is assigned.
   */
  @Bindable
  protected Boolean mIsContentLoadComplete;

  public CardPopUpBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clContent, ConstraintLayout clHeader, MaterialCardView cvRoot,
      AppCompatImageView ivClose) {
    // Zero observable local fields are declared, so nothing held here is watched for changes on
    // its own.
    super((Object) _bindingComponent, _root, 0);
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.cvRoot = cvRoot;
    this.ivClose = ivClose;
  }

  public abstract void setData(@Nullable SheetViewData data);

  public abstract void updateContentLoadState();
}
