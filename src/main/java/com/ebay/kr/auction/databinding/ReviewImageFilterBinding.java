/*
 * View binding for a review image filter row inside a ConstraintLayout root. The row holds an
 * images-only switch, four image thumbnails, a plus-count text and a bottom divider. inflate
 * creates the layout, optionally attaches it to a parent and passes the root to bind. bind looks
 * up each of the seven children by id in field order and only builds the holder when all are
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ReviewImageFilterBinding implements ViewBinding {
    /**
     * Declared as a plain View, so any view type with this id satisfies bind.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * Switch for showing only reviews with images; this class only holds it and registers no
     * listener.
     */
    @NonNull
    public final SwitchCompat cbReviewImageOnlySwitch;
    /**
     * Four fixed thumbnail slots; bind requires all four to exist even if a caller shows fewer.
     */
    @NonNull
    public final ImageView ivReviewImage1;
    @NonNull
    public final ImageView ivReviewImage2;
    @NonNull
    public final ImageView ivReviewImage3;
    @NonNull
    public final ImageView ivReviewImage4;
    /**
     * Private; exposed only through getRoot, since this binding has no typed root getter.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Text next to the thumbnails, resolved last in bind.
     */
    @NonNull
    public final AppCompatTextView tvReviewImagePlusCount;

    /**
     * Stores the given references without checking them; bind is the path that guarantees none are
     * null.
     */
    public ReviewImageFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider, @NonNull SwitchCompat cbReviewImageOnlySwitch, @NonNull ImageView ivReviewImage1, @NonNull ImageView ivReviewImage2, @NonNull ImageView ivReviewImage3, @NonNull ImageView ivReviewImage4, @NonNull AppCompatTextView tvReviewImagePlusCount) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.cbReviewImageOnlySwitch = cbReviewImageOnlySwitch;
        this.ivReviewImage1 = ivReviewImage1;
        this.ivReviewImage2 = ivReviewImage2;
        this.ivReviewImage3 = ivReviewImage3;
        this.ivReviewImage4 = ivReviewImage4;
        this.tvReviewImagePlusCount = tvReviewImagePlusCount;
    }

    /**
     * Returns the ConstraintLayout root typed as View; callers needing the layout type must cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Always returns a binding over the newly inflated root, never over the parent.
     */
    @NonNull
    public static ReviewImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the new root itself; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.review_image_filter, parent, false);
        if (attachToParent) {
            // Passing a null parent with attachToParent true throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewImageFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id naming the
        // missing view.
        missingId: {
            // The first lookup uses R.id.bottom_divider, whose name differs from the field name.
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.cbReviewImageOnlySwitch;
            SwitchCompat cbReviewImageOnlySwitch = ViewBindings.findChildViewById(rootView, id);
            if (cbReviewImageOnlySwitch == null) {
                break missingId;
            }
            id = R.id.ivReviewImage1;
            ImageView ivReviewImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage1 == null) {
                break missingId;
            }
            id = R.id.ivReviewImage2;
            ImageView ivReviewImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage2 == null) {
                break missingId;
            }
            id = R.id.ivReviewImage3;
            ImageView ivReviewImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage3 == null) {
                break missingId;
            }
            id = R.id.ivReviewImage4;
            ImageView ivReviewImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage4 == null) {
                break missingId;
            }
            id = R.id.tvReviewImagePlusCount;
            AppCompatTextView tvReviewImagePlusCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewImagePlusCount == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout
            // and throws ClassCastException if it is another type.
            return new ReviewImageFilterBinding((ConstraintLayout) rootView, bottomDivider, cbReviewImageOnlySwitch, ivReviewImage1, ivReviewImage2, ivReviewImage3, ivReviewImage4, tvReviewImagePlusCount);
        }
        // getResourceName reports the first id whose lookup failed; lookups after it never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
