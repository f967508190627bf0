/*
 * Runs a portrait camera screen that previews a 3:4 frame, takes a photo and hands the saved file
 * to ImageTransformActivity, then returns that screen's crop result as its own. onResume opens the
 * back camera and startPreview sets sizes, focus mode and the stored flash state; onPause releases
 * the camera and sensor listeners. The shutter button calls takePicture, and SaveImageTask crops,
 * rotates and writes the JPEG off the UI thread, then launches the next screen with request code
 * 21. Helper listener objects built in the constructor reach shared state (camera, capturing,
 * handler, gravity) and the focus steps through the static accessors.
 */
package com.ebay.kr.auction.premiumfeedback.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.premiumfeedback.ShutterCallbackImpl;
import com.ebay.kr.picturepicker.editor.view.CameraFocusView;

import common.AccelerometerListener;
import common.AutoFocusListener;
import common.CameraUtil;
import common.DisplayUtils;
import common.DelayedFocusTask;
import common.FocusTouchListener;
import common.JpegPictureCallback;
import common.LightSensorListener;
import common.LoadingDialog2;
import util.Logger;
import common.PreviewSurfaceCallback;
import common.RawPictureCallback;

public class TakePictureActivity extends Activity implements OnClickListener {
    private ImageView flashButton;
    private ImageView switchCameraButton;
    private ImageView captureButton;
    private SurfaceView surfaceView;
    private ImageView maskToggleButton;
    private CameraFocusView focusView;

    /**
     * Passed to setDisplayOrientation each time a camera opens; decodeAndSave rotates the saved
     * bitmap by 90 or -90 degrees to match this portrait preview.
     */
    private final int displayOrientation = 90;
    private SurfaceHolder surfaceHolder;

    /**
     * Each mask is (4/3·w − w)/2 tall, where w is the screen width, so together they cover the
     * bands outside a centred square; for w = 1080 the surface is 1440 tall and each mask is 180.
     */
    private View topMask, bottomMask;

    private boolean usingFrontCamera;
    private Context context;

    private LoadingDialog2 loadingDialog;
    private SharedPreferences preferences;
    /**
     * Set when the shutter fires and cleared in onImageSaved, so a second press while a photo is
     * being saved is ignored.
     */
    private boolean capturing = false;
    private Handler handler;
    private Camera camera = null;
    /**
     * -1 means not read yet; startPreview loads it from preferences. The values 0, 1 and 2 of the
     * three modes below are what is stored under CAMERA_FLASH_STATE, so renumbering them changes
     * the meaning of saved values.
     */
    private int flashMode = -1;
    private final int modeTorch = 0;
    private final int modeOff = 1;
    private final int modeAuto = 2;

    private SensorManager sensorManager;
    private Sensor lightSensor;
    private Sensor accelerometer;
    private float lightValue;

    /**
     * startPreview takes only picture and preview sizes no wider than this, and pictures no
     * shorter than maxPreviewHeight.
     */
    private final int maxPictureWidth = 1920;

    private final int maxPreviewHeight = 720;
    /**
     * Handed out by reference through getGravity, so the accelerometer listener writes into this
     * same array.
     */
    private float[] gravity = new float[]{0, 0, 0};;

    private boolean previewing = false;

    // 34 = 3:4 frame, 11 = square frame
    private int aspectMode = 34;

    /**
     * focusOffset is the side of the focus square in camera area units, and focusMaxRange is the
     * bound of those units (-1000..1000); getFocusSize returns focusSizeDp × scaleFactor = 40 dp.
     */
    private final int focusOffset = 128;
    private final float focusSizeDp = 20;
    private final float scaleFactor = 2;
    private final int focusMaxRange = 1000;
    private View.OnTouchListener touchListener;

    private SensorEventListener lightListener;
    private SensorEventListener accelerometerListener;
    private Runnable delayedFocusTask;
    private final AutoFocusCallback autoFocusCallback;
    private Callback surfaceCallback;

