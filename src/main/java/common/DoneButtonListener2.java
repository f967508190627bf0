package common;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.editor.EditorGalleryActivity;

/**
 * The gallery's done button: the selected images, in the order picked, go back to the editor
 * (result 22, "GALLERY_RESULT") and the gallery closes.
 */
public class DoneButtonListener2 implements View.OnClickListener {

    private final EditorGalleryActivity activity;

    public DoneButtonListener2(EditorGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("GALLERY_RESULT", EditorGalleryActivity.getSelection(activity));
        activity.setResult(22, data);
        activity.finish();
    }
}
