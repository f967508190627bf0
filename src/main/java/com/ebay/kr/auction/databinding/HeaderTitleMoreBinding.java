/*
 * Gives typed access to a header row that holds a title image, a show-more text and an inner
 * ConstraintLayout. inflate loads the layout, and bind finds the three children by id and throws
 * with the resource name of the first one it cannot find. The binding holds references only and
 * changes nothing on the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class HeaderTitleMoreBinding implements ViewBinding {

    @NonNull
    public final ImageView ivHeaderTitle;

    @NonNull
    public final ConstraintLayout llRootView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvShowMore;

    /**
     * The argument order here differs from the field order: the outer root comes third and the
     * inner llRootView fourth. Swapping the two ConstraintLayouts still compiles but binds the
     * wrong views.
     */
    public HeaderTitleMoreBinding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.ivHeaderTitle = imageView;
        this.llRootView = constraintLayout2;
        this.tvShowMore = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static HeaderTitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_title_more, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTitleMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHeaderTitle;
            ImageView ivHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderTitle == null) {
                break missingId;
            }
            id = R.id.tvShowMore;
            TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }
            // ll_root_view is searched for among rootView's children, so it is a view separate
            // from the root passed beside it.
            id = R.id.ll_root_view;
            ConstraintLayout llRootView = ViewBindings.findChildViewById(rootView, id);
            if (llRootView == null) {
                break missingId;
            }
            // The root goes in third position to match the constructor's parameter order, and the
            // cast throws if the root is not a ConstraintLayout.
            return new HeaderTitleMoreBinding(ivHeaderTitle, tvShowMore, (ConstraintLayout) rootView, llRootView);
        }
        // The id still holds the value set just before the failed lookup, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
