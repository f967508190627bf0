/*
 * Binds a notice layout whose ConstraintLayout root holds a title and a content text view. bind
 * looks up the content text first and then the title, throwing with the first missing id. There is
 * no inflate here, so callers pass in an already inflated root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class NoticeBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNoticeContentText;

    @NonNull
    public final AppCompatTextView tvNoticeTitleText;

    public NoticeBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView tvNoticeContentText,
        @NonNull AppCompatTextView tvNoticeTitleText
    ) {
        this.rootView = rootView;
        this.tvNoticeContentText = tvNoticeContentText;
        this.tvNoticeTitleText = tvNoticeTitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeBinding2 bind(@NonNull View rootView) {
        // id holds the id being searched, so the error path can name it after a break.
        int id;
        missingId: {
            id = R.id.tvNoticeContentText;
            AppCompatTextView tvNoticeContentText = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContentText == null) {
                break missingId;
            }
            id = R.id.tvNoticeTitleText;
            AppCompatTextView tvNoticeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitleText == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a root of another type fails with a
            // ClassCastException even after both lookups succeed.
            return new NoticeBinding2((ConstraintLayout) rootView, tvNoticeContentText, tvNoticeTitleText);
        }
        // For example, a root lacking both text views reports tvNoticeContentText, because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
