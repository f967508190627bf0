/*
 * Abstract binding for the mart_food_category_viewholder layout that exposes its category-name
 * text view and a nullable selected flag, with setSelected left to a subclass.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class IxroRiaCategoryBinding extends ViewDataBinding {
  public static final int defaultIndex;

  @NonNull
  public final TextView tvIxroRiaCategoryName;

  @Bindable
  protected Boolean mSelected;

  public IxroRiaCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvIxroRiaCategoryName) {
    // The 0 passed to super is the number of observable fields, so this binding observes none.
    super((Object) _bindingComponent, _root, 0);
    this.tvIxroRiaCategoryName = tvIxroRiaCategoryName;
  }

  static {
    defaultIndex = 0;
  }

  public abstract void setSelected(@Nullable Boolean cdata);

  @NonNull
  public static IxroRiaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding object the library creates for this layout, using the
    // default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mart_food_category_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getSelected() {
    // Returns whatever mSelected holds, which may be null.
    return mSelected;
  }
}
