/*
 * Declares the view references for the gallery screen layout: an exit button, title text, the
 * picture list, the selection-done container with its text, and the selected-image count.
 * GalleryBindingImpl locates these views and passes them in through the constructor.
 */
package com.ebay.kr.picturepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView galleryExit;
    @NonNull
    public final TextView galleryTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout selectionDoneLayout;
    @NonNull
    public final TextView selectionDoneText;
    @NonNull
    public final TextView selectionImageCount;

    /**
     * Keeps each view as given. The 0 given to ViewDataBinding means the layout has no observable
     * fields to track.
     */
    public GalleryBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView galleryExit, TextView galleryTitle, RecyclerView rv, LinearLayout selectionDoneLayout
        , TextView selectionDoneText, TextView selectionImageCount) {
        super((Object) _bindingComponent, _root, 0);
        this.galleryExit = galleryExit;
        this.galleryTitle = galleryTitle;
        this.rv = rv;
        this.selectionDoneLayout = selectionDoneLayout;
        this.selectionDoneText = selectionDoneText;
        this.selectionImageCount = selectionImageCount;
    }
}
