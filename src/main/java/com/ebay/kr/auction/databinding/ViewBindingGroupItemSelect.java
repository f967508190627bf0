/*
 * Holds typed references to a group-item selection layout: its root ConstraintLayout, a Button,
 * and an included stock-quantity layout bound through its own StockQuantityLayoutBinding. inflate
 * builds the layout and delegates to bind, which resolves the children by id and fails on the
 * first one missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ViewBindingGroupItemSelect implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGroupItemSelect;

  @NonNull
  public final StockQuantityLayoutBinding iStockQuantityContainer;

  public ViewBindingGroupItemSelect(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGroupItemSelect,
      @NonNull StockQuantityLayoutBinding iStockQuantityContainer) {
    this.rootView = rootView;
    this.btnGroupItemSelect = btnGroupItemSelect;
    this.iStockQuantityContainer = iStockQuantityContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindingGroupItemSelect inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_binding_group_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindingGroupItemSelect bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGroupItemSelect;
      Button btnGroupItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupItemSelect == null) {
        break missingId;
      }
      // The included layout's root is found by the include id and then bound as a nested binding;
      // StockQuantityLayoutBinding.bind resolves that layout's own children.
      id = R.id.iStockQuantityContainer;
      View iStockQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (iStockQuantityContainer == null) {
        break missingId;
      }
      StockQuantityLayoutBinding iStockQuantityContainerBinding = StockQuantityLayoutBinding.bind(iStockQuantityContainer);
      return new ViewBindingGroupItemSelect((ConstraintLayout) rootView, btnGroupItemSelect, iStockQuantityContainerBinding);
    }
    // id still holds the last id tried, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
