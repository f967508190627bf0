/*
 * Holds the views and bindable variables of the image transform screen: final references to its
 * buttons, tool panels, title and pager, plus six variables (click listener, crop type, undo, redo
 * and rotate flags, and select mode). The setters are abstract so that a subclass can record each
 * change and apply it to the views. The getters return the last stored value without reading any
 * view, and may return null.
 */
package com.ebay.kr.picturepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

public abstract class ActivityImageTransformBinding extends ViewDataBinding{

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnCropFree;

    @NonNull
    public final LinearLayout btnCropRatio34;

    @NonNull
    public final LinearLayout btnCropSquare;

    @NonNull
    public final ImageView btnCropTool;

    @NonNull
    public final ImageView btnMosaicRedo;

    @NonNull
    public final ImageView btnMosaicTool;

    @NonNull
    public final ImageView btnMosaicUndo;

    @NonNull
    public final TextView btnOkay;

    @NonNull
    public final LinearLayout btnRotate90cw;

    @NonNull
    public final LinearLayout btnRotateFlipHorizontal;

    @NonNull
    public final LinearLayout btnRotateReset;

    @NonNull
    public final ImageView btnRotationTool;

    @NonNull
    public final LinearLayout cropToolsLayout;

    @NonNull
    public final LinearLayout mosaicToolsLayout;

    @NonNull
    public final RelativeLayout pagerParentLayout;

    @NonNull
    public final LinearLayout rotateToolsLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtMosaicToolMessage;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * One listener serves every clickable control, because the implementation forwards all button
     * clicks here, so the receiver must tell buttons apart by the View it is given.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Decides which of the three crop-shape buttons is shown as selected; a null or unmatched
     * value leaves all three unselected.
     */
    @Bindable
    protected ImageTransformActivity.CropType mCropType;

    /**
     * These flags are boxed and may be null; the implementation unboxes them with safeUnbox, so
     * null reads as false and disables the matching button.
     */
    @Bindable
    protected Boolean mEnableRedo;

    /**
     * Controls only whether btnRotateReset is enabled.
     */
    @Bindable
    protected Boolean mEnableRotate;

    @Bindable
    protected Boolean mEnableUndo;

    /**
     * The active tool decides which tool panel is visible, and in mosaic mode the three tool
     * selector buttons are hidden.
     */
    @Bindable
    protected ImageTransformActivity.TransformMode mSelectMode;


    /**
     * The subclass resolves the views from the inflated layout and passes them in; the 0 given to
     * super is the number of observable fields watched, which is why onFieldChange never has
     * anything to react to.
     */
    public ActivityImageTransformBinding(DataBindingComponent component, @NonNull View root, ImageView btnBack, LinearLayout btnCropFree, LinearLayout btnCropRatio34, LinearLayout btnCropSquare, ImageView btnCropTool, ImageView btnMosaicRedo, ImageView btnMosaicTool, ImageView btnMosaicUndo, TextView btnOkay, LinearLayout btnRotate90cw, LinearLayout btnRotateFlipHorizontal, LinearLayout btnRotateReset, ImageView btnRotationTool, LinearLayout cropToolsLayout, LinearLayout mosaicToolsLayout, RelativeLayout pagerParentLayout, LinearLayout rotateToolsLayout, TextView title, TextView txtMosaicToolMessage, ViewPager2 viewPager) {
        super((Object) component, root, 0);
        this.btnBack = btnBack;
        this.btnCropFree = btnCropFree;
        this.btnCropRatio34 = btnCropRatio34;
        this.btnCropSquare = btnCropSquare;
        this.btnCropTool = btnCropTool;
        this.btnMosaicRedo = btnMosaicRedo;
        this.btnMosaicTool = btnMosaicTool;
        this.btnMosaicUndo = btnMosaicUndo;
        this.btnOkay = btnOkay;
        this.btnRotate90cw = btnRotate90cw;
        this.btnRotateFlipHorizontal = btnRotateFlipHorizontal;
        this.btnRotateReset = btnRotateReset;
        this.btnRotationTool = btnRotationTool;
        this.cropToolsLayout = cropToolsLayout;
        this.mosaicToolsLayout = mosaicToolsLayout;
        this.pagerParentLayout = pagerParentLayout;
        this.rotateToolsLayout = rotateToolsLayout;
        this.title = title;
        this.txtMosaicToolMessage = txtMosaicToolMessage;
        this.viewPager = viewPager;
    }

    /**
     * Change bound values only through these setters, because writing the protected fields
     * directly skips the dirty marking and the rebind, and the views would go stale.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCropType(@Nullable ImageTransformActivity.CropType cropType);

    public abstract void setEnableRedo(@Nullable Boolean enableRedo);

    public abstract void setEnableRotate(@Nullable Boolean enableRotate);

    public abstract void setEnableUndo(@Nullable Boolean enableUndo);

    /**
     * Returns the stored value as it is; the views may not reflect it yet if a rebind is still
     * pending.
     */
    @Nullable
    public final Boolean getEnableRotate(){
        return mEnableRotate;
    }

    @Nullable
    public final ImageTransformActivity.TransformMode getSelectMode(){
        return mSelectMode;
    }

    public abstract void setSelectMode(@Nullable ImageTransformActivity.TransformMode selectMode);

    @Nullable
    public ImageTransformActivity.CropType getCropType() {
        return mCropType;
    }

    @Nullable
    public Boolean getEnableRedo() {
        return mEnableRedo;
    }

    @Nullable
    public Boolean getEnableUndo() {
        return mEnableUndo;
    }
}
