/*
 * Declares the binding for a bullet row made of a dot image and a text, whose one bindable value
 * is a CharSequence, so styled text can be passed. The static inflate builds the row from its
 * layout with the default binding component, and DotTextBindingImpl supplies setText and the
 * rebinding.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.mage.ui.R;

public abstract class DotTextBinding extends ViewDataBinding {

    public static final int NO_VALUE = 0;

    @NonNull
    public final AppCompatImageView ivDot;
    @Bindable
    protected CharSequence mVarText;

    public DotTextBinding(DataBindingComponent component, View root, AppCompatImageView ivDot) {
        super((Object) component, root, 0);
        this.ivDot = ivDot;
    }

    /**
     * No getter is declared, so the current text is reachable only through the protected mVarText
     * field.
     */
    public abstract void setText(@Nullable CharSequence varText);

    @NonNull
    public static DotTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popover_bullet_point_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
