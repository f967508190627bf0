/*
 * Binds the price_detail layout, a ConstraintLayout holding four containers, eleven text views for
 * labels and amounts, and five divider views. inflate creates the tree and passes it to bind,
 * which looks up all twenty children one by one and either builds the binding or throws naming the
 * first id that was missing. Every field is final and set once by the constructor, so the binding
 * cannot be repointed at other views later. The constructor's parameter order must match the
 * argument order in bind, because many parameters share a type and a swap would still compile.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class PriceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four cl fields are containers found by id inside the root; they are separate objects
     * from rootView even though they share its type.
     */
    @NonNull
    public final ConstraintLayout clDutyUse;

    @NonNull
    public final ConstraintLayout clInstallPrice;

    @NonNull
    public final ConstraintLayout clTotalPrice;

    @NonNull
    public final ConstraintLayout clWarehousePrice;

    /**
     * The text views pair by prefix, a label and a value, for example tvDutyUseLabel with
     * tvDutyUseDate; the total group adds tvTotalPriceDescription, making eleven, and the rental
     * pair has no cl container field of its own.
     */
    @NonNull
    public final AppCompatTextView tvDutyUseDate;

    @NonNull
    public final AppCompatTextView tvDutyUseLabel;

    @NonNull
    public final AppCompatTextView tvInstallPrice;

    @NonNull
    public final AppCompatTextView tvInstallPriceLabel;

    @NonNull
    public final AppCompatTextView tvRentalLabel;

    @NonNull
    public final AppCompatTextView tvRentalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPriceDescription;

    @NonNull
    public final AppCompatTextView tvTotalPriceLabel;

    @NonNull
    public final AppCompatTextView tvWarehousePrice;

    @NonNull
    public final AppCompatTextView tvWarehousePriceLabel;

    /**
     * The five dividers are typed as plain View, so bind only requires views with these ids, not
     * any specific widget class.
     */
    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vDivider4;

    @NonNull
    public final View vDivider5;

    /**
     * Takes twenty-one views, the root first and then the children in field order; it does no
     * checking, so callers other than bind must ensure none is null.
     */
    public PriceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDutyUse,
                               @NonNull ConstraintLayout clInstallPrice, @NonNull ConstraintLayout clTotalPrice,
                               @NonNull ConstraintLayout clWarehousePrice, @NonNull AppCompatTextView tvDutyUseDate,
                               @NonNull AppCompatTextView tvDutyUseLabel, @NonNull AppCompatTextView tvInstallPrice,
                               @NonNull AppCompatTextView tvInstallPriceLabel, @NonNull AppCompatTextView tvRentalLabel,
                               @NonNull AppCompatTextView tvRentalPrice, @NonNull AppCompatTextView tvTotalPrice,
                               @NonNull AppCompatTextView tvTotalPriceDescription,
                               @NonNull AppCompatTextView tvTotalPriceLabel, @NonNull AppCompatTextView tvWarehousePrice,
                               @NonNull AppCompatTextView tvWarehousePriceLabel, @NonNull View vDivider1,
                               @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4,
                               @NonNull View vDivider5) {
        this.rootView = rootView;
        this.clDutyUse = clDutyUse;
        this.clInstallPrice = clInstallPrice;
        this.clTotalPrice = clTotalPrice;
        this.clWarehousePrice = clWarehousePrice;
        this.tvDutyUseDate = tvDutyUseDate;
        this.tvDutyUseLabel = tvDutyUseLabel;
        this.tvInstallPrice = tvInstallPrice;
        this.tvInstallPriceLabel = tvInstallPriceLabel;
        this.tvRentalLabel = tvRentalLabel;
        this.tvRentalPrice = tvRentalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceDescription = tvTotalPriceDescription;
        this.tvTotalPriceLabel = tvTotalPriceLabel;
        this.tvWarehousePrice = tvWarehousePrice;
        this.tvWarehousePriceLabel = tvWarehousePriceLabel;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDivider5 = vDivider5;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, because addView is called on it;
        // with false, the parent only informs the layout params.
        View root = inflater.inflate(R.layout.price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the twenty lookups, so at the break it holds exactly
        // the id that came back null.
        int id;
        missingId: {
            // Containers are looked up first; if, say, clInstallPrice is absent, the method stops
            // after two lookups and reports that id even when later views are missing too.
            id = R.id.clDutyUse;
            ConstraintLayout clDutyUse = ViewBindings.findChildViewById(rootView, id);
            if (clDutyUse == null) {
                break missingId;
            }
            id = R.id.clInstallPrice;
            ConstraintLayout clInstallPrice = ViewBindings.findChildViewById(rootView, id);
            if (clInstallPrice == null) {
                break missingId;
            }
            id = R.id.clTotalPrice;
            ConstraintLayout clTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (clTotalPrice == null) {
                break missingId;
            }
            id = R.id.clWarehousePrice;
            ConstraintLayout clWarehousePrice = ViewBindings.findChildViewById(rootView, id);
            if (clWarehousePrice == null) {
                break missingId;
            }
            // Text views follow in field order, so their position here decides which id is named
            // when more than one is absent.
            id = R.id.tvDutyUseDate;
            AppCompatTextView tvDutyUseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDutyUseDate == null) {
                break missingId;
            }
            id = R.id.tvDutyUseLabel;
            AppCompatTextView tvDutyUseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDutyUseLabel == null) {
                break missingId;
            }
            id = R.id.tvInstallPrice;
            AppCompatTextView tvInstallPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallPrice == null) {
                break missingId;
            }
            id = R.id.tvInstallPriceLabel;
            AppCompatTextView tvInstallPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallPriceLabel == null) {
                break missingId;
            }
            // The rental pair is checked after the install pair and before the total group, in
            // field order.
            id = R.id.tvRentalLabel;
            AppCompatTextView tvRentalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRentalLabel == null) {
                break missingId;
            }
            id = R.id.tvRentalPrice;
            AppCompatTextView tvRentalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRentalPrice == null) {
                break missingId;
            }
            id = R.id.tvTotalPrice;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tvTotalPriceDescription;
            AppCompatTextView tvTotalPriceDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceDescription == null) {
                break missingId;
            }
            id = R.id.tvTotalPriceLabel;
            AppCompatTextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceLabel == null) {
                break missingId;
            }
            id = R.id.tvWarehousePrice;
            AppCompatTextView tvWarehousePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehousePrice == null) {
                break missingId;
            }
            id = R.id.tvWarehousePriceLabel;
            AppCompatTextView tvWarehousePriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehousePriceLabel == null) {
                break missingId;
            }
            // Dividers are checked last; a layout lacking only vDivider5 runs all twenty lookups
            // before failing on the final one.
            id = R.id.vDivider1;
            View vDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider1 == null) {
                break missingId;
            }
            id = R.id.vDivider2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }
            id = R.id.vDivider3;
            View vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }
            id = R.id.vDivider4;
            View vDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider4 == null) {
                break missingId;
            }
            id = R.id.vDivider5;
            View vDivider5 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider5 == null) {
                break missingId;
            }
            // Reached only when all twenty lookups returned views; the root cast requires a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new PriceDetailBinding((ConstraintLayout) rootView, clDutyUse, clInstallPrice, clTotalPrice, clWarehousePrice, tvDutyUseDate, tvDutyUseLabel, tvInstallPrice, tvInstallPriceLabel, tvRentalLabel, tvRentalPrice, tvTotalPrice, tvTotalPriceDescription, tvTotalPriceLabel, tvWarehousePrice, tvWarehousePriceLabel, vDivider1, vDivider2, vDivider3, vDivider4, vDivider5);
        }
        // The numeric id becomes a resource name such as package:id/vDivider5, giving the message
        // a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
