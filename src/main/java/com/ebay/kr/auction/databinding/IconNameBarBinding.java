/*
 * Abstract data-binding base that holds an icon, a name text view and an underline view for
 * subclasses.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconNameBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vUnderBar;

    /**
     * The parameter order differs from the field order: the underline view comes second, before
     * the icon and the name. The 0 passed to super means no observable fields are tracked.
     */
    public IconNameBarBinding(View view, View vUnderBar, ImageView ivIcon, TextView tvName, DataBindingComponent component) {
        super((Object) component, view, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.vUnderBar = vUnderBar;
    }

}
