/*
 * Declares the suggested-keyword row's bound views and its two bindable click listeners, one for
 * the whole row and one for the keyword icon. The subclass implements the abstract setters, which
 * store a listener and schedule a rebind. The getters return whatever listener the setters last
 * stored. The static inflate creates the binding from the suggest-keyword view-holder layout using
 * the default binding component.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.benchmarkable.R;

public abstract class SuggestKeywordBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block below; within these classes it has no reader.
     */
    public static final int NONE;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivSuggestKeyword;
    @NonNull
    public final AppCompatTextView tvSuggestKeyword;

    /**
     * Meant for the root layout's click handler during the binding pass.
     */
    @Bindable
    protected View.OnClickListener mItemClickListener;
    /**
     * Meant for the keyword icon's click handler during the binding pass.
     */
    @Bindable
    protected View.OnClickListener mIvSuggestClickListener;

    static {
        NONE = 0;
    }

    public SuggestKeywordBinding(DataBindingComponent bindingComponent, View root,
                                 ConstraintLayout clRoot, AppCompatImageView ivSuggestKeyword,
                                 AppCompatTextView tvSuggestKeyword) {
        // Zero observed local fields, so no field change ever triggers a rebind on its own.
        super((Object) bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.ivSuggestKeyword = ivSuggestKeyword;
        this.tvSuggestKeyword = tvSuggestKeyword;
    }

    public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);
    public abstract void setIvSuggestClickListener(@Nullable View.OnClickListener ivSuggestClickListener);

    @NonNull
    public static SuggestKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag and the parent are passed through unchanged to the inflater path
        // inside ViewDataBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.smile_delivery_search_page_suggest_keyword_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @Nullable
    public View.OnClickListener getIvSuggestClickListener() {
        return mIvSuggestClickListener;
    }
}
