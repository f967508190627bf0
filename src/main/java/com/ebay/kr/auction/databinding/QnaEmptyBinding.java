/*
 * Declares the views and the bindable ItemNoQnaInfo variable for an empty Q&A screen built on the
 * data binding library. The constructor takes the inflated root and eight child views and passes
 * the root to ViewDataBinding with no tracked observable fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.qna.ItemNoQnaInfo;

/**
 * Abstract base for the empty Q&A layout. Subclasses implement setData to bind ItemNoQnaInfo, which
 * may be null, into these views.
 */
public abstract class QnaEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContactInfo;
    @NonNull
    public final ConstraintLayout clQnAEmptyRoot;
    @NonNull
    public final AppCompatImageView ivDefault;
    @NonNull
    public final AppCompatImageView ivNoQna;
    @Bindable
    protected ItemNoQnaInfo mData;
    @NonNull
    public final AppCompatTextView tvDefault;
    @NonNull
    public final AppCompatTextView tvNoQna;
    @NonNull
    public final AppCompatTextView tvSellerContact;
    @NonNull
    public final AppCompatTextView tvSellerName;

    public abstract void setData(@Nullable ItemNoQnaInfo noQnaInfo);

    public QnaEmptyBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clContactInfo, ConstraintLayout clQnAEmptyRoot, AppCompatImageView ivDefault, AppCompatImageView ivNoQna, AppCompatTextView tvDefault, AppCompatTextView tvNoQna, AppCompatTextView tvSellerContact, AppCompatTextView tvSellerName) {
        // Zero local observable fields: this layout observes nothing, and changes reach the views
        // only through setData.
        super((Object) _bindingComponent, _root, 0);
        this.clContactInfo = clContactInfo;
        this.clQnAEmptyRoot = clQnAEmptyRoot;
        this.ivDefault = ivDefault;
        this.ivNoQna = ivNoQna;
        this.tvDefault = tvDefault;
        this.tvNoQna = tvNoQna;
        this.tvSellerContact = tvSellerContact;
        this.tvSellerName = tvSellerName;
    }
}
