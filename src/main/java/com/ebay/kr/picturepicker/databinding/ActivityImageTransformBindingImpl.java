/*
 * Binds the image transform screen: it resolves the layout's views by slot index, creates one
 * ViewClickCallback per clickable control, and applies the bindable variables to the views. Each
 * setter stores its value, sets its bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. All clicks come back through onSourceClick and go to the single
 * mClickListener, which is read at click time. Bit 0x40 means a full refresh; the constructor sets
 * it through invalidateAll.
 */
package com.ebay.kr.picturepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.picturepicker.BindingIds;
import com.ebay.kr.picturepicker.PickerResources;
import com.ebay.kr.picturepicker.common.ViewBindingAdapters;
import com.ebay.kr.picturepicker.editor.ImageTransformActivity;
import com.ebay.kr.picturepicker.generated.callback.ViewClickCallback;

public class ActivityImageTransformBindingImpl extends ActivityImageTransformBinding implements ViewClickCallback.ClickSourceListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with no binding expression that are still exposed as fields get their slots from here:
     * title goes to 18, pager_parent_layout to 19 and view_pager to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each callback carries the id that onSourceClick later receives; executeBindings ties ids 1
     * to 13 to buttons, for example 1 to btnBack, 2 to btnOkay and 13 to btnMosaicTool.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback10;

    @Nullable
    private final View.OnClickListener mCallback11;

    @Nullable
    private final View.OnClickListener mCallback12;

    @Nullable
    private final View.OnClickListener mCallback13;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback7;

    @Nullable
    private final View.OnClickListener mCallback8;

    @Nullable
    private final View.OnClickListener mCallback9;

    /**
     * The root LinearLayout, slot 0, is kept only so that its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits for pending changes: 0x1 enableUndo, 0x2 clickListener, 0x4 selectMode, 0x8
     * enableRotate, 0x10 cropType, 0x20 enableRedo, and 0x40 for a full refresh; all reads and
     * writes happen inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(PickerResources.id.title, 18);
        sViewsWithIds.put(PickerResources.id.pager_parent_layout, 19);
        sViewsWithIds.put(PickerResources.id.view_pager, 20);
    }

    public ActivityImageTransformBindingImpl(@NonNull View v, @Nullable DataBindingComponent dataBindingComponent) {
        // 21 is the size of the bindings array, which covers slots 0 to 20.
        this(v, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, v, 21, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the super call and the body.
    private ActivityImageTransformBindingImpl(@NonNull View v, @Nullable DataBindingComponent dataBindingComponent, Object[] bindings) {
        // This cast order must follow the superclass parameter order exactly; for example btnBack
        // comes from slot 1, btnOkay from slot 2 and viewPager from slot 20, and a swap either
        // mis-wires a field or throws ClassCastException.
        super(dataBindingComponent, v, (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (ImageView) bindings[14],
                (ImageView) bindings[13],
                (ImageView) bindings[16],
                (ImageView) bindings[12],
                (TextView) bindings[2],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (ImageView) bindings[15],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[11],
                (RelativeLayout) bindings[19],
                (LinearLayout) bindings[7],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (ViewPager2) bindings[20]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so that code using view tags
        // does not see them.
        this.btnBack.setTag((Object) null);
        this.btnCropFree.setTag((Object) null);
        this.btnCropRatio34.setTag((Object) null);
        this.btnCropSquare.setTag((Object) null);
        this.btnCropTool.setTag((Object) null);
        this.btnMosaicRedo.setTag((Object) null);
        this.btnMosaicTool.setTag((Object) null);
        this.btnMosaicUndo.setTag((Object) null);
        this.btnOkay.setTag((Object) null);
        this.btnRotate90cw.setTag((Object) null);
        this.btnRotateFlipHorizontal.setTag((Object) null);
        this.btnRotateReset.setTag((Object) null);
        this.btnRotationTool.setTag((Object) null);
        this.cropToolsLayout.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mosaicToolsLayout.setTag((Object) null);
        this.rotateToolsLayout.setTag((Object) null);
        this.txtMosaicToolMessage.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        this.setRootTag(v);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        this.mCallback11 = new ViewClickCallback(this, 11);
        this.mCallback6 = new ViewClickCallback(this, 6);
        this.mCallback2 = new ViewClickCallback(this, 2);
        this.mCallback12 = new ViewClickCallback(this, 12);
        this.mCallback9 = new ViewClickCallback(this, 9);
        this.mCallback5 = new ViewClickCallback(this, 5);
        this.mCallback1 = new ViewClickCallback(this, 1);
        this.mCallback13 = new ViewClickCallback(this, 13);
        this.mCallback8 = new ViewClickCallback(this, 8);
        this.mCallback4 = new ViewClickCallback(this, 4);
        this.mCallback10 = new ViewClickCallback(this, 10);
        this.mCallback7 = new ViewClickCallback(this, 7);
        this.mCallback3 = new ViewClickCallback(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void onSourceClick(int i, View view) {

        switch (i) {
            case 11: {
                final View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                    break;
                }
                break;
            }
            case 6: {
                final View.OnClickListener clickListener2 = this.mClickListener;
                if (clickListener2 != null) {
                    clickListener2.onClick(view);
                    break;
                }
                break;
            }
            case 2: {
                final View.OnClickListener clickListener3 = this.mClickListener;
                if (clickListener3 != null) {
                    clickListener3.onClick(view);
                    break;
                }
                break;
            }
            case 12: {
                final View.OnClickListener clickListener4 = this.mClickListener;
                if (clickListener4 != null) {
                    clickListener4.onClick(view);
                    break;
                }
                break;
            }
            case 9: {
                final View.OnClickListener clickListener5 = this.mClickListener;
                if (clickListener5 != null) {
                    clickListener5.onClick(view);
                    break;
                }
                break;
            }
            case 5: {
                final View.OnClickListener clickListener6 = this.mClickListener;
                if (clickListener6 != null) {
                    clickListener6.onClick(view);
                    break;
                }
                break;
            }
            case 1: {
                final View.OnClickListener clickListener7 = this.mClickListener;
                if (clickListener7 != null) {
                    clickListener7.onClick(view);
                    break;
                }
                break;
            }
            case 13: {
                final View.OnClickListener clickListener8 = this.mClickListener;
                if (clickListener8 != null) {
                    clickListener8.onClick(view);
                    break;
                }
                break;
            }
            case 8: {
                final View.OnClickListener clickListener9 = this.mClickListener;
                if (clickListener9 != null) {
                    clickListener9.onClick(view);
                    break;
                }
                break;
            }
            case 4: {
                final View.OnClickListener clickListener10 = this.mClickListener;
                if (clickListener10 != null) {
                    clickListener10.onClick(view);
                    break;
                }
                break;
            }
            case 10: {
                final View.OnClickListener clickListener11 = this.mClickListener;
                if (clickListener11 != null) {
                    clickListener11.onClick(view);
                    break;
                }
                break;
            }
            case 7: {
                final View.OnClickListener clickListener12 = this.mClickListener;
                if (clickListener12 != null) {
                    clickListener12.onClick(view);
                    break;
                }
                break;
            }
            case 3: {
                final View.OnClickListener clickListener13 = this.mClickListener;
                if (clickListener13 != null) {
                    clickListener13.onClick(view);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Observers are told about the change right away, while the views are updated later when
        // requestRebind runs executeBindings.
        this.notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    @Override
    public final void setCropType(@Nullable ImageTransformActivity.CropType mCropType) {
        this.mCropType = mCropType;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingIds.cropType);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing the bits in one locked block means a setter that runs during this
        // pass either lands in this snapshot or leaves its bit for the next pass.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean mEnableUndo = this.mEnableUndo;
        ImageTransformActivity.TransformMode mSelectMode = this.mSelectMode;
        Boolean mEnableRotate = this.mEnableRotate;
        ImageTransformActivity.CropType mCropType = this.mCropType;
        Boolean mEnableRedo = this.mEnableRedo;
        boolean isRotationMode = false;
        boolean isMosaicMode = false;
        boolean isNotMosaicMode = false;
        boolean isCropMode = false;
        boolean isCropFree = false;
        boolean isCropRatio34 = false;
        boolean isCropSquare = false;
        // Each mask pairs one variable's bit with 0x40, so a full refresh recomputes everything;
        // when a mask misses, its local stays false but is never applied either, because the apply
        // block below uses the same mask.
        final boolean undoEnabled = (mDirtyFlags & 0x41L) != 0x0L && ViewDataBinding.safeUnbox(mEnableUndo);
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            // Example: setSelectMode(MOSAIC) gives flags 0x4, which matches 0x44, so isMosaicMode
            // is true and isNotMosaicMode, isCropMode and isRotationMode are false; the three tool
            // buttons are hidden and only the mosaic panel and its message are shown. With a null
            // mode, isNotMosaicMode is true and the rest are false, so the tool buttons show with
            // no panel.
            isRotationMode = (mSelectMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_ROTATION);
            isMosaicMode = (mSelectMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_MOSAIC);
            isNotMosaicMode = (mSelectMode != ImageTransformActivity.TransformMode.TRANSFORM_MODE_MOSAIC);
            isCropMode = (mSelectMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_CROP);
        }
        final boolean rotateEnabled = (mDirtyFlags & 0x48L) != 0x0L && ViewDataBinding.safeUnbox(mEnableRotate);
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            isCropFree = (mCropType == ImageTransformActivity.CropType.CROP_TYPE_FREE);
            isCropRatio34 = (mCropType == ImageTransformActivity.CropType.CROP_TYPE_RATIO_3_4);
            isCropSquare = (mCropType == ImageTransformActivity.CropType.CROP_TYPE_SQUARE);
        }
        final boolean redoEnabled = (mDirtyFlags & 0x60L) != 0x0L && ViewDataBinding.safeUnbox(mEnableRedo);
        // The click callbacks are attached only on a full refresh, that is on the first bind or
        // after invalidateAll, and never again for single-variable changes.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            this.btnBack.setOnClickListener(this.mCallback1);
            this.btnCropFree.setOnClickListener(this.mCallback3);
            this.btnCropRatio34.setOnClickListener(this.mCallback5);
            this.btnCropSquare.setOnClickListener(this.mCallback4);
            this.btnCropTool.setOnClickListener(this.mCallback11);
            this.btnMosaicRedo.setOnClickListener(this.mCallback10);
            this.btnMosaicTool.setOnClickListener(this.mCallback13);
            this.btnMosaicUndo.setOnClickListener(this.mCallback9);
            this.btnOkay.setOnClickListener(this.mCallback2);
            this.btnRotate90cw.setOnClickListener(this.mCallback6);
            this.btnRotateFlipHorizontal.setOnClickListener(this.mCallback7);
            this.btnRotateReset.setOnClickListener(this.mCallback8);
            this.btnRotationTool.setOnClickListener(this.mCallback12);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.btnCropFree.setSelected(isCropFree);
            this.btnCropRatio34.setSelected(isCropRatio34);
            this.btnCropSquare.setSelected(isCropSquare);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            ViewBindingAdapters.isVisible(this.btnCropTool, isNotMosaicMode);
            this.btnCropTool.setSelected(isCropMode);
            ViewBindingAdapters.isVisible(this.btnMosaicTool, isNotMosaicMode);
            this.btnMosaicTool.setSelected(isMosaicMode);
            ViewBindingAdapters.isVisible(this.btnRotationTool, isNotMosaicMode);
            this.btnRotationTool.setSelected(isRotationMode);
            ViewBindingAdapters.isVisible(this.cropToolsLayout, isCropMode);
            ViewBindingAdapters.isVisible(this.mosaicToolsLayout, isMosaicMode);
            ViewBindingAdapters.isVisible(this.rotateToolsLayout, isRotationMode);
            ViewBindingAdapters.isVisible(this.txtMosaicToolMessage, isMosaicMode);
        }
        // Redo and undo each enable one button, and each button is updated only when its own bit
        // or 0x40 is set.
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.btnMosaicRedo.setEnabled(redoEnabled);
        }
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            this.btnMosaicUndo.setEnabled(undoEnabled);
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            this.btnRotateReset.setEnabled(rotateEnabled);
        }
    }

    @Override
    public final void setEnableRedo(@Nullable Boolean mEnableRedo) {
        this.mEnableRedo = mEnableRedo;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BindingIds.enableRedo);
        super.requestRebind();
    }

    @Override
    public final void setEnableRotate(@Nullable Boolean mEnableRotate) {
        this.mEnableRotate = mEnableRotate;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BindingIds.enableRotate);
        super.requestRebind();
    }

    @Override
    public final void setEnableUndo(@Nullable Boolean mEnableUndo) {
        this.mEnableUndo = mEnableUndo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.enableUndo);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2, even though executeBindings applies
            // nothing for it.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSelectMode(@Nullable ImageTransformActivity.TransformMode mSelectMode) {
        this.mSelectMode = mSelectMode;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.selectMode);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This plain assignment is enough, because 0x40 alone matches every mask in
            // executeBindings.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Dispatches on the BindingIds value and returns false for an id this layout does not
        // declare; a value of the wrong type throws ClassCastException at the cast.
        if (BindingIds.enableUndo == n) {
            this.setEnableUndo((Boolean) o);
        } else if (BindingIds.clickListener == n) {
            this.setClickListener((View.OnClickListener) o);
        } else if (BindingIds.selectMode == n) {
            this.setSelectMode((ImageTransformActivity.TransformMode) o);
        } else if (BindingIds.enableRotate == n) {
            this.setEnableRotate((Boolean) o);
        } else if (BindingIds.cropType == n) {
            this.setCropType((ImageTransformActivity.CropType) o);
        } else {
            if (BindingIds.enableRedo != n) {
                return false;
            }
            this.setEnableRedo((Boolean) o);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

}
