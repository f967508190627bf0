/*
 * Gives typed access to a recent-item card. inflate loads the card layout, and bind resolves the
 * item image, the tag image and six text views by id before wrapping them with the
 * ConstraintLayout root. The first id not found stops binding with a NullPointerException naming
 * that resource, so a partly bound card is never returned. The object only stores references;
 * filling in texts and images is left to callers.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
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

public final class RecentItemCardBinding implements ViewBinding {

    @NonNull
    public final ImageView ivItemImage;

    @NonNull
    public final ImageView ivTagImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemNameText;

    @NonNull
    public final AppCompatTextView tvItemPricePrefixText;

    @NonNull
    public final AppCompatTextView tvItemPriceText;

    @NonNull
    public final AppCompatTextView tvItemPriceUnitText;

    @NonNull
    public final AppCompatTextView tvTagText1;

    @NonNull
    public final AppCompatTextView tvTagText2;

    /**
     * The six AppCompatTextView parameters share one type, so only their position decides which
     * field each lands in. bind passes them in field order, with the name text first and
     * tvTagText2 last.
     */
    public RecentItemCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6) {
        this.rootView = constraintLayout;
        this.ivItemImage = imageView;
        this.ivTagImage = imageView2;
        this.tvItemNameText = appCompatTextView;
        this.tvItemPricePrefixText = appCompatTextView2;
        this.tvItemPriceText = appCompatTextView3;
        this.tvItemPriceUnitText = appCompatTextView4;
        this.tvTagText1 = appCompatTextView5;
        this.tvTagText2 = appCompatTextView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same instance as getRoot, kept as ConstraintLayout to spare callers a cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static RecentItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout parameters; addView
        // below attaches the view when asked.
        View root = inflater.inflate(R.layout.recent_item_card, parent, false);
        if (attachToParent) {
            // When parent is null and attachToParent is true, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so when a break leaves the block, id names the failing
        // view. For example, a layout without tvTagText1 stops there, and tvTagText2 is never
        // searched for.
        missingId: {
            id = R.id.ivItemImage;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }
            id = R.id.ivTagImage;
            ImageView ivTagImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTagImage == null) {
                break missingId;
            }
            id = R.id.tvItemNameText;
            AppCompatTextView tvItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNameText == null) {
                break missingId;
            }
            id = R.id.tvItemPricePrefixText;
            AppCompatTextView tvItemPricePrefixText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPricePrefixText == null) {
                break missingId;
            }
            id = R.id.tvItemPriceText;
            AppCompatTextView tvItemPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPriceText == null) {
                break missingId;
            }
            id = R.id.tvItemPriceUnitText;
            AppCompatTextView tvItemPriceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPriceUnitText == null) {
                break missingId;
            }
            id = R.id.tvTagText1;
            AppCompatTextView tvTagText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagText1 == null) {
                break missingId;
            }
            id = R.id.tvTagText2;
            AppCompatTextView tvTagText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagText2 == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new RecentItemCardBinding((ConstraintLayout) rootView, ivItemImage, ivTagImage, tvItemNameText, tvItemPricePrefixText, tvItemPriceText, tvItemPriceUnitText, tvTagText1, tvTagText2);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
