/*
 * Holds typed references to the eight child views of a benefit-info layout whose root is a
 * LinearLayout, and is built only through bind from an already inflated view. bind looks up each
 * child by id in a fixed order. It either returns a holder with all of them or throws a
 * NullPointerException naming the first id it could not find. All fields are final, so one holder
 * always refers to the views it was bound to.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BenefitInfoBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so that view must be a LinearLayout, or bind fails with a
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBenefitInfoContainer;

    @NonNull
    public final ImageView ivExpandImage;

    @NonNull
    public final LinearLayout llBenefitDetailContainer;

    @NonNull
    public final LinearLayout llBenefitNoticeContainer;

    @NonNull
    public final RecyclerView rvBenefitTitleList;

    @NonNull
    public final AppCompatTextView tvBenefitNoticeText;

    @NonNull
    public final View vBenefitInfoExpandView;

    @NonNull
    public final View vDivider;

    public BenefitInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBenefitInfoContainer, @NonNull ImageView ivExpandImage,
            @NonNull LinearLayout llBenefitDetailContainer,
            @NonNull LinearLayout llBenefitNoticeContainer,
            @NonNull RecyclerView rvBenefitTitleList,
            @NonNull AppCompatTextView tvBenefitNoticeText, @NonNull View vBenefitInfoExpandView,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.clBenefitInfoContainer = clBenefitInfoContainer;
        this.ivExpandImage = ivExpandImage;
        this.llBenefitDetailContainer = llBenefitDetailContainer;
        this.llBenefitNoticeContainer = llBenefitNoticeContainer;
        this.rvBenefitTitleList = rvBenefitTitleList;
        this.tvBenefitNoticeText = tvBenefitNoticeText;
        this.vBenefitInfoExpandView = vBenefitInfoExpandView;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the resource that was not found. The code after the block
        // runs only on such a break, since success returns from inside.
        missingId: {
            id = R.id.clBenefitInfoContainer;
            // findChildViewById searches the views below rootView, not rootView itself, so
            // clBenefitInfoContainer is a separate container inside the root.
            ConstraintLayout clBenefitInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBenefitInfoContainer == null) {
                break missingId;
            }
            id = R.id.ivExpandImage;
            ImageView ivExpandImage = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandImage == null) {
                break missingId;
            }
            id = R.id.llBenefitDetailContainer;
            LinearLayout llBenefitDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBenefitDetailContainer == null) {
                break missingId;
            }
            id = R.id.llBenefitNoticeContainer;
            LinearLayout llBenefitNoticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBenefitNoticeContainer == null) {
                break missingId;
            }
            id = R.id.rvBenefitTitleList;
            RecyclerView rvBenefitTitleList = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefitTitleList == null) {
                break missingId;
            }
            id = R.id.tvBenefitNoticeText;
            AppCompatTextView tvBenefitNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitNoticeText == null) {
                break missingId;
            }
            id = R.id.vBenefitInfoExpandView;
            View vBenefitInfoExpandView = ViewBindings.findChildViewById(rootView, id);
            if (vBenefitInfoExpandView == null) {
                break missingId;
            }
            // The layout id is v_divider, while the field is named vDivider.
            // CyteroBrandGridBinding looks up the same id name in its own layout.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            return new BenefitInfoBinding((LinearLayout) rootView, clBenefitInfoContainer, ivExpandImage, llBenefitDetailContainer, llBenefitNoticeContainer, rvBenefitTitleList, tvBenefitNoticeText, vBenefitInfoExpandView, vDivider);
        }
        // Example: if rvBenefitTitleList is absent, the four earlier lookups pass, id is
        // R.id.rvBenefitTitleList at the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
