/*
 * Holds the views of one category row for data binding: a guide icon, the row container, the
 * category name text and a top line view. inflate builds the row from
 * service_menu_category_item_viewholder through the library's inflateInternal with the default
 * binding component. The concrete subclass that comes back fills the four final fields, and this
 * class only exposes them.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CategoryItemBinding3 extends ViewDataBinding  {

    @NonNull
    public final ImageView ivGuideIcon;

    @NonNull
    public final RelativeLayout rlCategory;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final View vTopLine;

    public CategoryItemBinding3(DataBindingComponent _bindingComponent, View _root,
            ImageView ivGuideIcon, RelativeLayout rlCategory, TextView tvCategoryName, View vTopLine) {
        // The trailing 0 is the number of observable local fields this binding watches, so no
        // field change can trigger a rebind here.
        super((Object) _bindingComponent, _root, 0);
        this.ivGuideIcon = ivGuideIcon;
        this.rlCategory = rlCategory;
        this.tvCategoryName = tvCategoryName;
        this.vTopLine = vTopLine;
    }

    @NonNull
    public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is taken from the caller; the app-wide default from DataBindingUtil
        // is always used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_category_item_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
