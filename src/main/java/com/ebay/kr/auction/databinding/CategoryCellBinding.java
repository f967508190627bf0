/*
 * Binds a category cell: a RelativeLayout root with a category image, two nested RelativeLayouts
 * (rlCategoryCellOverlay and rlCyteroCategoryCell) and a name TextView. There is no inflate here,
 * so callers inflate the layout themselves and pass the root to bind. bind resolves the four
 * children in field order and throws NullPointerException naming the first id it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CategoryCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCategoryImage;
    @NonNull
    public final RelativeLayout rlCategoryCellOverlay;
    @NonNull
    public final RelativeLayout rlCyteroCategoryCell;
    @NonNull
    public final TextView tvCategoryName;

    /**
     * rootView, rlCategoryCellOverlay and rlCyteroCategoryCell are all RelativeLayout, so passing
     * them in the wrong order still compiles.
     */
    public CategoryCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCategoryImage, @NonNull RelativeLayout rlCategoryCellOverlay, @NonNull RelativeLayout rlCyteroCategoryCell, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryImage = ivCategoryImage;
        this.rlCategoryCellOverlay = rlCategoryCellOverlay;
        this.rlCyteroCategoryCell = rlCyteroCategoryCell;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup overwrites id before searching, so the thrown message reflects the first
     * failure. For example, a layout missing both rlCategoryCellOverlay and tv_category_name
     * reports rlCategoryCellOverlay.
     */
    @NonNull
    public static CategoryCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCategoryImage;
            ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryImage == null) {
                break missingId;
            }
            id = R.id.rlCategoryCellOverlay;
            RelativeLayout rlCategoryCellOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rlCategoryCellOverlay == null) {
                break missingId;
            }
            id = R.id.rlCyteroCategoryCell;
            RelativeLayout rlCyteroCategoryCell = ViewBindings.findChildViewById(rootView, id);
            if (rlCyteroCategoryCell == null) {
                break missingId;
            }
            // The name text is found under the id tv_category_name, while its siblings use
            // camel-case ids.
            id = R.id.tv_category_name;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }
            // The root itself must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            return new CategoryCellBinding((RelativeLayout) rootView, ivCategoryImage, rlCategoryCellOverlay, rlCyteroCategoryCell, tvCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
