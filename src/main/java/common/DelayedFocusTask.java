package common;

import android.hardware.Camera;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/** Refocuses the premium-feedback camera at the centre of its preview, unless it is taking a picture. */
public class DelayedFocusTask implements Runnable {
	private final TakePictureActivity activity;

	public DelayedFocusTask(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Camera camera = TakePictureActivity.getCamera(activity);
		if (camera == null || TakePictureActivity.isCapturing(activity)) {
			return;
		}
		TakePictureActivity.focusAtCenter(activity);
		try {
			camera.cancelAutoFocus();
			camera.autoFocus(TakePictureActivity.getAutoFocusCallback(activity));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
}
