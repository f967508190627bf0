/*
 * Declares the view references for the camera screen layout: close, direction, flash, ratio and
 * shot buttons, a focus overlay, top and bottom mask views and the camera preview. The generated
 * CameraBindingImpl finds these views and passes them up through the constructor, so callers reach
 * them through these final fields.
 */
package com.ebay.kr.picturepicker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.picturepicker.editor.view.CameraFocusView;

public abstract class CameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCameraClose;
    @NonNull
    public final ImageView btnCameraDirection;
    @NonNull
    public final ImageView btnCameraFlash;
    @NonNull
    public final ImageView btnCameraRatio;
    @NonNull
    public final ImageView btnCameraShot;
    @NonNull
    public final CameraFocusView cameraFocusView;
    @NonNull
    public final View cameraMaskBottomView;
    @NonNull
    public final View cameraMaskTopView;
    @NonNull
    public final PreviewView preview;

    /**
     * Stores each view as given. The 0 passed to ViewDataBinding is the count of observable
     * fields, because this layout binds no variables.
     */
    public CameraBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView btnCameraClose, ImageView btnCameraDirection, ImageView btnCameraFlash
        , ImageView btnCameraRatio, ImageView btnCameraShot, CameraFocusView cameraFocusView
        , View cameraMaskBottomView, View cameraMaskTopView, PreviewView preview) {
        super((Object) _bindingComponent, _root, 0);
        this.btnCameraClose = btnCameraClose;
        this.btnCameraDirection = btnCameraDirection;
        this.btnCameraFlash = btnCameraFlash;
        this.btnCameraRatio = btnCameraRatio;
        this.btnCameraShot = btnCameraShot;
        this.cameraFocusView = cameraFocusView;
        this.cameraMaskBottomView = cameraMaskBottomView;
        this.cameraMaskTopView = cameraMaskTopView;
        this.preview = preview;
    }
}
