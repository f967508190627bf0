package common;

import android.hardware.Camera;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/** The premium-feedback camera keeps no raw picture; only the JPEG is saved. */
@SuppressWarnings("deprecation")
public class RawPictureCallback implements Camera.PictureCallback {

	public RawPictureCallback(TakePictureActivity activity) {
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
	}
}
