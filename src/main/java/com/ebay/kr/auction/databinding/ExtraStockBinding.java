/*
 * Binds the extra stock row, a ConstraintLayout that holds a delete button, a bullet image and a
 * text view. inflate creates the layout without attaching it, adds it to the parent when asked,
 * then calls bind. bind looks up each child by id and builds the binding only when all three are
 * found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ExtraStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStockDelete;

  @NonNull
  public final ImageView ivBulletPoint;

  @NonNull
  public final AppCompatTextView tvExtraStock;

  public ExtraStockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStockDelete,
      @NonNull ImageView ivBulletPoint, @NonNull AppCompatTextView tvExtraStock) {
    this.rootView = rootView;
    this.btnStockDelete = btnStockDelete;
    this.ivBulletPoint = ivBulletPoint;
    this.tvExtraStock = tvExtraStock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind
    // always gets that root; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.extra_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraStockBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.btnStockDelete;
      Button btnStockDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnStockDelete == null) {
        break missingId;
      }
      id = R.id.ivBulletPoint;
      ImageView ivBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletPoint == null) {
        break missingId;
      }
      id = R.id.tvExtraStock;
      AppCompatTextView tvExtraStock = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraStock == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ExtraStockBinding((ConstraintLayout) rootView, btnStockDelete, ivBulletPoint, tvExtraStock);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing delete
    // button is reported by its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
