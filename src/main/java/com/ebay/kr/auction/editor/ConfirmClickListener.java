package com.ebay.kr.auction.editor;

import android.content.Intent;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The editor's confirm label. While a crop is pending ("modify") it crops the current page and
 * saves it; otherwise ("complete") it returns the pictures to the caller as result 21,
 * "CROP_FILE_PATH": each page's edited copy, or its original when the page was not edited.
 */
public class ConfirmClickListener implements android.view.View.OnClickListener {
    private final EditorImageModulatorActivity activity;

    public ConfirmClickListener(EditorImageModulatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        TextView confirm = EditorImageModulatorActivity.getConfirmTextView(activity);
        int position = EditorImageModulatorActivity.getCurrentPosition(activity);
        if (confirm.getText().equals(activity.getString(R.string.image_editor_modify))) {
            RotateBitmapTask task = new RotateBitmapTask(activity,
                    EditorImageModulatorActivity.getViewPagerAdapter(activity).getCroppedBitmap(position));
            activity.resetEditState();
            task.execute();
            return;
        }
        ArrayList paths = EditorImageModulatorActivity.getSelectedImagePaths(activity);
        String[] copies = EditorImageModulatorActivity.getCopiedImagePaths(activity);
        String[] result = new String[paths.size()];
        for (int i = 0; i < result.length; i++) {
            File copy = new File(copies[i]);
            result[i] = copy.length() > 0 ? copies[i] : (String) paths.get(i);
            if (copy.length() == 0) {
                copy.delete();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("CROP_FILE_PATH", result);
        activity.setResult(21, intent);
        activity.finish();
    }
}