    /**
     * The helpers receive this activity before onCreate runs, so they must not touch views or the
     * camera until the lifecycle has created them.
     */
    public TakePictureActivity() {
        touchListener = new FocusTouchListener(this);

        lightListener = new LightSensorListener(this);
        accelerometerListener = new AccelerometerListener(this);

        delayedFocusTask = new DelayedFocusTask(this);

        autoFocusCallback = new AutoFocusListener(this);

        surfaceCallback = new PreviewSurfaceCallback(this);
    }

    /** The screen's state and focus steps, for its camera, sensor and surface listeners. */
    public static Camera getCamera(TakePictureActivity activity) {
        return activity.camera;
    }

    public static CameraFocusView getFocusView(TakePictureActivity activity) {
        return activity.focusView;
    }

    public static boolean isCapturing(TakePictureActivity activity) {
        return activity.capturing;
    }

    public static Handler getHandler(TakePictureActivity activity) {
        return activity.handler;
    }

    public static Runnable getDelayedFocusTask(TakePictureActivity activity) {
        return activity.delayedFocusTask;
    }

    public static AutoFocusCallback getAutoFocusCallback(TakePictureActivity activity) {
        return activity.autoFocusCallback;
    }

    /**
     * Returns the live array rather than a copy, so a caller's writes change this activity's
     * state.
     */
    public static float[] getGravity(TakePictureActivity activity) {
        return activity.gravity;
    }

    /**
     * Returns the value it was given, so a caller can store and use it in one expression.
     */
    public static float setLightValue(TakePictureActivity activity, float lightValue) {
        activity.lightValue = lightValue;
        return lightValue;
    }

    /** Half the side of the touched focus square, in dp. */
    public static float getFocusSize(TakePictureActivity activity) {
        // 20 dp × 2 = 40 dp.
        return activity.focusSizeDp * activity.scaleFactor;
    }

    public static void focusAtCenter(TakePictureActivity activity) {
        activity.focusAtCenter();
    }

    public static void focusAtPoint(TakePictureActivity activity, Camera camera, int touchX, int touchY, Point previewSize) {
        activity.focusAtPoint(camera, touchX, touchY, previewSize);
    }

    public static void startPreview(TakePictureActivity activity) {
        activity.startPreview();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premiumfeedback_take_picture);

        context = this;

        // The AUCTION_CAMERA file keeps the chosen flash mode across launches; toggleFlash writes
        // it and startPreview reads it.
        preferences = context.getSharedPreferences("AUCTION_CAMERA", Context.MODE_PRIVATE);

        // Created on the main thread, so Runnables posted through getHandler run on the UI thread.
        handler = new Handler();

        loadingDialog = new LoadingDialog2(context, R.style.LoadingDialogStyle2);

        capturing = false;

        getWindow().setFormat(PixelFormat.UNKNOWN);

        surfaceView = (SurfaceView) findViewById(R.id.track_surface);
        surfaceView.setOnTouchListener(touchListener);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        // The surface is sized to a 3:4 portrait frame from the screen width; for a 1080-wide
        // screen it is 1440 tall, which matches the 4:3 preview sizes startPreview picks once they
        // are rotated.
        lp.height = DisplayUtils.getScreenWidth(context) * 4 / 3;
        surfaceView.setLayoutParams(lp);

        surfaceHolder = surfaceView.getHolder();
        // The surface callback drives preview start; startPreview returns without effect while the
        // holder has no Surface.
        surfaceHolder.addCallback(surfaceCallback);
        // Push buffers are needed for camera preview on pre-Honeycomb devices; later versions set
        // this type automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        focusView = (CameraFocusView) findViewById(R.id.track_focus);

        findViewById(R.id.track_btn_close).setOnClickListener(this);
        switchCameraButton = (ImageView) findViewById(R.id.track_btn_switch_cam);
        switchCameraButton.setOnClickListener(this);

        topMask = findViewById(R.id.track_mask_top);
        RelativeLayout.LayoutParams lpTopMask = (RelativeLayout.LayoutParams) topMask.getLayoutParams();
        lpTopMask.height = ((DisplayUtils.getScreenWidth(context) * 4 / 3) - DisplayUtils.getScreenWidth(context)) / 2;
        topMask.setLayoutParams(lpTopMask);

