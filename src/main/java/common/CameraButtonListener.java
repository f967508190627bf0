package common;

import android.view.View;

import com.ebay.kr.auction.editor.EditorGalleryActivity;

/**
 * The gallery's header button: takes a new picture with the camera.
 */
public class CameraButtonListener implements View.OnClickListener {

    private final EditorGalleryActivity activity;

    public CameraButtonListener(EditorGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditorGalleryActivity.openCamera(activity);
    }
}
