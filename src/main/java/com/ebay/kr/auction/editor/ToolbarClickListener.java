package com.ebay.kr.auction.editor;

import android.view.View;

/**
 * The image editor's toolbar buttons, by index: 0 close, 1 rotate panel, 2 crop panel, 3 rotate
 * left, 4 rotate right, 5 free crop, 6 one-one, 7 three-four, 8 four-three.
 */
public class ToolbarClickListener implements View.OnClickListener {
    private final EditorImageModulatorActivity activity;
    private final int index;

    public ToolbarClickListener(EditorImageModulatorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.showDiscardDialog();
                break;
            case 1:
                EditorImageModulatorActivity.toggleRotateLayer(activity);
                break;
            case 2:
                EditorImageModulatorActivity.toggleCropLayer(activity);
                break;
            case 3:
                EditorImageModulatorActivity.rotateLeft(activity);
                break;
            case 4:
                EditorImageModulatorActivity.rotateRight(activity);
                break;
            case 5:
                EditorImageModulatorActivity.selectCropFree(activity);
                break;
            case 6:
                EditorImageModulatorActivity.selectCropOneOne(activity);
                break;
            case 7:
                EditorImageModulatorActivity.selectCropThreeFour(activity);
                break;
            case 8:
                EditorImageModulatorActivity.selectCropFourThree(activity);
                break;
            default:
                break;
        }
    }
}
