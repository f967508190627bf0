/*
 * Binds the Onnuri information list layout, whose root is a LinearLayout. The layout holds a
 * ConstraintLayout info container, a ConstraintLayout Group for notice views, a RecyclerView, a
 * title text and two separator views. inflate builds the layout without attaching it, adds it to
 * the parent only on request, then calls bind. bind looks up all six children by id in a fixed
 * order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Because bind checks the ids one by
 * one, a missing view is reported as soon as the binding is created rather than when the field is
 * first used.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class OnnuriInfoListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clInfoContainer;
    /**
     * A Group in ConstraintLayout applies visibility changes to all the views it references, so
     * setting this one field shows or hides the notice views together.
     */
    @NonNull
    public final Group onnuriNoticeGroup;
    /**
     * Private and returned as a LinearLayout by getRootView and as a View by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvOnnuriInfoList;
    @NonNull
    public final AppCompatTextView tvOnnuriTitleText;
    @NonNull
    public final View vOnnuriDivider;
    @NonNull
    public final View vOnnuriUnderLine;

    /**
     * Argument order follows the field list after the root: container, group, list, title,
     * divider, underline; bind calls it in that order.
     */
    public OnnuriInfoListBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.clInfoContainer = constraintLayout;
        this.onnuriNoticeGroup = group;
        this.rvOnnuriInfoList = recyclerView;
        this.tvOnnuriTitleText = appCompatTextView;
        this.vOnnuriDivider = view;
        this.vOnnuriUnderLine = view2;
    }

    @NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnnuriInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, which bind
        // casts to LinearLayout; parent only lends layout params.
        View root = inflater.inflate(R.layout.onnuri_info_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnnuriInfoListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the view that was not found.
        missingId: {
            // Lookups run as clInfoContainer, onnuriNoticeGroup, rvOnnuriInfoList,
            // tvOnnuriTitleText, vOnnuriDivider, vOnnuriUnderLine; if both the group and the list
            // are absent, only the group is reported.
            id = R.id.clInfoContainer;
            ConstraintLayout clInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clInfoContainer == null) {
                break missingId;
            }
            id = R.id.onnuriNoticeGroup;
            Group onnuriNoticeGroup = ViewBindings.findChildViewById(rootView, id);
            if (onnuriNoticeGroup == null) {
                break missingId;
            }
            id = R.id.rvOnnuriInfoList;
            RecyclerView rvOnnuriInfoList = ViewBindings.findChildViewById(rootView, id);
            if (rvOnnuriInfoList == null) {
                break missingId;
            }
            id = R.id.tvOnnuriTitleText;
            AppCompatTextView tvOnnuriTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvOnnuriTitleText == null) {
                break missingId;
            }
            id = R.id.vOnnuriDivider;
            View vOnnuriDivider = ViewBindings.findChildViewById(rootView, id);
            if (vOnnuriDivider == null) {
                break missingId;
            }
            id = R.id.vOnnuriUnderLine;
            View vOnnuriUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (vOnnuriUnderLine == null) {
                break missingId;
            }
            // All six children were found; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new OnnuriInfoListBinding((LinearLayout) rootView, clInfoContainer, onnuriNoticeGroup, rvOnnuriInfoList, tvOnnuriTitleText, vOnnuriDivider, vOnnuriUnderLine);
        }
        // Resolves the numeric id to its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
