/*
 * Wraps a layout with a ConstraintLayout root that holds a text notice area, an image notice
 * group, two close images, a notice image, a content list and a text view. bind looks up all seven
 * children by id in a fixed order and throws on the first one that is missing. The constructor and
 * getters only store and return the references, so callers must supply a root that is already
 * inflated.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TextNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTextNotice;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so this field
     * can show or hide them together.
     */
    @NonNull
    public final Group gImageNotice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final AppCompatImageView ivTextNoticeClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final AppCompatTextView tvTextNotice;

    public TextNoticeBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clTextNotice,
                             @NonNull Group gImageNotice,
                             @NonNull ImageView ivClose,
                             @NonNull ImageView ivNotice,
                             @NonNull AppCompatImageView ivTextNoticeClose,
                             @NonNull RecyclerView rvContent,
                             @NonNull AppCompatTextView tvTextNotice) {
        this.rootView = rootView;
        this.clTextNotice = clTextNotice;
        this.gImageNotice = gImageNotice;
        this.ivClose = ivClose;
        this.ivNotice = ivNotice;
        this.ivTextNoticeClose = ivTextNoticeClose;
        this.rvContent = rvContent;
        this.tvTextNotice = tvTextNotice;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup stores its id before searching, so a break on a null result leaves id naming the
     * absent view. For example, if ivNotice is missing, clTextNotice, gImageNotice and ivClose are
     * found, id is R.id.ivNotice, and the last three views are never searched for.
     */
    @NonNull
    public static TextNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clTextNotice;
            // findChildViewById returns null when no descendant of rootView has the id.
            ConstraintLayout clTextNotice = ViewBindings.findChildViewById(rootView, id);
            if (clTextNotice == null) {
                break missingId;
            }
            id = R.id.gImageNotice;
            Group gImageNotice = ViewBindings.findChildViewById(rootView, id);
            if (gImageNotice == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivNotice;
            ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice == null) {
                break missingId;
            }
            id = R.id.ivTextNoticeClose;
            AppCompatImageView ivTextNoticeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTextNoticeClose == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.tvTextNotice;
            AppCompatTextView tvTextNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNotice == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new TextNoticeBinding((ConstraintLayout) rootView, clTextNotice, gImageNotice, ivClose, ivNotice, ivTextNoticeClose, rvContent, tvTextNotice);
        }
        // Reached only by a break. The message carries the resource name of the first missing
        // view, not a full list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
