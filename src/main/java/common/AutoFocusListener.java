package common;

import android.hardware.Camera;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;
import com.ebay.kr.picturepicker.editor.view.CameraFocusView;

/** Shows on the premium-feedback camera's focus square whether the camera found its focus. */
@SuppressWarnings("deprecation")
public class AutoFocusListener implements Camera.AutoFocusCallback {
	private final TakePictureActivity activity;

	public AutoFocusListener(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		CameraFocusView focusView = TakePictureActivity.getFocusView(activity);
		if (focusView != null) {
			focusView.setFindFocus(success);
			focusView.invalidate();
		}
	}
}