        bottomMask = findViewById(R.id.track_mask_bottom);
        RelativeLayout.LayoutParams lpBottomMask = (RelativeLayout.LayoutParams) bottomMask.getLayoutParams();
        lpBottomMask.height = ((DisplayUtils.getScreenWidth(context) * 4 / 3) - DisplayUtils.getScreenWidth(context)) / 2;
        // Pins the bottom mask to the bottom edge of the preview surface, not the screen, so both
        // masks frame the same square.
        lpBottomMask.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.track_surface);
        bottomMask.setLayoutParams(lpBottomMask);

        captureButton = (ImageView) findViewById(R.id.track_btn_shutter);
        captureButton.setOnClickListener(this);

        flashButton = (ImageView) findViewById(R.id.track_btn_flash);
        flashButton.setOnClickListener(this);

        maskToggleButton = (ImageView) findViewById(R.id.track_btn_mask);
        maskToggleButton.setOnClickListener(this);

        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are only looked up here; listeners are registered in onResume, and only on
        // certain devices.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        int sensorType = Sensor.TYPE_ACCELEROMETER;
        accelerometer = sensorManager.getDefaultSensor(sensorType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Listeners are registered only when the maker is unknown, is Samsung, or the SDK is
            // below 14; onPause and configureCamera test the same three conditions, so all three
            // places must change together.
            if (TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
                sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
                sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            } else if (android.os.Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung")) {
                sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
                sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
                sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            }

            // finish() does not end this method, so the camera code below still runs, and any
            // failure there falls to the catch.
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                Toast.makeText(context, R.string.msg_no_camera_permission, Toast.LENGTH_LONG).show();
                finish();
            }

            // The camera is null on the first resume and after onPause released it, so each resume
            // reopens the camera and restarts the preview.
            if (camera == null) {
                // The front camera is looked up only to hide the switch button when there is none.
                // A match also sets usingFrontCamera to true.
                int cameraIndex = findFrontCamera();
                if (cameraIndex < 0) {
                    Toast.makeText(context, R.string.there_is_no_front_camera, Toast.LENGTH_LONG).show();
                    switchCameraButton.setVisibility(View.GONE);
                }

                // findBackCamera must run after findFrontCamera: each sets usingFrontCamera on a
                // match, and this order leaves it false when a back camera exists. With no back
                // camera the index is -1 and usingFrontCamera stays as findFrontCamera left it.
                int backCameraIndex = findBackCamera();

                camera = Camera.open(backCameraIndex);
                camera.setDisplayOrientation(displayOrientation);

                startPreview();
            }
        } catch (Exception e) {
            Toast.makeText(context, R.string.msg_no_camera_permission, Toast.LENGTH_LONG).show();
            finish();
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Uses the same device conditions as onResume, so only listeners that were registered are
        // removed.
        if (TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
            sensorManager.unregisterListener(lightListener);
            sensorManager.unregisterListener(accelerometerListener);
        } else if (android.os.Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung")) {
            sensorManager.unregisterListener(lightListener);
            sensorManager.unregisterListener(accelerometerListener);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sensorManager.unregisterListener(lightListener);
            sensorManager.unregisterListener(accelerometerListener);
        }

        // Releasing here lets other apps use the camera and nulls the field, which makes onResume
        // reopen it.
        releaseCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 21 comes from onImageSaved. The CROP_FILE_PATH string array is copied into the
        // intent that started this screen and returned as this screen's result. Any other outcome,
        // such as a cancelled edit, leaves this screen open for another shot.
        if (resultCode == RESULT_OK) {
            if (requestCode == 21 && data != null) {
                Intent intent = getIntent();
                String[] array = data.getStringArrayExtra("CROP_FILE_PATH");
                intent.putExtra("CROP_FILE_PATH", array);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.track_btn_close:
                finish();
                break;
            case R.id.track_btn_flash:
                toggleFlash();
                break;
            case R.id.track_btn_switch_cam:
                // Switching needs more than one camera; otherwise only a toast is shown.
                int cameraNum = Camera.getNumberOfCameras();
                if (cameraNum > 1) {
                    // The open camera is released first. The find method then picks the other
                    // facing and updates usingFrontCamera; if none is found, camera stays null and
                    // the shutter branch ignores presses.
                    releaseCamera();

                    if (usingFrontCamera) {
                        int cameraIndex = findBackCamera();
                        if (cameraIndex >= 0) {
                            camera = Camera.open(cameraIndex);
                            camera.setDisplayOrientation(displayOrientation);
                            startPreview();
                        }
                    } else {
                        int cameraIndex = findFrontCamera();
                        if (cameraIndex >= 0) {
                            camera = Camera.open(cameraIndex);
                            camera.setDisplayOrientation(displayOrientation);
                            startPreview();
                        }
                    }
                } else {
                    Toast.makeText(context, R.string.does_not_support_camera_switch, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.track_btn_shutter:
                // capturing blocks a second takePicture while one is in progress. It is cleared in
                // onImageSaved once saving finishes.
                if (!capturing && camera != null) {
                    capturing = true;
                    camera.cancelAutoFocus();
                    // startPreview and toggleFlash always set FLASH_MODE_OFF, so auto or torch
                    // takes effect only here, just before takePicture, and the preview is
                    // restarted after the change. In modeOff nothing is changed.
                    if (flashMode == modeAuto) {
                        Camera.Parameters parameters = camera.getParameters();
                        List<String> flashModes = parameters.getSupportedFlashModes();
                        if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_AUTO)) {
                            parameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
                        }
                        camera.setParameters(parameters);
                        camera.startPreview();
                    } else if (flashMode == modeTorch) {
                        Camera.Parameters parameters = camera.getParameters();
                        List<String> flashModes = parameters.getSupportedFlashModes();
                        if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_TORCH)) {
                            parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                        }
                        camera.setParameters(parameters);
                        camera.startPreview();
                    }

                    // The JPEG callback gets this activity so the saved image can flow back into
                    // SaveImageTask and onImageSaved.
                    camera.takePicture(new ShutterCallbackImpl(), new RawPictureCallback(this), new JpegPictureCallback(this));

                }
                break;
            case R.id.track_btn_mask:
                // aspectMode toggles between 34 (3:4) and 11 (square). In square mode the masks
                // become 0xB0-alpha black, darkening the bands that decodeAndSave will crop away;
                // in 3:4 mode they use the overlay colour.
                if (aspectMode == 34) {
                    aspectMode = 11;
                    maskToggleButton.setImageResource(R.drawable.transparent);
                    topMask.setBackgroundColor(0xB0000000);
                    bottomMask.setBackgroundColor(0xB0000000);
                } else {
                    aspectMode = 34;
                    maskToggleButton.setImageResource(R.drawable.selector_btn_hide_mask);
                    topMask.setBackgroundColor(getResources().getColor(R.color.overlay));
                    bottomMask.setBackgroundColor(getResources().getColor(R.color.overlay));
                }
                break;
        }
    }

    /**
     * Returns the first back-facing index, or -1 if none. Only a match changes usingFrontCamera,
     * setting it to false.
     */
    private int findBackCamera() {
        int cameraIndex = -1;
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraIndex = i;
                usingFrontCamera = false;
                break;
            }
        }
        return cameraIndex;
    }

    /**
     * Returns the first front-facing index, or -1 if none. Only a match changes usingFrontCamera,
     * setting it to true.
     */
    private int findFrontCamera() {
        int cameraIndex = -1;
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraIndex = i;
                usingFrontCamera = true;
                break;
            }
        }
        return cameraIndex;
    }

    /**
     * Only moves the on-screen focus indicator to a square of ±37 dp around the surface centre and
     * marks it unfocused; the camera's own focus areas are not changed.
     */
    private void focusAtCenter() {
        int focusCenterX = surfaceView.getWidth() / 2;
        int focusCenterY = surfaceView.getHeight() / 2;

        int focusSize = CameraUtil.dpToPx(context, 37.0f);
        Rect touchFocusRect = new Rect(focusCenterX - focusSize, focusCenterY - focusSize, focusCenterX + focusSize, focusCenterY + focusSize);

        focusView.setTouchArea(touchFocusRect);
        focusView.setFindFocus(false);
        focusView.invalidate();
    }

    private void focusAtPoint(Camera camera, int touchX, int touchY, Point previewSize) {
        // Focus and metering areas exist only from API 14, so older devices keep the camera's
        // default focus.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return;
        }

        // A negative coordinate passes null areas, which lets the camera choose its own focus and
        // metering regions.
        if (touchX < 0 || touchY < 0) {
            applyFocusAreas(camera, null);
        } else {
            // Map the touch point into the camera's -1000..1000 area coordinates
            int offsetX = previewSize.x >> 1;
            int offsetY = previewSize.y >> 1;
            // The sensor is turned 90 degrees from the portrait screen, so the mirrored X and the
            // screen Y are swapped into the rect below: screen Y becomes the area's horizontal
            // axis and mirrored X its vertical axis.
            touchX = previewSize.x - touchX;

            // Example with previewSize (1080, 1440) and a touch at (540, 360): offsets are 540 and
            // 720, touchX becomes 1080 − 540 = 540, touchY becomes (360 − 720) × 1000/720 = −500
            // and touchX (540 − 540) × 1000/540 = 0.
            float scalefactor = (float) focusMaxRange / offsetY;
            touchY = (int) ((touchY - offsetY) * scalefactor);
            touchX = (int) ((touchX - offsetX) * ((float) focusMaxRange / offsetX));

            // The square spans from 128 units before the mapped point to the point itself; the
            // example gives left −628, top −128, right −500, bottom 0.
            touchY -= focusOffset;
            touchX -= focusOffset;

            float right = touchY + focusOffset;
            float bottom = touchX + focusOffset;

            // Only the leading edges are clamped to −1000 and only the trailing edges to 1000,
            // keeping the rect inside the camera's area range.
            if (touchY < -focusMaxRange) {
                touchY = -focusMaxRange;
            }

            if (touchX < -focusMaxRange) {
                touchX = -focusMaxRange;
            }

            if (right > focusMaxRange) {
                right = focusMaxRange;
            }

            if (bottom > focusMaxRange) {
                bottom = focusMaxRange;
            }

            Rect rect = new Rect(touchY, touchX, (int) right, (int) bottom);
            List<Area> focusList = new ArrayList<Area>();

            // 1000 is the highest weight a Camera.Area accepts; with a single area the weight has
            // no other area to compete with.
            Area focusArea = new Area(rect, 1000);
            focusList.add(focusArea);
            applyFocusAreas(camera, focusList);
        }
    }

    private void applyFocusAreas(Camera camera, List<Area> areas) {
        try {
            Camera.Parameters param = camera.getParameters();
            // Devices reporting zero supported areas are skipped for that kind, and the same list
            // is used for both focus and metering, so exposure follows the touched spot.
            if (param.getMaxNumFocusAreas() > 0) {
                if (param.getFocusAreas() != null) {
                    param.getFocusAreas().clear();
                }
                param.setFocusAreas(areas);
            }

            if (param.getMaxNumMeteringAreas() > 0) {
                if (param.getMeteringAreas() != null) {
                    param.getMeteringAreas().clear();
                }
                param.setMeteringAreas(areas);
            }

            // Auto focus is used whether or not an area list is given, so touched areas focus at
            // any distance.
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

            camera.setParameters(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        // Stopping the preview before release and nulling the field let onResume and the switch
        // button reopen a camera later.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;

            previewing = false;
        }
    }

    private void startPreview() {
        // camera must already be open; callers in onResume and the switch branch open it just
        // before calling this.
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        try {
            // Stopping first lets parameters be changed even if a preview is running; if none is
            // running the error is only logged.
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

        configureCamera(camera);

        try {
            Camera.Parameters camParam = camera.getParameters();
            List<Camera.Size> sizes = camParam.getSupportedPictureSizes();

            // The first size in the camera's list order wins: height at least 720, width at most
            // 1920 and exactly 4:3, such as 1920×1440 (1920·3 = 1440·4). If none fits, the
            // camera's default picture size stays.
            for (Camera.Size size : sizes) {
                boolean qualified = size.height >= maxPreviewHeight && size.width <= maxPictureWidth && size.width * 3 == size.height * 4;

                if (qualified) {
                    camParam.setPictureSize(size.width, size.height);
                    String msg = String.format("Selected Picture size %d/%d", size.width, size.height);
                    Logger.log("TakePictureActivity", msg);
                    break;
                }
            }

            sizes = camParam.getSupportedPreviewSizes();
            // Preview sizes need only width at most 1920 and exact 4:3, so the preview matches the
            // 3:4 surface laid out in onCreate.
            for (Camera.Size size : sizes) {
                if (size.width <= maxPictureWidth && size.width * 3 == size.height * 4) {
                    camParam.setPreviewSize(size.width, size.height);
                    String msg = String.format("Selected Preview size %d/%d", size.width, size.height);
                    Logger.log("TakePictureActivity", msg);
                    break;
                }
            }

            camera.setParameters(camParam);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Any earlier focus run is cancelled, then a fresh auto-focus is started whose result
            // goes to autoFocusCallback.
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);

            // Each branch sets FLASH_MODE_OFF on the preview and differs only in the icon; the
            // stored mode is applied at capture. A missing value (-1) becomes modeOff here without
            // being written back.
            flashMode = preferences.getInt("CAMERA_FLASH_STATE", -1);
            if (flashMode == -1) {
                flashMode = modeOff;
                flashButton.setImageResource(R.drawable.selector_btn_flash_off);
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                camera.startPreview();
            } else {
                if (flashMode == modeTorch) {
                    flashButton.setImageResource(R.drawable.selector_btn_flash_on);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                } else if (flashMode == modeOff) {
                    flashButton.setImageResource(R.drawable.selector_btn_flash_off);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                } else if (flashMode == modeAuto) {
                    flashButton.setImageResource(R.drawable.selector_btn_flash_auto);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                } else {
                    flashButton.setImageResource(R.drawable.selector_btn_flash_off);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks continuous-picture focus where supported (auto focus on Samsung,
     * unknown makers and pre-14 devices) and updates the focus indicator.
     *
     * @param camera
     *            The camera used to take the picture.
     */
    public void configureCamera(Camera camera) {
        // The same three device conditions as the sensor registration choose plain auto focus;
        // other devices get continuous-picture focus. The indicator's found state shows whether
        // the chosen mode is supported. The passed camera is also stored in the field.
        try {
            this.camera = camera;
            Parameters parameters = this.camera.getParameters();
            if (TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    focusView.setFindFocus(true);
                    focusView.invalidate();
                } else {
                    focusView.setFindFocus(false);
                    focusView.invalidate();
                }
            } else if (android.os.Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung")) {
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    focusView.setFindFocus(true);
                    focusView.invalidate();
                } else {
                    focusView.setFindFocus(false);
                    focusView.invalidate();
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    focusView.setFindFocus(true);
                    focusView.invalidate();
                } else {
                    focusView.setFindFocus(false);
                    focusView.invalidate();
                }
            } else {
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    focusView.setFindFocus(true);
                    focusView.invalidate();
                } else {
                    focusView.setFindFocus(false);
                    focusView.invalidate();
                }
            }
            this.camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cycles off → auto (or torch when auto is unsupported) → torch → off. The preview flash is
     * always set off, and each new mode is saved for startPreview to restore.
     */
    private void toggleFlash() {
        try {
            // Without flash hardware the mode is reset to off with only a toast, and nothing is
            // saved.
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                if (flashMode == modeTorch) {
                    flashMode = modeOff;
                    flashButton.setImageResource(R.drawable.selector_btn_flash_off);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                } else if (flashMode == modeOff) {
                    Camera.Parameters parameters = camera.getParameters();
                    List<String> flashModes = parameters.getSupportedFlashModes();
                    if (flashModes.contains(Parameters.FLASH_MODE_AUTO)) {
                        flashMode = modeAuto;
                        flashButton.setImageResource(R.drawable.selector_btn_flash_auto);
                        parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    } else {
                        flashMode = modeTorch;
                        flashButton.setImageResource(R.drawable.selector_btn_flash_on);
                        parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    }
                    camera.setParameters(parameters);
                    camera.startPreview();
                } else if (flashMode == modeAuto) {
                    flashMode = modeTorch;
                    flashButton.setImageResource(R.drawable.selector_btn_flash_on);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    camera.startPreview();
                }

                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("CAMERA_FLASH_STATE", flashMode);
                edit.apply();
            } else {
                Toast.makeText(context, R.string.toast_no_flash, Toast.LENGTH_SHORT).show();
                flashMode = modeOff;
                flashButton.setImageResource(R.drawable.selector_btn_flash_off);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connecting starts the scan; the file is scanned once connected, and the connection is
     * dropped when the scan completes. The scanner's own reference keeps this object alive after
     * its constructor returns.
     */
    private class MediaScanClient implements MediaScannerConnectionClient {
        private MediaScannerConnection scanner;
        private File targetFile;

        MediaScanClient(Context context, String targetFilePath) {
            super();

            targetFile = new File(targetFilePath);

            scanner = new MediaScannerConnection(context, this);
            scanner.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the .jpg extension.
            scanner.scanFile(targetFile.getAbsolutePath(), null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            scanner.disconnect();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker. The
     * params array itself must be a byte[][], such as execute((Object[]) new byte[][]{jpeg}); an
     * Object[] holding a byte[] fails the cast in doInBackground.
     */
    public class SaveImageTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loadingDialog.show();
        }

        @Override
        protected Object doInBackground(Object... params) {
            return decodeAndSave((byte[][]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onImageSaved((String) result);
        }

        protected String decodeAndSave(byte[]... data) {
            // Returning null here reaches onImageSaved as a failed save, which restarts the
            // preview.
            File outputFile = CameraUtil.createOutputFile(".jpg");
            if (outputFile == null) {
                return null;
            }

            try {
                // data[0] holds the encoded JPEG. A decode failure returns null, and the null
                // bitmap is caught below.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data[0], 0, data[0].length);
                Matrix matrix = new Matrix();
                if (usingFrontCamera) {
                    matrix.postRotate(-90.0f);
                } else {
                    matrix.postRotate(90.0f);
                }

                int offset;
                int scaledWidth;
                // The crop runs on the landscape sensor image before rotation. For 1920×1440, 3:4
                // mode gives scaledWidth 1920 and offset 0, the whole frame, while square mode
                // gives scaledWidth 1440 and offset (1920 − 1440)/2 = 240, a centred 1440×1440. An
                // image narrower than 4/3 of its height makes the offset negative, createBitmap
                // throws, and null is returned.
                if (aspectMode == 34) {
                    scaledWidth = bitmap.getHeight() * 4 / 3;
                    offset = (bitmap.getWidth() - scaledWidth) / 2;
                } else {
                    scaledWidth = bitmap.getHeight();
                    offset = (bitmap.getWidth() - scaledWidth) / 2;
                }

                bitmap = Bitmap.createBitmap(bitmap, offset, 0, scaledWidth, bitmap.getHeight(), matrix, true);
                // The front camera's image is rotated the other way above and then flipped
                // horizontally here, so the saved photo is mirrored.
                if (usingFrontCamera) {
                    matrix = new Matrix();
                    matrix.setScale(-1.0f, 1.0f);

                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }

                FileOutputStream stream = new FileOutputStream(outputFile);
                try {
                    ByteArrayOutputStream array = new ByteArrayOutputStream();
                    // Compressed at JPEG quality 90 into memory, then written in one call; the
                    // finally block closes the file even if the write throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, array);
                    stream.write(array.toByteArray());
                } finally {
                    stream.close();
                }

                return outputFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * A null or empty path dismisses the dialog, clears capturing and restarts the preview for
         * a retake. Request code 21 is the one onActivityResult waits for to pass the crop result
         * back.
         */
        protected void onImageSaved(String path) {
            loadingDialog.dismiss();
            capturing = false;

            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path);
                    ArrayList<String> dataList = new ArrayList<String>();
                    dataList.add(file.getAbsolutePath());

                    // The saved path is passed as a one-item list under URI_DATA, and the result
                    // comes back through onActivityResult.
                    Intent intent = new Intent(context, ImageTransformActivity.class);
                    intent.putStringArrayListExtra("URI_DATA", dataList);
                    startActivityForResult(intent, 21);

                    // The media scan runs on its own after the next screen opens, so the new photo
                    // shows up in media queries.
                    new MediaScanClient(context, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (camera != null) {
                camera.startPreview();
            }
        }
    }
}
