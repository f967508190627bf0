/*
 * Abstract data-binding base for a recent-keyword row. It holds four child views passed in by a
 * subclass, plus three protected @Bindable fields, a KeywordDate and two click listeners, that
 * subclasses can read and set.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.KeywordDate;

public abstract class RecentKeywordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRecentKeywordLayout;

    @NonNull
    public final AppCompatImageView ivRemoveRecentKeyword;

    @NonNull
    public final AppCompatTextView tvRecentKeyword;

    @NonNull
    public final AppCompatTextView tvUpdDate;

    /**
     * These fields are never assigned in this class, so they stay null until set, and code reading
     * them has to handle null.
     */
    @Bindable
    protected KeywordDate mKeywordInfo;

    @Bindable
    protected View.OnClickListener mDeleteClickListener;

    @Bindable
    protected View.OnClickListener mRootClickListener;

    public RecentKeywordBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout clRecentKeywordLayout, AppCompatImageView ivRemoveRecentKeyword,
            AppCompatTextView tvRecentKeyword, AppCompatTextView tvUpdDate) {
        // The third argument, 0, is the count of local fields ViewDataBinding observes, so none
        // are registered. The component is passed up cast to Object.
        super((Object) _bindingComponent, _root, 0);
        this.clRecentKeywordLayout = clRecentKeywordLayout;
        this.ivRemoveRecentKeyword = ivRemoveRecentKeyword;
        this.tvRecentKeyword = tvRecentKeyword;
        this.tvUpdDate = tvUpdDate;
    }

}
