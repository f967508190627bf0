/*
 * Holds typed references to the views of the item_price layout. inflate builds the view tree and
 * hands it to bind, which looks up eight required children by id and passes them with the root to
 * the constructor. bind stops at the first child that is missing and throws a NullPointerException
 * carrying that id's resource name, so a returned binding has every field set. The fields are
 * final and are assigned only in the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clPrice;
    @NonNull
    public final ImageDisplayTextView idtvAdditionalFee;
    @NonNull
    public final AppCompatImageView ivItem;
    @NonNull
    public final AppCompatTextView tvItemName;
    @NonNull
    public final AppCompatTextView tvPrefix;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvPriceUnit;
    @NonNull
    public final AppCompatTextView tvSubInfo;

    /**
     * Arguments arrive in the order bind passes them: the root first, then the children in lookup
     * order.
     */
    public ItemPriceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
                            @NonNull ImageDisplayTextView imageDisplayTextView, @NonNull AppCompatImageView appCompatImageView,
                            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
                            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
                            @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.clPrice = constraintLayout2;
        this.idtvAdditionalFee = imageDisplayTextView;
        this.ivItem = appCompatImageView;
        this.tvItemName = appCompatTextView;
        this.tvPrefix = appCompatTextView2;
        this.tvPrice = appCompatTextView3;
        this.tvPriceUnit = appCompatTextView4;
        this.tvSubInfo = appCompatTextView5;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. With attachToParent true the
        // parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this labeled block leaves id
        // holding the view that was not found. For example, if iv_item is absent, the two earlier
        // lookups succeed and the message names iv_item's resource.
        missingId: {
            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }
            id = R.id.idtvAdditionalFee;
            ImageDisplayTextView idtvAdditionalFee = ViewBindings.findChildViewById(rootView, id);
            if (idtvAdditionalFee == null) {
                break missingId;
            }
            id = R.id.iv_item;
            AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.tvPrefix;
            AppCompatTextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceUnit;
            AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }
            id = R.id.tvSubInfo;
            AppCompatTextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSubInfo == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return new ItemPriceBinding((ConstraintLayout) rootView, clPrice, idtvAdditionalFee, ivItem, tvItemName, tvPrefix, tvPrice, tvPriceUnit, tvSubInfo);
        }
        // Reached only through a break. The resource name turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
