/*
 * View-binding holder for an image item layout, exposing an image view, a relative layout and a
 * tag text view, with the root relative layout returned from getRoot for the ViewBinding contract.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditorImageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView editorImgItem;

  @NonNull
  public RelativeLayout editorImgRl;

  @NonNull
  public TextView editorImgTagTv;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
