/*
 * Abstract data-binding base for a ranked product row. It keeps the row's image, text and divider
 * views and a start and an end guideline, and declares bindable slots for a view holder and a
 * best-cell data object. A concrete subclass implements the setters and stores into mHolder and
 * mData, which the getters read back unchanged.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.VipProductViewHolder;

public abstract class RankItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBest;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final View vDivider;

  @Bindable
  protected VipProductViewHolder mHolder;

  @Bindable
  protected ViewData.BestViewData.BestCellData mData;

  public RankItemBaseBinding(DataBindingComponent _bindingComponent, View _root, Guideline glEnd,
      Guideline glStart, AppCompatImageView ivImage, AppCompatTextView tvBest,
      AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvRank, View vDivider) {
    // Passes 0 as the count of observed local fields, so the base class tracks no observable
    // objects for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivImage = ivImage;
    this.tvBest = tvBest;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.vDivider = vDivider;
  }

  /**
   * Both setters accept null; how a null reaches the views is up to the subclass.
   */
  public abstract void setHolder(@Nullable VipProductViewHolder holder);

  public abstract void setData(@Nullable ViewData.BestViewData.BestCellData data);

  @Nullable
  public VipProductViewHolder getHolder() {
    return mHolder;
  }

  @Nullable
  public ViewData.BestViewData.BestCellData getData() {
    return mData;
  }
}
