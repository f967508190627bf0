package shared;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.ebay.kr.auction.common.ImageUploadActivity;

/**
 * The picture source chosen in the old upload screen: 0 takes a new picture with the camera into the
 * screen's camera file, any other item picks one from the album. The screen reads the result.
 */
public class ChoiceClickListener implements DialogInterface.OnClickListener {
    private final ImageUploadActivity activity;

    public ChoiceClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUploadActivity.newCameraImageUri(activity));
            activity.startActivityForResult(intent, ImageUploadActivity.getCameraRequestCode(activity));
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
            activity.startActivityForResult(intent, ImageUploadActivity.getGalleryRequestCode(activity));
        }
    }
}
