package common;

import android.view.SurfaceHolder;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/**
 * The premium-feedback camera's preview surface: once it exists the open camera's preview starts
 * on it (a camera opened before that found no surface). The camera is released in onPause.
 */
public class PreviewSurfaceCallback implements SurfaceHolder.Callback {
	private final TakePictureActivity activity;

	public PreviewSurfaceCallback(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (TakePictureActivity.getCamera(activity) != null) {
			TakePictureActivity.startPreview(activity);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
