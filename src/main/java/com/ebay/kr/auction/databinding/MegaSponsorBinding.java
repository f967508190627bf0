/*
 * Abstract data-binding base for the mega sponsor layout that keeps its root ConstraintLayout and
 * image view in final fields; MegaSponsorBindingImpl supplies them from its view mapping.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MegaSponsorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView ivMegaSponsor;

  public MegaSponsorBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clRootLayout,
      AppCompatImageView ivMegaSponsor) {
    // The trailing 0 is the local field count, so no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.clRootLayout = clRootLayout;
    this.ivMegaSponsor = ivMegaSponsor;
  }
}
