package common;

import android.hardware.Camera;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/** Saves the premium-feedback camera's JPEG in the background (the screen's SaveImageTask). */
@SuppressWarnings("deprecation")
public class JpegPictureCallback implements Camera.PictureCallback {
	private final TakePictureActivity activity;

	public JpegPictureCallback(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		activity.new SaveImageTask().execute(new byte[][] { data });
	}
}
