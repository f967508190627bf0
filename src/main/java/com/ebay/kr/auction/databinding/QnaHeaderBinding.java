/*
 * Binds a Q&A header layout with three buttons under a LinearLayout root. inflate creates the view
 * tree without attaching it and optionally adds it to parent. bind then looks up the inquiry,
 * status and type buttons in that order, and the first absent one makes bind throw with its
 * resource name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class QnaHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnQnaHeaderInquiry;

    @NonNull
    public final Button btnQnaHeaderStatus;

    @NonNull
    public final Button btnQnaHeaderType;

    public QnaHeaderBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnQnaHeaderInquiry,
        @NonNull Button btnQnaHeaderStatus,
        @NonNull Button btnQnaHeaderType
    ) {
        this.rootView = rootView;
        this.btnQnaHeaderInquiry = btnQnaHeaderInquiry;
        this.btnQnaHeaderStatus = btnQnaHeaderStatus;
        this.btnQnaHeaderType = btnQnaHeaderType;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QnaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root while still letting parent supply
        // layout parameters.
        View root = inflater.inflate(R.layout.qna_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QnaHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it names the button that was absent.
        missingId: {
            id = R.id.btnQnaHeaderInquiry;
            Button btnQnaHeaderInquiry = ViewBindings.findChildViewById(rootView, id);
            if (btnQnaHeaderInquiry == null) {
                break missingId;
            }
            id = R.id.btnQnaHeaderStatus;
            Button btnQnaHeaderStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnQnaHeaderStatus == null) {
                break missingId;
            }
            id = R.id.btnQnaHeaderType;
            Button btnQnaHeaderType = ViewBindings.findChildViewById(rootView, id);
            if (btnQnaHeaderType == null) {
                break missingId;
            }
            // All three buttons were found; the root is cast to LinearLayout, so a root of another
            // type fails with a ClassCastException.
            return new QnaHeaderBinding((LinearLayout) rootView, btnQnaHeaderInquiry, btnQnaHeaderStatus, btnQnaHeaderType);
        }
        // For example, a layout missing only btnQnaHeaderType reaches here with that id, after the
        // first two lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
