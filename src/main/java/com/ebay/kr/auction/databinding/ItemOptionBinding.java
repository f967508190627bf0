/*
 * View binding for the item_option layout, whose root is itself the only bound view: an
 * AppCompatTextView exposed both as the root and as tvItemOption.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemOption;

  public ItemOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemOption) {
    this.rootView = rootView;
    this.tvItemOption = tvItemOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // No lookup happens: the root is cast and used for both fields. A root of any other type
    // throws ClassCastException instead of the missing-view error.
    return new ItemOptionBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
