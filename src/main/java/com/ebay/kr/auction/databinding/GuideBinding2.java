/*
 * Binds a guide screen with a ConstraintLayout root. The screen has a title, a description and an
 * image, a divider, and a book section made of a title, an underline and a RecyclerView list. bind
 * checks eight ids in the order of the constructor parameters and returns an instance only when
 * all are found. Otherwise it throws, naming the first missing id. getRootView and getRoot return
 * the same root, one typed and one as a plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GuideBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group that controls the visibility of the views it references together,
     * here the book-info views.
     */
    @NonNull
    public final Group bookInfoGroup;

    @NonNull
    public final ImageView ivGuideImage;

    @NonNull
    public final RecyclerView rvBookInfoList;

    @NonNull
    public final AppCompatTextView tvBookTitleText;

    @NonNull
    public final AppCompatTextView tvGuideDescriptionText;

    @NonNull
    public final AppCompatTextView tvGuideTitleText;

    @NonNull
    public final View vBookTitleUnderline;

    @NonNull
    public final View vGuideDivider;

    public GuideBinding2(@NonNull ConstraintLayout rootView, @NonNull Group bookInfoGroup,
            @NonNull ImageView ivGuideImage, @NonNull RecyclerView rvBookInfoList,
            @NonNull AppCompatTextView tvBookTitleText,
            @NonNull AppCompatTextView tvGuideDescriptionText,
            @NonNull AppCompatTextView tvGuideTitleText, @NonNull View vBookTitleUnderline,
            @NonNull View vGuideDivider) {
        this.rootView = rootView;
        this.bookInfoGroup = bookInfoGroup;
        this.ivGuideImage = ivGuideImage;
        this.rvBookInfoList = rvBookInfoList;
        this.tvBookTitleText = tvBookTitleText;
        this.tvGuideDescriptionText = tvGuideDescriptionText;
        this.tvGuideTitleText = tvGuideTitleText;
        this.vBookTitleUnderline = vBookTitleUnderline;
        this.vGuideDivider = vGuideDivider;
    }

    /**
     * Typed access to the root; it returns the same object as getRoot.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path names the view that failed.
        int id;
        missingId: {
            id = R.id.bookInfoGroup;
            // A Group is looked up like any child view, so it must be declared inside this root.
            Group bookInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (bookInfoGroup == null) {
                break missingId;
            }
            id = R.id.ivGuideImage;
            ImageView ivGuideImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideImage == null) {
                break missingId;
            }
            id = R.id.rvBookInfoList;
            // The book list is required even if the group hides it; a layout without this id makes
            // bind throw.
            RecyclerView rvBookInfoList = ViewBindings.findChildViewById(rootView, id);
            if (rvBookInfoList == null) {
                break missingId;
            }
            id = R.id.tvBookTitleText;
            AppCompatTextView tvBookTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitleText == null) {
                break missingId;
            }
            id = R.id.tvGuideDescriptionText;
            AppCompatTextView tvGuideDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideDescriptionText == null) {
                break missingId;
            }
            id = R.id.tvGuideTitleText;
            AppCompatTextView tvGuideTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitleText == null) {
                break missingId;
            }
            id = R.id.vBookTitleUnderline;
            View vBookTitleUnderline = ViewBindings.findChildViewById(rootView, id);
            if (vBookTitleUnderline == null) {
                break missingId;
            }
            id = R.id.vGuideDivider;
            View vGuideDivider = ViewBindings.findChildViewById(rootView, id);
            if (vGuideDivider == null) {
                break missingId;
            }
            // Every field is non-null here; the cast fails with ClassCastException if the root is
            // not a ConstraintLayout.
            return new GuideBinding2((ConstraintLayout) rootView, bookInfoGroup, ivGuideImage, rvBookInfoList, tvBookTitleText, tvGuideDescriptionText, tvGuideTitleText, vBookTitleUnderline, vGuideDivider);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
