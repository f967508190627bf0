/*
 * Holds the views of a CPC info layout for data binding: button and container layouts, show and
 * close images, a progress bar, a RecyclerView, two title texts, a shortcut text and a divider. It
 * also declares two bindable variables, a popup info object and a title. inflate builds the
 * binding from vip_detail_cpc_item_list_viewholder with the default binding component. The setters
 * are abstract and left to the concrete subclass, while the getters return whatever mPopupInfo and
 * mTitle hold.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipCpcAdResponse;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CpcInfoPopupBinding2 extends ViewDataBinding  {
  /**
   * Set to 0 in the static block, matching the 0 the constructor passes to super: no observable
   * local fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout clCpcInfoButton;

  @NonNull
  public final ConstraintLayout clCpcInfoContainer;

  @NonNull
  public final AppCompatImageView ivCpcListBtInfoShowButton;

  @NonNull
  public final ImageView ivCpcListInfoShowButton;

  @NonNull
  public final ImageView ivInfoCloseButton;

  @NonNull
  public final ProgressBar pbCpcListScrollBar;

  @NonNull
  public final RecyclerView rvCpcItemList;

  @NonNull
  public final TextView tvCpcListTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final View vDivider;

  /**
   * Stays null until a subclass setter stores a value; getPopupInfo returns it as is.
   */
  @Bindable
  protected VipCpcAdResponse.VipCpcInfo.PopupInfo mPopupInfo;

  @Bindable
  protected String mTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CpcInfoPopupBinding2(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clCpcInfoButton, ConstraintLayout clCpcInfoContainer,
      AppCompatImageView ivCpcListBtInfoShowButton, ImageView ivCpcListInfoShowButton,
      ImageView ivInfoCloseButton, ProgressBar pbCpcListScrollBar, RecyclerView rvCpcItemList,
      TextView tvCpcListTitle, TextView tvInfoTitle, AppCompatTextView tvShortcut, View vDivider) {
    super((Object) _bindingComponent, _root, 0);
    this.clCpcInfoButton = clCpcInfoButton;
    this.clCpcInfoContainer = clCpcInfoContainer;
    this.ivCpcListBtInfoShowButton = ivCpcListBtInfoShowButton;
    this.ivCpcListInfoShowButton = ivCpcListInfoShowButton;
    this.ivInfoCloseButton = ivInfoCloseButton;
    this.pbCpcListScrollBar = pbCpcListScrollBar;
    this.rvCpcItemList = rvCpcItemList;
    this.tvCpcListTitle = tvCpcListTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvShortcut = tvShortcut;
    this.vDivider = vDivider;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the concrete subclass.
   */
  public abstract void setPopupInfo(@Nullable VipCpcAdResponse.VipCpcInfo.PopupInfo popupInfo);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static CpcInfoPopupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_detail_cpc_item_list_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only reads the stored field and triggers no binding; returns null if nothing was ever set.
   */
  @Nullable
  public VipCpcAdResponse.VipCpcInfo.PopupInfo getPopupInfo() {
    return mPopupInfo;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
