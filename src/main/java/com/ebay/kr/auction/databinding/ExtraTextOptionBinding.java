package com.ebay.kr.auction.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;

/**
 * Holds the views of one extra text option row, rooted at an OptionValueConstraintLayout. All
 * references are final and non-null.
 */
public final class ExtraTextOptionBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final OptionValueConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final AppCompatEditText etExtraTextOptionInput;

  @NonNull public final ImageView ivExtraTextOptionInputDelete;

  @NonNull public final AppCompatTextView tvExtraTextOptionTitle;

  public ExtraTextOptionBinding(
      @NonNull OptionValueConstraintLayout rootView,
      @NonNull AppCompatEditText etExtraTextOptionInput,
      @NonNull ImageView ivExtraTextOptionInputDelete,
      @NonNull AppCompatTextView tvExtraTextOptionTitle) {
    this.rootView = rootView;
    this.etExtraTextOptionInput = etExtraTextOptionInput;
    this.ivExtraTextOptionInputDelete = ivExtraTextOptionInputDelete;
    this.tvExtraTextOptionTitle = tvExtraTextOptionTitle;
  }

  /**
   * Narrows the return type so callers get the custom layout without a cast.
   */
  @Override
  @NonNull
  public OptionValueConstraintLayout getRoot() {
    return rootView;
  }
}
