/*
 * Wraps the notice layout: a LinearLayout root holding a LinearLayoutCompat content container, a
 * notice text and a divider view. inflate creates the tree and defers to bind, which resolves the
 * three children by id and throws on the first one missing. getRootView exposes the root as a
 * LinearLayout, while getRoot returns the same object through the ViewBinding interface.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class NoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llNoticeContentContainer;
    @NonNull
    public final AppCompatTextView tvNoticeText;
    @NonNull
    public final View vDivider;

    public NoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat llNoticeContentContainer, @NonNull AppCompatTextView tvNoticeText, @NonNull View vDivider) {
        this.rootView = rootView;
        this.llNoticeContentContainer = llNoticeContentContainer;
        this.tvNoticeText = tvNoticeText;
        this.vDivider = vDivider;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is added to explicitly below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeBinding bind(@NonNull View rootView) {
        // The lookup order is container, text, divider, so a layout lacking both tvNoticeText and
        // v_divider reports tvNoticeText.
        int id;
        missingId: {
            id = R.id.llNoticeContentContainer;
            LinearLayoutCompat llNoticeContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llNoticeContentContainer == null) {
                break missingId;
            }
            id = R.id.tvNoticeText;
            AppCompatTextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeText == null) {
                break missingId;
            }
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            // The root must be a LinearLayout; LinearLayoutCompat subclasses it, so either root
            // type passes this cast.
            return new NoticeBinding((LinearLayout) rootView, llNoticeContentContainer, tvNoticeText, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
