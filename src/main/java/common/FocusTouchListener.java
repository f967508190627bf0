package common;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;
import com.ebay.kr.picturepicker.editor.view.CameraFocusView;

/**
 * A touch on the premium-feedback camera's preview: the focus square is drawn there, the camera
 * focuses on that area, and a pending refocus at the centre is dropped.
 */
public class FocusTouchListener implements View.OnTouchListener {
	private final TakePictureActivity activity;

	public FocusTouchListener(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		Camera camera = TakePictureActivity.getCamera(activity);
		if (event.getAction() != MotionEvent.ACTION_DOWN || camera == null || TakePictureActivity.isCapturing(activity)) {
			return true;
		}
		TakePictureActivity.getHandler(activity).removeCallbacks(TakePictureActivity.getDelayedFocusTask(activity));

		int x = (int) event.getX();
		int y = (int) event.getY();
		int size = CameraUtil.dpToPx(view.getContext(), TakePictureActivity.getFocusSize(activity));
		CameraFocusView focusView = TakePictureActivity.getFocusView(activity);
		focusView.setTouchArea(new Rect(x - size, y - size, x + size, y + size));
		focusView.setFindFocus(false);
		focusView.invalidate();

		TakePictureActivity.focusAtPoint(activity, camera, x, y, new Point(view.getWidth(), view.getHeight()));
		try {
			camera.cancelAutoFocus();
			camera.autoFocus(TakePictureActivity.getAutoFocusCallback(activity));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return true;
	}
}
