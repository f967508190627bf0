/*
 * View-binding holder for a stock item row with a delete button, a bullet image, two text views
 * and a nested quantity layout. bind looks up each child by id in a fixed order and binds the
 * included quantity layout into its own StockQuantityLayoutBinding. The first absent view aborts
 * with its resource name, and inflate creates the row and then delegates to bind.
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

public final class StockItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStockDelete;

    /**
     * A nested binding rather than a raw view, so callers reach the quantity controls through its
     * own fields.
     */
    @NonNull
    public final StockQuantityLayoutBinding iStockQuantityLayout;

    @NonNull
    public final ImageView ivBulletPoint;

    @NonNull
    public final AppCompatTextView tvExtraStock;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    public StockItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStockDelete, @NonNull StockQuantityLayoutBinding iStockQuantityLayout, @NonNull ImageView ivBulletPoint, @NonNull AppCompatTextView tvExtraStock, @NonNull AppCompatTextView tvStockPrice) {
        this.rootView = rootView;
        this.btnStockDelete = btnStockDelete;
        this.iStockQuantityLayout = iStockQuantityLayout;
        this.ivBulletPoint = ivBulletPoint;
        this.tvExtraStock = tvExtraStock;
        this.tvStockPrice = tvStockPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the row itself; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.stock_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockItemBinding bind(@NonNull View rootView) {
        int id;
        // Order matters: a missing button is reported before a missing quantity layout, and so on
        // down to tvStockPrice.
        missingId: {
            id = R.id.btnStockDelete;
            Button btnStockDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnStockDelete == null) {
                break missingId;
            }
            id = R.id.iStockQuantityLayout;
            View iStockQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (iStockQuantityLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any failure it raises surfaces
            // ahead of a missing ivBulletPoint.
            StockQuantityLayoutBinding iStockQuantityLayoutBinding = StockQuantityLayoutBinding.bind(iStockQuantityLayout);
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
            id = R.id.tvStockPrice;
            AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }
            // Passes the nested binding rather than the found view; the outer cast requires a
            // ConstraintLayout top element.
            return new StockItemBinding((ConstraintLayout) rootView, btnStockDelete, iStockQuantityLayoutBinding, ivBulletPoint, tvExtraStock, tvStockPrice);
        }
        // Example: with every view present except tvExtraStock, id holds that id when the block
        // breaks, so the message names tvExtraStock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
