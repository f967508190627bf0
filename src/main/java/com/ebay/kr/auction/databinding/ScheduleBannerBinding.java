/*
 * Abstract data-binding base for a schedule banner layout. It holds the banner image, the schedule
 * container and the on-air and time texts. It also declares two bindable variables, the title data
 * and an ExecutorViewHolder, whose setters a concrete subclass implements.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.ExecutorViewHolder;

public abstract class ScheduleBannerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final AppCompatTextView tvOnAir;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected ViewData.TitleViewData mData;

  @Bindable
  protected ExecutorViewHolder mHolder;

  public ScheduleBannerBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivBanner,
      LinearLayout llSchedule, AppCompatTextView tvOnAir, AppCompatTextView tvTime) {
    // The last argument is the local field count handed to ViewDataBinding, here 2.
    super((Object) _bindingComponent, _root, 2);
    this.ivBanner = ivBanner;
    this.llSchedule = llSchedule;
    this.tvOnAir = tvOnAir;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ViewData.TitleViewData data);

  public abstract void setHolder(@Nullable ExecutorViewHolder holder);

}
