/*
 * View-binding holder for an image editing screen: a close icon, a confirm text, four crop-ratio
 * icons, left and right rotate icons, a page indicator text, a view pager, and crop and rotate
 * controls with their hidden layers. It only exposes these view fields and returns the root linear
 * layout from getRoot. It has no inflate or bind method, so the fields are filled from outside
 * this class.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class EditorModulatorBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView editorModulatorCloseIv;

  @NonNull
  public TextView editorModulatorConfirmTv;

  @NonNull
  public ImageView editorModulatorCropFourthreeIv;

  @NonNull
  public ImageView editorModulatorCropFreeIv;

  @NonNull
  public ImageView editorModulatorCropOneoneIv;

  @NonNull
  public ImageView editorModulatorCropThreefourIv;

  @NonNull
  public TextView editorModulatorPageIndicatorTv;

  @NonNull
  public ImageView editorModulatorRotateLeftIv;

  @NonNull
  public ImageView editorModulatorRotateRightIv;

  @NonNull
  public ViewPager editorModulatorVp;

  @NonNull
  public LinearLayout editorModuratorCropHiddenLayerLl;

  @NonNull
  public ImageView editorModuratorCropIv;

  @NonNull
  public ImageView editorModuratorRorateIv;

  @NonNull
  public LinearLayout editorModuratorRotateHiddenLayerLl;

  /**
   * Returns the root linear layout as the generic View that ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
