/*
 * Binds one Q&A entry laid out in a LinearLayout root. It covers the group header row (title, id,
 * date, answer icon), a type label, a "my Q&A" marker, a detail button, and the detail,
 * registration-info and child containers. bind checks twelve ids in constructor order and returns
 * an instance only when every lookup succeeds. The first missing id aborts the lookup, and its
 * resource name goes into a NullPointerException. No inflate method is offered, so the caller
 * supplies an inflated root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class QnaDetailBinding implements ViewBinding {
    /**
     * Root of the entry; bind sets it by casting, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMyQna;

    @NonNull
    public final ImageView ivQnaDetailButton;

    @NonNull
    public final LinearLayout llQnaDetail;

    @NonNull
    public final LinearLayout llQnaRegInfo;

    @NonNull
    public final LinearLayout qnaChildLl;

    @NonNull
    public final ImageView qnaGroupAnswerIconIv;

    @NonNull
    public final TextView qnaGroupDateTv;

    @NonNull
    public final TextView qnaGroupIdTv;

    /**
     * RelativeLayout that holds the group header row.
     */
    @NonNull
    public final RelativeLayout qnaGroupRl;

    @NonNull
    public final TextView qnaGroupTitleTv;

    /**
     * Kept separate from rootView; the constructor does not require the two to be different views.
     */
    @NonNull
    public final LinearLayout qnaListRootLl;

    @NonNull
    public final TextView tvQnaType;

    public QnaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyQna,
            @NonNull ImageView ivQnaDetailButton, @NonNull LinearLayout llQnaDetail,
            @NonNull LinearLayout llQnaRegInfo, @NonNull LinearLayout qnaChildLl,
            @NonNull ImageView qnaGroupAnswerIconIv, @NonNull TextView qnaGroupDateTv,
            @NonNull TextView qnaGroupIdTv, @NonNull RelativeLayout qnaGroupRl,
            @NonNull TextView qnaGroupTitleTv, @NonNull LinearLayout qnaListRootLl,
            @NonNull TextView tvQnaType) {
        this.rootView = rootView;
        this.ivMyQna = ivMyQna;
        this.ivQnaDetailButton = ivQnaDetailButton;
        this.llQnaDetail = llQnaDetail;
        this.llQnaRegInfo = llQnaRegInfo;
        this.qnaChildLl = qnaChildLl;
        this.qnaGroupAnswerIconIv = qnaGroupAnswerIconIv;
        this.qnaGroupDateTv = qnaGroupDateTv;
        this.qnaGroupIdTv = qnaGroupIdTv;
        this.qnaGroupRl = qnaGroupRl;
        this.qnaGroupTitleTv = qnaGroupTitleTv;
        this.qnaListRootLl = qnaListRootLl;
        this.tvQnaType = tvQnaType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QnaDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the error path always reports the id that failed.
        int id;
        // Any null lookup jumps past the return to the throwing code after this block.
        missingId: {
            id = R.id.ivMyQna;
            ImageView ivMyQna = ViewBindings.findChildViewById(rootView, id);
            if (ivMyQna == null) {
                break missingId;
            }
            id = R.id.ivQnaDetailButton;
            ImageView ivQnaDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (ivQnaDetailButton == null) {
                break missingId;
            }
            id = R.id.llQnaDetail;
            LinearLayout llQnaDetail = ViewBindings.findChildViewById(rootView, id);
            if (llQnaDetail == null) {
                break missingId;
            }
            id = R.id.llQnaRegInfo;
            LinearLayout llQnaRegInfo = ViewBindings.findChildViewById(rootView, id);
            if (llQnaRegInfo == null) {
                break missingId;
            }
            // The child container is required like the rest: a layout without this id makes bind
            // throw.
            id = R.id.qnaChildLl;
            LinearLayout qnaChildLl = ViewBindings.findChildViewById(rootView, id);
            if (qnaChildLl == null) {
                break missingId;
            }
            id = R.id.qnaGroupAnswerIconIv;
            ImageView qnaGroupAnswerIconIv = ViewBindings.findChildViewById(rootView, id);
            if (qnaGroupAnswerIconIv == null) {
                break missingId;
            }
            id = R.id.qnaGroupDateTv;
            TextView qnaGroupDateTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaGroupDateTv == null) {
                break missingId;
            }
            id = R.id.qnaGroupIdTv;
            TextView qnaGroupIdTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaGroupIdTv == null) {
                break missingId;
            }
            id = R.id.qnaGroupRl;
            RelativeLayout qnaGroupRl = ViewBindings.findChildViewById(rootView, id);
            if (qnaGroupRl == null) {
                break missingId;
            }
            id = R.id.qnaGroupTitleTv;
            TextView qnaGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaGroupTitleTv == null) {
                break missingId;
            }
            id = R.id.qnaListRootLl;
            LinearLayout qnaListRootLl = ViewBindings.findChildViewById(rootView, id);
            if (qnaListRootLl == null) {
                break missingId;
            }
            id = R.id.tvQnaType;
            TextView tvQnaType = ViewBindings.findChildViewById(rootView, id);
            if (tvQnaType == null) {
                break missingId;
            }
            // Reached only when all twelve views were found; throws ClassCastException if the root
            // is not a LinearLayout.
            return new QnaDetailBinding((LinearLayout) rootView, ivMyQna, ivQnaDetailButton, llQnaDetail, llQnaRegInfo, qnaChildLl, qnaGroupAnswerIconIv, qnaGroupDateTv, qnaGroupIdTv, qnaGroupRl, qnaGroupTitleTv, qnaListRootLl, tvQnaType);
        }
        // Converts the id into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
