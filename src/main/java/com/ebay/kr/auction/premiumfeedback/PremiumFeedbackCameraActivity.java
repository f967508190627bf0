/*
 * Runs a full-screen camera that previews through a SurfaceView, takes one photo when the shutter
 * button is tapped, downsamples and rotates it, writes it as a JPEG under the app's external files
 * directory and returns its path to the caller. The surface callbacks own the camera's lifetime:
 * the camera is opened when the surface is created, previewed and focused when the surface
 * changes, and released when it is destroyed. On Samsung devices, or when the manufacturer string
 * is empty, light and accelerometer listeners feed a shared handler that schedules a delayed
 * re-focus. On other devices continuous-picture focus is used when the camera supports it.
 * m_InProgress blocks a second capture until the first one finishes or fails.
 */
package com.ebay.kr.auction.premiumfeedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.mage.common.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PremiumFeedbackCameraActivity extends AuctionBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    //light sensor
    private final float LIGHT_SENSOR_TORELANCE = 20;
    //accel sensor
    private final float ACCEL_SENSOR_TORELANCE = 2.0f;
    /**
     * Delay in ms before a re-focus runs. Each new trigger removes the pending run and reposts it,
     * so focus restarts only after readings have settled for this long.
     */
    private final int REQUEST_FOCUS_DELAY = 1000;
    private SensorManager mSensorManager;
    private Sensor mLightSensor, mAccelSensor;
    /**
     * Light reading from the last event that triggered a re-focus. It starts at 0, so the first
     * reading of 20 or more triggers one.
     */
    private float mLastLightVal;

    private Handler mAutoFocusHandler;
    /**
     * Accelerometer axes from the last triggering event, compared axis by axis with each new
     * reading.
     */
    private float[] mAccelVal = {0, 0, 0};

    /**
     * Non-null only between a successful open in surfaceCreated and the release in
     * surfaceDestroyed. Every user checks it for null first.
     */
    private Camera m_Camera;
    /**
     * Set when takePicture is issued, and cleared when the picture callback finishes or fails to
     * save.
     */
    private boolean m_InProgress;

    SurfaceView mSurface;
    private ImageView m_Image;
    /**
     * Degrees from DensityUtils for the chosen camera. Used for both the preview orientation and
     * the rotation of the captured bitmap, so the saved photo matches what was shown.
     */
    private int mPreviewDegree = 0;

    /**
     * Sets a focus mode only if the camera lists it as supported, otherwise keeps the current
     * mode, then writes the parameters back. Non-Samsung devices get continuous-picture; Samsung
     * devices or an empty manufacturer get auto, which the sensor listeners re-trigger.
     */
    public static void applyFocusMode(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        String deviceName = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(deviceName) && !deviceName.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung")) {
            List<String> focusModes = parameters.getSupportedFocusModes();
            for (String focusMode : focusModes) {
                if (focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    break;
                }
            }
        } else { // 삼성폰의 경우 auto 고정
            List<String> focusModes = parameters.getSupportedFocusModes();
            for (String focusMode : focusModes) {
                if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    break;
                }
            }
        }

        camera.setParameters(parameters);
    }

    // 디코딩 크기가 약 500px가 되도록 2의 거듭제곱 샘플 크기를 구함
    private static int getBitmapInSampleSize(byte[] data) {
        // Decodes only the header, reading the dimensions without allocating pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;

        // If the header cannot be read, width and height stay 0, scale stays 1 and no sampling is
        // applied.
        int scale = 1;
        if (width != 0 && height != 0) {
            scale = Math.max(width / 500, height / 500);
        }
        if (scale < 2) {
            return 1;
        }

        // Halves scale until it drops below 2, so power ends at floor(log2(scale)), capped at 10.
        // Example: 4000x3000 gives scale max(8,6)=8, then 4, 2, 1, breaking at power 3, so the
        // size is 8 and the decode is 500x375. A scale of 3 gives 2.
        int power;
        for (power = 1; power < 10; power++) {
            scale /= 2;
            if (scale < 2) {
                break;
            }
        }
        return (int) Math.pow(2.0, power);
    }

    private SurfaceHolder.Callback mSurfaceListener = new SurfaceHolder.Callback() {

        @SuppressWarnings("deprecation")
        public final void surfaceChanged(SurfaceHolder holder, int format, int width,
                                                final int height) {
            // m_Camera stays null if opening failed in surfaceCreated, and then there is nothing
            // to preview.
            if (m_Camera == null) {
                return;
            }
            Camera.Parameters parameters = m_Camera.getParameters();
            m_Camera.setParameters(parameters);
            // The focus mode is applied before the preview starts, then one initial autoFocus
            // runs; its callback retries on failure.
            applyFocusMode(m_Camera);
            m_Camera.startPreview();
            // autoFocus can throw a RuntimeException when the camera is in a bad state; it is
            // caught so the screen stays open.
            try {
                m_Camera.autoFocus(myAutoFocusCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void surfaceCreated(SurfaceHolder holder) {
            try {
                // Picks the first back-facing camera in index order.
                int CameraIndex = -1;
                int numCams = Camera.getNumberOfCameras();
                for(int i=0;i<numCams;++i){

                    Camera.CameraInfo info = new Camera.CameraInfo();

                    Camera.getCameraInfo(i, info);

                    if(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK){

                        CameraIndex = i;

                        break;

                    }

                }
                m_Camera = Camera.open (CameraIndex);
                mPreviewDegree = DensityUtils.getDisplayOrientation(CameraIndex);
                m_Camera.setDisplayOrientation(mPreviewDegree);
                m_Camera.getParameters().setRotation(mPreviewDegree);
                m_Camera.setPreviewDisplay(holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void surfaceDestroyed(SurfaceHolder holder) {

            if (m_Camera != null) {
                // Release frees the camera for other apps, and setting the field to null turns
                // later taps, focus runs and callbacks into no-ops.
                m_Camera.release();
            }
            m_Camera = null;
        }
    };

    private View.OnClickListener mButtonListener = new View.OnClickListener() {

        public final void onClick(View view) {
            // Taps are ignored while there is no camera or a capture is still pending, since
            // takePicture cannot be issued again before its callbacks complete.
            if (m_Camera == null || m_InProgress) {
                return;
            }

            // The raw callback is null: only the shutter event and the JPEG data are requested.
            m_Camera.takePicture(mShutterListener, null, mPicutureListener);
            m_InProgress = true;
        }
    };

    private Camera.ShutterCallback mShutterListener = new ShutterCallbackImpl();

    private Camera.PictureCallback mPicutureListener = new Camera.PictureCallback() {

        public final void onPictureTaken(byte[] data, Camera camera) {
            // The file name carries the current time in ms. The path stays null when
            // getExternalFilesDir returns null.
            String SavedImagePath = null;
            File rootPath = getExternalFilesDir(null);
            if (rootPath != null) {
                File CachePath = new File(rootPath + "/Android/data/com.ebay.kr.auction/cache/");
                CachePath.mkdirs();
                String absolutePath = CachePath.getAbsolutePath();
                Time time = new Time();
                time.setToNow();
                SavedImagePath = absolutePath + "/FromCamera" + String.valueOf(time.toMillis(true)) + ".jpg";
            }

            if (data != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The sample size comes from the header so the decode lands near 500 px. RGB_565
                // uses half the memory of ARGB_8888.
                options.inSampleSize = getBitmapInSampleSize(data);
                options.inPurgeable = true;
                options.inDither = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

                int ImageSize = 500;
                Matrix mtx = new Matrix();
                mtx.postRotate(mPreviewDegree);

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // The test uses the pre-rotation height but scales by width, uniformly. Example: a
                // 6000x4500 photo samples by 8 to about 750x562; since 562 > 500 the factor is
                // 500/750 ≈ 0.667, giving about 500x375, or 375x500 at 90 degrees.
                if (height > ImageSize) {
                    float scaleWidth = ((float)ImageSize) / width;

                    mtx.postScale(scaleWidth, scaleWidth);
                }
                // Rotation and scaling are applied in one filtered pass; the sampled bitmap is
                // recycled only after a successful write.
                Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);

                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(SavedImagePath);
                    try {
                        // The JPEG is written at quality 100, and the stream is closed in the
                        // finally block even if compress or flush throws.
                        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    bitmap.recycle();

                    // The caller reads result code 2 and the path under "SavedImagePath".
                    Intent intent = new Intent();
                    intent.putExtra("SavedImagePath", SavedImagePath);
                    setResult(2, intent);
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    m_InProgress = false;
                    camera.startPreview();
                    return;
                }

                // Shows the saved bitmap in place of the preview while the activity finishes.
                mSurface.setVisibility(View.GONE);
                m_Image.setVisibility(View.VISIBLE);
                m_Image.setImageBitmap(resizeBitmap);

                m_InProgress = false;
            }
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_feedback_camera2);

        m_Image = (ImageView) findViewById(R.id.pf_camera_image);

        mSurface = (SurfaceView) findViewById(R.id.surface_camera);
        SurfaceHolder holder = mSurface.getHolder();
        holder.addCallback(mSurfaceListener);
        // Push buffers are required for camera preview surfaces on older Android versions.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        ImageButton mTakePicture = (ImageButton) findViewById(R.id.shutter);
        mTakePicture.setOnClickListener(mButtonListener);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        mAccelSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        mAutoFocusHandler = new Handler();

        // Listeners are registered only for Samsung or an empty manufacturer, the same devices
        // that applyFocusMode puts on auto focus.
        String deviceName = Build.MANUFACTURER;
        // 삼성폰의 경우 광량/움직임 변화 시 초점을 다시 맞춤
        if (!TextUtils.isEmpty(deviceName) && !deviceName.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung"))
            return;
        // From Android 12, sampling above 200 Hz needs an extra permission, so the GAME rate is
        // used there and FASTEST on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mSensorManager.registerListener(mLightListener, mLightSensor, SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mAccelListener, mAccelSensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            mSensorManager.registerListener(mLightListener, mLightSensor, SensorManager.SENSOR_DELAY_FASTEST);
            mSensorManager.registerListener(mAccelListener, mAccelSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();

        String deviceName = Build.MANUFACTURER;
        // Uses the same check as onCreate, so only listeners that were registered get
        // unregistered.
        if (!TextUtils.isEmpty(deviceName) && !deviceName.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung"))
            return;
        mSensorManager.unregisterListener(mLightListener);
        mSensorManager.unregisterListener(mAccelListener);
    }

    private final Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {

        public final void onAutoFocus(boolean success, Camera camera) {
            // After a successful lock, cancel releases it so a later autoFocus starts fresh. On
            // failure, focus is retried once the delay passes.
            if (success) {
                if (m_Camera != null)
                    m_Camera.cancelAutoFocus();
            } else {
                if (m_Camera != null)
                    applyFocusMode(camera);
                mAutoFocusHandler.removeCallbacks(mFocusRunnable);
                mAutoFocusHandler.postDelayed(mFocusRunnable, REQUEST_FOCUS_DELAY);
            }

            if (m_Camera != null) {
                Camera.Parameters param = camera.getParameters();
                float[] distances = { 0, 0, 0 };

                param.getFocusDistances(distances);
            }
        }
    };

    /**
     * The back key finishes the activity on key-up and returns false, without passing the event to
     * super.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    private SensorEventListener mLightListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0] is the ambient light level in lux.
            float val = event.values[0];
            // A change of at least 20 lux from the last triggering value schedules a re-focus. The
            // baseline moves only on triggers, so slow drift still adds up to a trigger.
            if (Math.abs(mLastLightVal - val) >= LIGHT_SENSOR_TORELANCE) {
                mLastLightVal = val;

                mAutoFocusHandler.removeCallbacks(mFocusRunnable);
                mAutoFocusHandler.postDelayed(mFocusRunnable, REQUEST_FOCUS_DELAY);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private SensorEventListener mAccelListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] val = event.values;
            // A change of 2.0 on any single axis, in m/s², from the last triggering reading
            // schedules a re-focus.
            if (Math.abs(mAccelVal[0] - val[0]) >= ACCEL_SENSOR_TORELANCE
                    || Math.abs(mAccelVal[1] - val[1]) >= ACCEL_SENSOR_TORELANCE
                    || Math.abs(mAccelVal[2] - val[2]) >= ACCEL_SENSOR_TORELANCE) {
                mAccelVal = val;

                mAutoFocusHandler.removeCallbacks(mFocusRunnable);
                mAutoFocusHandler.postDelayed(mFocusRunnable, REQUEST_FOCUS_DELAY);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private Runnable mFocusRunnable = new Runnable() {
        @Override
        public void run() {
            if (m_Camera != null) {
                // Cancelling clears any focus cycle still running before a new autoFocus starts; a
                // failure here is swallowed so the next trigger can retry.
                m_Camera.cancelAutoFocus();
                try {
                    m_Camera.autoFocus(myAutoFocusCallback);
                } catch (Exception e) {
                    // ignore autofocus failure
                }
            }
        }
    };

    public void onResume() {
        super.onResume();
        // On Android 6 and later the camera permission is checked on every resume, and the
        // activity closes if it is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionHelper.getDeniedPermissions(Manifest.permission.CAMERA).length != 0)
            this.finish();
    }
}
