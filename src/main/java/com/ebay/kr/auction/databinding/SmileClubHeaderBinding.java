/*
 * Abstract data binding for the smile club header cell: two button containers with their label
 * texts, a header area, and a title with a subtitle. It declares two bindable strings, a colour
 * and a background colour; subclasses implement their setters to store the values and refresh the
 * views. inflate goes through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, which returns the binding registered for that layout. The constructor
 * passes 0 observed local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class SmileClubHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLeftButton;

    @NonNull
    public final ConstraintLayout clRightButton;

    @NonNull
    public final LinearLayout rlAppheaderAreaLight;

    @NonNull
    public final AppCompatTextView tvLeftButtonText;

    @NonNull
    public final AppCompatTextView tvRightButtonText;

    @NonNull
    public final TextView tvSmileClubLightTitle;

    @NonNull
    public final TextView tvSmileClubLightTitleSub;

    /**
     * Kept as raw strings; how they become colours is decided by the subclass setters.
     */
    @Bindable
    protected String mColor;

    /**
     * Separate from mColor, so the background and foreground colours can change independently.
     */
    @Bindable
    protected String mBackcolor;

    public SmileClubHeaderBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clLeftButton,
            ConstraintLayout clRightButton, LinearLayout rlAppheaderAreaLight, AppCompatTextView tvLeftButtonText,
            AppCompatTextView tvRightButtonText, TextView tvSmileClubLightTitle, TextView tvSmileClubLightTitleSub) {
        super((Object) _bindingComponent, _root, 0);
        this.clLeftButton = clLeftButton;
        this.clRightButton = clRightButton;
        this.rlAppheaderAreaLight = rlAppheaderAreaLight;
        this.tvLeftButtonText = tvLeftButtonText;
        this.tvRightButtonText = tvRightButtonText;
        this.tvSmileClubLightTitle = tvSmileClubLightTitle;
        this.tvSmileClubLightTitleSub = tvSmileClubLightTitleSub;
    }

    public abstract void setColor(
            @Nullable
                    String color);

    public abstract void setBackcolor(
            @Nullable
                    String backcolor);

    @NonNull
    public static SmileClubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters it provides apply to this header as
        // well.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_smileservice_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
