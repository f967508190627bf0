package com.ebay.kr.auction.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves an edited picture of the current page to that page's copy, then shows it; the editor then
 * counts as modified. Used for rotations and for confirmed crops.
 */
public class RotateBitmapTask extends AsyncTask<Void, Void, Boolean> {
    private final EditorImageModulatorActivity activity;
    private final Bitmap bitmap;
    private final int position;

    public RotateBitmapTask(EditorImageModulatorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.position = EditorImageModulatorActivity.getCurrentPosition(activity);
    }

    @Override
    protected void onPreExecute() {
        EditorImageModulatorActivity.getProgressDialog(activity).show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (bitmap == null) {
            return false;
        }
        String path = EditorImageModulatorActivity.getCopiedImagePaths(activity)[position];
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        if (saved) {
            EditorImageModulatorActivity.getViewPagerAdapter(activity).setBitmap(position, bitmap);
            EditorImageModulatorActivity.markModified(activity);
        }
        EditorImageModulatorActivity.getProgressDialog(activity).dismiss();
        EditorImageModulatorActivity.clearWorkingFlag(activity);
    }
}
