/*
 * Holds typed references to five views of a photo item layout (gridImage, selectedItemLayout,
 * selectedNumber, tvFormat and viewBlur), which a subclass resolves and passes in through the
 * constructor. It declares no bindable variables and passes 0 as the watched-field count, so
 * whoever holds it must set these views directly.
 */
package com.ebay.kr.picturepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView gridImage;

    @NonNull
    public final RelativeLayout selectedItemLayout;

    @NonNull
    public final TextView selectedNumber;

    @NonNull
    public final TextView tvFormat;

    @NonNull
    public final ConstraintLayout viewBlur;


    public ItemPhotoSelectBinding(DataBindingComponent component, @NonNull View root, ImageView gridImage, RelativeLayout selectedItemLayout, TextView selectedNumber, TextView tvFormat, ConstraintLayout viewBlur) {
        super((Object) component, root, 0);
        this.gridImage = gridImage;
        this.selectedItemLayout = selectedItemLayout;
        this.selectedNumber = selectedNumber;
        this.tvFormat = tvFormat;
        this.viewBlur = viewBlur;
    }

}
