/*
 * Binds an extra-text option layout whose root is an OptionValueConstraintLayout holding an input
 * field, a delete icon and a title. inflate inflates extra_text_option detached, adds it to the
 * parent if asked, then passes the root to bind. bind looks up each child by id and either builds
 * the binding or throws, naming the first view it did not find.
 */
package com.ebay.kr.auction.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

  @Override
  @NonNull
  public OptionValueConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraTextOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind receives the inflated layout itself
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.extra_text_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraTextOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found, and the
    // code after the block names it. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.etExtraTextOptionInput;
      AppCompatEditText etExtraTextOptionInput = ViewBindings.findChildViewById(rootView, id);
      if (etExtraTextOptionInput == null) {
        break missingId;
      }
      id = R.id.ivExtraTextOptionInputDelete;
      ImageView ivExtraTextOptionInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraTextOptionInputDelete == null) {
        break missingId;
      }
      id = R.id.tvExtraTextOptionTitle;
      AppCompatTextView tvExtraTextOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTextOptionTitle == null) {
        break missingId;
      }
      // The root must be an OptionValueConstraintLayout, or this cast throws ClassCastException.
      return new ExtraTextOptionBinding((OptionValueConstraintLayout) rootView, etExtraTextOptionInput, ivExtraTextOptionInputDelete, tvExtraTextOptionTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
