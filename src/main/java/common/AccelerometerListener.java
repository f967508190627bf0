package common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/**
 * Follows gravity with a low-pass filter; when the premium-feedback camera is moved (more than
 * 1 m/s² apart from gravity), it refocuses at the centre half a second after the last move.
 */
public class AccelerometerListener implements SensorEventListener {
	private static final float ALPHA = 0.8f;
	private final TakePictureActivity activity;

	public AccelerometerListener(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] gravity = TakePictureActivity.getGravity(activity);
		float moved = 0;
		for (int i = 0; i < 3; i++) {
			gravity[i] = ALPHA * gravity[i] + (1 - ALPHA) * event.values[i];
			moved = Math.max(moved, Math.abs(event.values[i] - gravity[i]));
		}
		if (moved > 1.0f) {
			Handler handler = TakePictureActivity.getHandler(activity);
			Runnable task = TakePictureActivity.getDelayedFocusTask(activity);
			handler.removeCallbacks(task);
			handler.postDelayed(task, 500);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
