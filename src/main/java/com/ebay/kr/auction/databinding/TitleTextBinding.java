/*
 * Abstract binding that exposes a ConstraintLayout title container and an AppCompatTextView title,
 * with a bindable String kept in mData. inflate builds the vip_cytero_valid_period_days layout
 * through inflateInternal with the default component. The concrete subclass implements setData and
 * binds the string to the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Written only by the subclass's setData and returned by getData; it stays null until set.
     */
    @Bindable
    protected String mData;

    public TitleTextBinding(DataBindingComponent component, View view
        , androidx.constraintlayout.widget.ConstraintLayout titleContainer
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super((Object) component, view, 0);
        this.titleContainer = titleContainer;
        this.titleText = titleText;
    }
    public abstract void setData(@Nullable String Data);

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so inflateInternal attaches the root to the parent
        // when asked.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_cytero_valid_period_days, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getData() {
        return mData;
    }
}
