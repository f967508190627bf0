package common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.ebay.kr.auction.premiumfeedback.editor.TakePictureActivity;

/** Keeps the premium-feedback camera's last ambient light reading (lux). */
public class LightSensorListener implements SensorEventListener {
	private final TakePictureActivity activity;

	public LightSensorListener(TakePictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		TakePictureActivity.setLightValue(activity, event.values[0]);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
