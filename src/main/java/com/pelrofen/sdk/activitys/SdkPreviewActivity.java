/*
 * Drives a portrait, back-camera card scanner: the preview is overlaid with a dimmed mask that
 * frames a card-shaped target, and preview frames are checked one at a time until a card fills
 * that frame and is aligned, then recognized, and the JSON result is returned through setResult.
 * onCreate builds the views, picks the camera and starts recognizer initialization in an
 * AsyncTask; onResume opens the camera and registers a one-shot preview callback. onPreviewFrame
 * keeps re-arming that callback until initialization succeeds, then lazily starts DetectThread and
 * the autofocus loop. DetectThread handles each frame and re-arms the callback itself, so only one
 * frame is in flight. onPause releases the camera and onDestroy stops the thread with a one-byte
 * sentinel frame.
 */
package com.pelrofen.sdk.activitys;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrofen.sdk.key.ICCardUtil;
import com.pelrofen.sdk.key.ISBaseSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动扫描模块
 */
public class SdkPreviewActivity extends Activity implements Camera.PreviewCallback {
    private static final String TAG = "SdkPreviewActivity";
    // 启动扫描界面需要传入APPKEY、依赖模型路径、原图和裁切图存储路径
    // 扫描界面识别结果通过onActivityResult返回
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY"; // 请将您的APP_KEY传入过来
    public static final String EXTRA_KEY_APP_MODELS_CROP_PATH = "EXTRA_KEY_APP_MODELS_CROP_PATH"; // 请将crop模型路径传入过来
    public static final String EXTRA_KEY_APP_MODELS_OCRENGINE_PATH = "EXTRA_KEY_APP_MODELS_OCRENGINE_PATH";// 请将ocr模型路径传入过来
    public static final String EXTRA_KEY_APP_ORIGINALIMAGEPATH = "EXTRA_KEY_APP_ORIGINALIMAGEPATH"; // 请将原图存储路径传入过来
    public static final String EXTRA_KEY_APP_CROPIMAGEPATH = "EXTRA_KEY_APP_CROPIMAGEPATH"; // 请将裁切图存储路径传入过来
    /**
     * Read in onCreate with a default of 15 when the caller omits it, then passed to
     * recognizeCardYUV as the crop expansion.
     */
    public static final String EXTRA_KEY_APP_EXPANDPIX = "EXTRA_KEY_APP_EXPANDPIX"; // 请将裁切边界扩展像素传入过来

    // 识别结果
    public static final String EXTRA_KEY_APP_RESULT =
            "EXTRA_KEY_APP_RESULT"; // 识别结果存储在此键对应的value中
    /**
     * Put only when recognizer initialization returns non-zero; the activity then finishes with
     * RESULT_CANCELED carrying this code.
     */
    public static final String EXTRA_KEY_RESULT_ERROR_CODE = "EXTRA_KEY_RESULT_ERROR_CODE"; // 在自动识别出错时，错误码通过此键传回

    /**
     * Static, so it is shared by every instance; onCreate overwrites it from the launching intent
     * each time.
     */
    private static int expandPix;
    /**
     * Created on the first frame that arrives after initialization succeeds, and never replaced
     * afterwards.
     */
    private DetectThread mDetectThread = null;//检测线程实例
    private Preview mPreview = null;//预览视图，实现SurfaceHolder.Callback接口
    private Camera mCamera = null;//Camera实例，负责camera的开启，关闭，预览surface的申请，参数配置等

    /**
     * Set only in the init task's onPostExecute when the recognizer returns 0; until then every
     * preview frame is discarded.
     */
    private boolean boolInitOk = false;//模型初始化标志
    private int numberOfCameras;//摄像头数量
    /**
     * Keeps its int default of 0 when no back-facing camera is found in onCreate.
     */
    private int defaultCameraId;//当前摄像头id
    private String cardtype = "";
    /**
     * The first onResume relies on the surface callbacks and then sets this; later resumes push
     * the reopened camera onto the existing surface by calling surfaceCreated and surfaceChanged
     * directly.
     */
    public boolean mNeedInitCameraInResume = false;//是否需要在onResume中重新初始化预览的标志
    private static final int MSG_AUTO_FOCUS = 100;//自动聚焦消息
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTO_FOCUS:
                    autoFocus();
                    break;
                default:
                    break;
            }
        }
    };

    //获取bitmap
    public static Bitmap bytes2Bimap(byte[] b) {
        // An empty array gives null rather than an empty bitmap; a null array throws
        // NullPointerException on the length check.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }
    /**
     * 自动聚焦
     */
    private void autoFocus() {
        // The focus outcome is delivered to focusCallback; exceptions, for example when the camera
        // is not previewing, are printed and dropped.
        if (mCamera != null) {
            try {
                mCamera.autoFocus(focusCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 重新注册预览回调
     */
    private void resumePreviewCallback() {
        // The local copy keeps the null check and the call on the same object, because onPause can
        // clear mCamera on the main thread while DetectThread calls this. The callback is
        // one-shot, so each frame must re-arm it to get the next.
        final Camera camera = mCamera;
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPreviewRunning(boolean start) {
        // Same local-copy pattern as resumePreviewCallback; DetectThread uses it to freeze the
        // preview while a recognized frame is handled.
        final Camera camera = mCamera;
        if (camera == null) {
            return;
        }
        try {
            if (start) {
                camera.startPreview();
            } else {
                camera.stopPreview();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block closes the asset stream even when decoding throws.
     */
    private Bitmap decodeAsset(String name, BitmapFactory.Options opt) throws IOException {
        InputStream in = getAssets().open(name);
        try {
            return BitmapFactory.decodeStream(in, null, opt);
        } finally {
            in.close();
        }
    }
    /**
     * 设置旋转
     */
    @TargetApi(9)
    private void setDisplayOrientation() {
        // Uses the back-camera formula: with a sensor orientation of 90 and display rotation 0,
        // (90 - 0 + 360) % 360 = 90. Requires mCamera to be open already.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(defaultCameraId, info);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result = (info.orientation - degrees + 360) % 360;

        mCamera.setDisplayOrientation(result);
    }

    /**
     * 弹出失败提示，确认后关闭页面
     *
     * @param message 提示信息
     */
    private void showFailedDialogAndFinish(String message) {
        // Not cancelable, so only the OK button dismisses it, and that always finishes the
        // activity.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        dialog.show();
    }

    /**
     * 自动对焦,设置参数
     */
    public boolean isFocus = false;
    /**
     * Recognition is gated on isFocus. A failed focus immediately retries, and every result
     * schedules another focus 2 s later. Pending focus requests are dropped first, so only one
     * focus chain runs.
     */
    public Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {
            mHandler.removeMessages(MSG_AUTO_FOCUS);
            if (b) {
                // isFocus stays true after a success until a later focus attempt reports failure.
                if (camera != null) {
                    isFocus = true;
                }
            } else {
                if (camera != null) {
                    isFocus = false;
                    mHandler.sendEmptyMessage(MSG_AUTO_FOCUS);
                }
            }
            mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 2000);
        }
    };

    // 关闭闪光灯
    public static void turnLightOff(Camera mCamera) {
        // Returns without change when the camera reports no flash modes, and writes parameters
        // only when the mode is not already off.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (flashModes == null) {
            return;
        }
        String flashMode = parameters.getFlashMode();
        if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
            // Turn off the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            } else {
                Log.d("turnLightOff", "FLASH_MODE_OFF not supported");
            }
        }
    }

    // 开启闪光灯
    public static void turnLightOn(Camera mCamera) {
        // Mirrors turnLightOff, using torch mode, but an unsupported torch mode is ignored without
        // a log.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        //Check if camera flash exists
        if (flashModes == null) {
            return;
        }
        String flashMode = parameters.getFlashMode();
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
            // Turn on the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
            }
        }
    }

    /**
     * Assigned in onCreate before addTipsView runs; all overlay views are added to it.
     */
    private RelativeLayout rootView;
    /**
     * Starts null, so the tip text is empty until showTips copies commentTipsString in.
     */
    private String mTips = null;
    /**
     * When false, neither the close button nor the flash button is built or added.
     */
    private boolean mShowClose = true;

    /**
     * Created lazily on DetectThread at the first accepted result and released in onDestroy.
     */
    public ToneGenerator tone;
    public TextView tips;

    // 预览界面的提示信息及关闭、闪光灯按钮
    public void addTipsView(int curCardType) {
        // Runs once: mHasAddTips is set only at the end, and any early return (a missing asset or
        // IOException) leaves nothing added to rootView.
        if (mHasAddTips) {
            return;
        }
        tips = new TextView(this);
        tips.setTextSize(16);
        tips.setTextColor(Color.WHITE);
        tips.setText(mTips);
        final ImageView iv_close = new ImageView(this);
        final ImageView flashImageView = new ImageView(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // 按照尺寸大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The tip view is a full screen width wide and rotated 90 degrees about its centre, so a
        // negative margin moves that centre in to 20 dp from the right edge. For width 1080 and
        // density 3 the margin is 60 - 540 = -480, placing the centre at 1080 + 480 - 540 = 1020,
        // 60 px from the edge.
        layoutParams.rightMargin = (int) (20 * density) - width / 2;
        // 旋转提示文字
        tips.setRotation(90);
        tips.setGravity(Gravity.CENTER);
        // 布局规则
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        RelativeLayout.LayoutParams params = null;
        final RelativeLayout.LayoutParams params1;
        if (mShowClose) {
            try {
                // 定义bitmap
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // A sample size of 1 decodes the icon at full resolution.
                opt.inSampleSize = 1;
                final Bitmap bitmap = decodeAsset("cui_close.png", opt);
                if (bitmap == null) {
                    return;
                }
                iv_close.setImageBitmap(bitmap);
                // 按钮尺寸大小
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // 布局规则
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                Log.e("density", density + "");
                Log.e("width", width + "");
                // The close button sits at the bottom right, inset 20 dp from the right and 30 dp
                // from the bottom.
                params.rightMargin = (int) (20 * density);
                params.bottomMargin = (int) (30 * density);
                iv_close.setFocusableInTouchMode(false);
                // This cancel has no error-code extra, which is how a caller can tell it apart
                // from an initialization failure.
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No result data is attached.
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
                // 设置闪光灯按钮
                BitmapFactory.Options opt1 = new BitmapFactory.Options();
                opt1.inSampleSize = 1;
                // Both flash icons are decoded with the same options; if either is missing, no
                // overlay view is added.
                final Bitmap drawableLeft = decodeAsset("cui_flash.png", opt1);
                final Bitmap drawableLeft_close = decodeAsset("cui_flash_close.png", opt1);
                if (drawableLeft == null) {
                    return;
                }
                if (drawableLeft_close == null) {
                    return;
                }
                // Starts with the off icon, matching isFlight being false.
                flashImageView.setImageBitmap(drawableLeft_close);
                // 按钮尺寸大小
                params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // 布局规则
                params1.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                Log.e("density", density + "");
                Log.e("width", width + "");
                params1.rightMargin = (int) (20 * density);
                // Reuses the close button's 30 dp bottom inset as a top inset, so the flash button
                // mirrors it at the top right.
                params1.topMargin = params.bottomMargin;

                flashImageView.setFocusableInTouchMode(false);
                flashImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The on/off state comes only from isFlight, not from the camera; if
                        // mCamera is null, the turn-light calls return at once while the icon and
                        // flag still flip.
                        if (isFlight) {
                            flashImageView.setImageBitmap(drawableLeft_close);
                            turnLightOff(mCamera);
                            isFlight = false;
                        } else {
                            flashImageView.setImageBitmap(drawableLeft);
                            turnLightOn(mCamera);
                            isFlight = true;
                        }

                    }
                });
            } catch (IOException e) {
                return;
            }
        } else {
            params1 = null;
        }
        // Added in this order, so the buttons are drawn above the tip text.
        rootView.addView(tips, layoutParams);
        if (mShowClose) {
            rootView.addView(iv_close, params);
            rootView.addView(flashImageView, params1);
        }
        mHasAddTips = true;
    }

    /**
     * Returns the target card rectangle in a w x h space. The width-to-height rate is 0.704 for
     * the three license/passport types and 0.618 otherwise; cardtype starts empty and so gets
     * 0.618. isVertical starts false, so by default the centred branch applies. For w=1080,
     * h=1920: left 135, right 945, height 810/0.618 = 1310.7, top (1920 - 1310.7)/2 = 304.7,
     * bottom 1615.3.
     */
    public Map<String, Float> getPositionWithArea(int w, int h, float radio_x, float radio_y) {
        float width_height_rate;
        if ("id_card".equals(cardtype)) {
            width_height_rate = 0.618f;
        } else if ("driver_license".equals(cardtype)) {
            width_height_rate = 0.704f;
        } else if ("vehicle_license".equals(cardtype)) {
            width_height_rate = 0.704f;
        } else if ("pass_port".equals(cardtype)) {
            width_height_rate = 0.704f;
        } else {
            width_height_rate = 0.618f;
        }
        // In the other branch the sides keep 5% margins and the top sits at 200 scaled by radio_y,
        // with the bottom derived from the width and rate.
        float margin = 0.05f;
        float left = margin * w;
        float right = w - left;
        float left_top_y = 200 * radio_y;
        // 竖向时底边 = 顶边 + 框宽 / 宽高比
        float right_bottom_y = (right - left) / width_height_rate + left_top_y;
        if (!isVertical) {
            margin = 0.125f;
            left = margin * w;
            right = w - left;
            float left_top_x = left;
            float right_bottom_x = right;
            float width = right_bottom_x - left_top_x;
            float height = width / width_height_rate;
            left_top_y = (h - height) / 2.0F;
            right_bottom_y = h - left_top_y;
        }
        Map<String, Float> map = new HashMap<>();
        map.put("left", left);
        map.put("right", right);
        map.put("top", left_top_y);
        map.put("bottom", right_bottom_y);
        return map;
    }

    /**
     * Selects between the top-anchored and the vertically centred rectangle in
     * getPositionWithArea.
     */
    public boolean isVertical = false;
    // 拍照取区域展示界面
    public class DetectView extends View {
        private int previewWidth;
        private int previewHeight;
        private Paint paint = null;
        private boolean match = false;
        /**
         * ARGB colours for the brackets: this one when the frame is unmatched, and mColorMatch
         * when it is matched.
         */
        private int mColorNormal = 0xff01d2ff;
        private int mColorMatch = 0xff2a7df3;
        public Path mClipPath = new Path();
        public RectF mClipRect = new RectF();
        public float mRadius = 12;
        public float cornerSize = 80;
        public float cornerStrokeWidth = 2;

        /**
         * The clip is computed on the first draw, when the view size is known; it is not
         * recomputed unless this flag is set again.
         */
        public boolean boolUpdateClip = true;

        public DetectView(Context context) {
            super(context);
            paint = new Paint();
            paint.setColor(Color.RED);
        }

        public void setPreviewSize(int w, int h) {
            previewWidth = w;
            previewHeight = h;
        }

        /**
         * Only the match flag is kept; the coordinates are not used. postInvalidate is used
         * because DetectThread calls this off the UI thread.
         */
        public void showBorder(int[] coor, boolean m) {
            match = m;
            postInvalidate();
        }

        public void upateClipRegion(float radio_x, float radio_y) {
            float density = getResources().getDisplayMetrics().density;
            mRadius = 0;
            // A software layer lets the path clip in onDraw render regardless of hardware
            // acceleration support. The zero radius makes square corners, and the bracket stroke
            // is 4 dp.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            cornerStrokeWidth = (float) 4 * density;
            Map<String, Float> position = getPositionWithArea(getWidth(), getHeight(), radio_x, radio_y);
            float left = position.get("left");
            float right = position.get("right");
            float top = position.get("top");
            float bottom = position.get("bottom");
            mClipPath.reset();
            mClipRect.set(left, top, right, bottom);
            mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);
        }

        @SuppressLint("InlinedApi")
        @Override
        public void onDraw(Canvas canvas) {

            // The preview is rotated into portrait, so the view width is scaled against the
            // preview height and the view height against the preview width. For a 1080x1440 view
            // over 1920x1080 frames, radio_y = 1440/1920 = 0.75. A zero preview size gives
            // infinity here, because this is float division.
            float radio_x = (float) getWidth() / previewHeight;
            float radio_y = (float) getHeight() / previewWidth;
            if (boolUpdateClip) {
                upateClipRegion(radio_x, radio_y);
                boolUpdateClip = false;
            }
            canvas.save();
            // A DIFFERENCE clip confines the dark fill to the area outside the target rectangle,
            // leaving the card window clear.
            canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
            canvas.drawColor(0xaa000000);
            canvas.drawRoundRect(mClipRect, mRadius, mRadius, paint);
            canvas.restore();

            // The colour is set after restore, so it applies only to the corner lines below.
            if (match) {
                paint.setColor(mColorMatch);
            } else {
                paint.setColor(mColorNormal);
            }
            // Each corner is two lines of length csize, offset by half the stroke so that the
            // stroke lies inside the rectangle edge; with cw = 12 the offset is 6 px.
            float csize = cornerSize; // corner size
            float cw = cornerStrokeWidth; // corner stroke
            paint.setStrokeWidth(cw);
            // left top
            canvas.drawLine(mClipRect.left, mClipRect.top + cw / 2, mClipRect.left + csize + cw / 2, mClipRect.top + cw / 2, paint);
            canvas.drawLine(mClipRect.left + cw / 2, mClipRect.top + cw / 2, mClipRect.left + cw / 2, mClipRect.top + csize + cw / 2, paint);
            // right top
            canvas.drawLine(mClipRect.right - csize - cw / 2, mClipRect.top + cw / 2, mClipRect.right, mClipRect.top + cw / 2, paint);
            canvas.drawLine(mClipRect.right - cw / 2, mClipRect.top + cw / 2, mClipRect.right - cw / 2, mClipRect.top + csize + cw / 2, paint);
            // right bottom
            canvas.drawLine(mClipRect.right - csize - cw / 2, mClipRect.bottom - cw / 2, mClipRect.right, mClipRect.bottom - cw / 2, paint);
            canvas.drawLine(mClipRect.right - cw / 2, mClipRect.bottom - csize - cw / 2, mClipRect.right - cw / 2, mClipRect.bottom - cw / 2, paint);
            // left bottom
            canvas.drawLine(mClipRect.left, mClipRect.bottom - cw / 2, mClipRect.left + csize + cw / 2, mClipRect.bottom - cw / 2, paint);
            canvas.drawLine(mClipRect.left + cw / 2, mClipRect.bottom - csize - cw / 2, mClipRect.left + cw / 2, mClipRect.bottom - cw / 2, paint);
        }
    }


    /**
     * 在UI线程更新提示文字
     */
    public void showTips() {

        // Posted to the UI thread because DetectThread calls this; the string is read when the
        // runnable runs, so it may already hold a newer frame's tip.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tips != null) {
                    tips.setText(commentTipsString);
                }
            }
        });
    }

    //Preview展示界面
    public class Preview extends ViewGroup implements SurfaceHolder.Callback {
        private final String TAG = "Preview";
        private SurfaceView mSurfaceView = null;
        private SurfaceHolder mHolder = null;
        /**
         * Chosen in onMeasure from the camera's supported sizes; surfaceChanged dereferences it,
         * so a measure pass must have run with a camera set.
         */
        private Size mPreviewSize = null;
        private List<Size> mSupportedPreviewSizes = null;
        /**
         * A separate reference from the activity's mCamera, set only through setCamera, so the
         * surface callbacks touch only the camera handed in.
         */
        private Camera mCamera = null;
        private DetectView mDetectView = null;
        private TextView mInfoView = null;

        public Preview(Context context) {
            super(context);
            mSurfaceView = new SurfaceView(context);
            addView(mSurfaceView);
            mInfoView = new TextView(context);
            addView(mInfoView);
            mDetectView = new DetectView(context);
            addView(mDetectView);
            mHolder = mSurfaceView.getHolder();
            mHolder.addCallback(this);
        }

        public void showBorder(int[] coor, boolean m) {
            mDetectView.showBorder(coor, m);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(width, height);
            Log.d(TAG, "xxxx onMesaure " + width + " " + height);
            if (mSupportedPreviewSizes != null) {
                // Height and width are passed swapped because camera sizes are in landscape while
                // this view is portrait.
                mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, height, width, 0);
                Log.d(TAG, "xxxx mPreviewSize " + mPreviewSize.width + " " + mPreviewSize.height);
            }
        }

        /**
         * Takes the view's long-to-short ratio and, among sizes within 0.15 of it, keeps the one
         * whose width is closest to the long side. For a 1080x1920 view (ratio 1.778), 1920x1080
         * (difference 0) beats 1280x720 (difference 640). If none qualifies, the first listed size
         * is returned; an empty list throws on get(0).
         */
        private Size getOptimalPreviewSize(List<Size> sizes, int w, int h, int blank) {
            final float ASPECT_TOLERANCE = 0.15f;
            float targetRatio = 0F;
            if (w > 0 && h > 0) {
                if (w > h) {
                    targetRatio = (float) w / h;
                } else {
                    targetRatio = (float) h / w;
                }
            }
            int targetHeight = Math.max(w, h);
            Size optimalSize = null;
            int minDiffHeight = targetHeight;
            for (Size size : sizes) {
                float currentRatio = (float) size.width / size.height;
                Log.d(TAG, size.width + ",h:" + size.height + ",r:" + currentRatio + ",radio:" + targetRatio);
                if (Math.abs(currentRatio - targetRatio) < ASPECT_TOLERANCE) {
                    int diff = Math.abs(size.width - targetHeight);
                    Log.d(TAG, "h:" + size.height + ",dif:" + minDiffHeight);
                    if (minDiffHeight > diff) {
                        optimalSize = size;
                        minDiffHeight = diff;
                    }
                }
            }
            if (optimalSize != null) {
                return optimalSize;
            } else {
                return sizes.get(0);
            }

        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Fits child 0 to the preview's portrait aspect and centres it, then gives DetectView
            // the same bounds so the overlay lines up with the picture. For W=1080, H=2340 and
            // preview 1920x1080: 1080*1920 is not greater than 2340*1080, so h = 1920, and the
            // child spans 210 to 2130.
            if (changed && getChildCount() > 0) {
                final View child = getChildAt(0);
                final int W = r - l;
                final int H = b - t;
                final int pw = mPreviewSize != null ? mPreviewSize.height : W;
                final int ph = mPreviewSize != null ? mPreviewSize.width : H;
                if (W * ph > H * pw) {
                    int w = pw * H / ph;
                    int cl = (W - w) / 2;
                    int cr = (W + w) / 2;
                    child.layout(cl, 0, cr, H);
                    mDetectView.layout(cl, 0, cr, H);
                } else {
                    int h = ph * W / pw;
                    int ct = (H - h) / 2;
                    int cb = (H + h) / 2;
                    child.layout(0, ct, W, cb);
                    mDetectView.layout(0, ct, W, cb);
                }
                View mInfoView = getChildAt(1);
                mInfoView.layout(l, t, r, b);
            }
        }

        /**
         * requestLayout triggers onMeasure, which picks mPreviewSize from the new size list.
         * Passing null leaves the old size list in place.
         */
        public void setCamera(Camera camera) {
            mCamera = camera;
            if (mCamera != null) {
                mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
                requestLayout();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The Surface has been created, tell the camera where to draw.
            try {
                if (mCamera != null) {
                    // When the camera is not yet set, this does nothing; onResume later calls this
                    // method directly with the holder.
                    mCamera.setPreviewDisplay(holder);
                }
            } catch (IOException exception) {
                Log.e(TAG, "IOException caused by setPreviewDisplay()", exception);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            // Now that the size is known, set up the camera parameters and begin
            // the preview.
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                // setRotation sets the rotation recorded for captured pictures, not for the
                // preview frames.
                parameters.setRotation(90);
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                // NV21 is the frame layout assumed by YuvImage and the recognizer calls in
                // DetectThread.
                parameters.setPreviewFormat(ImageFormat.NV21);
                requestLayout();
                mDetectView.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                mInfoView.setText("preview：" + mPreviewSize.width + "," + mPreviewSize.height);
                //拍照分辨率
                List<Size> picList = parameters.getSupportedPictureSizes();
                int pixDif = Integer.MAX_VALUE;
                Size mPicSizeFind = null;
                // Picks the picture size whose pixel count is closest to 4,000,000: 2592x1944 (off
                // by 1,038,848) beats 1920x1080 (off by 1,926,400).
                int baseline = 2000 * 2000;
                for (Size currSize : picList) {
                    int dif = Math.abs(currSize.width * currSize.height - baseline);
                    if (dif < pixDif) {
                        pixDif = dif;
                        mPicSizeFind = currSize;
                    }
                }
                //设置拍照的分辨率
                if (mPicSizeFind != null) {
                    parameters.setPictureSize(mPicSizeFind.width, mPicSizeFind.height);
                }
                mCamera.setParameters(parameters);
                // Starting the preview lets the one-shot callback registered in onResume receive
                // its first frame.
                mCamera.startPreview();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCamera != null) {
                mCamera.stopPreview();
            }
        }
    }

    /**
     * 创建页面
     *
     * @param savedInstanceState
     */
    @Override
    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked, which the rectangle math, the preview layout and the coordinate
        // rotation in DetectThread all assume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 沉浸式全屏，隐藏状态栏和导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mPreview = new Preview(this);
        RelativeLayout rLayout = new RelativeLayout(this);
        rLayout.setBackgroundColor(0xaa666666);
        RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rLayout.addView(mPreview, layoutParameters);
        setContentView(rLayout);
        rootView = rLayout;
        // Called after rootView is assigned, because addTipsView adds its views to it.
        addTipsView(0);
        numberOfCameras = Camera.getNumberOfCameras();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Takes the first back-facing camera; ids whose info lookup throws are skipped.
        for (int i = 0; i < numberOfCameras; i++) {
            Log.e("Camera index", "" + i);
            try {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    Log.e("Camera defaultCameraId", "" + i);
                    defaultCameraId = i;
                    break;
                }
            } catch (Exception e) {
            }
        }
        // A touch requests one focus pass with a null callback, so isFocus is not updated.
        // Returning false leaves the touch unconsumed.
        mPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mCamera != null) {
                    mCamera.autoFocus(null);
                }
                return false;
            }
        });
        Intent intent = getIntent();
        final String appkey = intent.getStringExtra(EXTRA_KEY_APP_KEY);
        final String models_crop_paht = intent.getStringExtra(EXTRA_KEY_APP_MODELS_CROP_PATH);
        final String models_ocrengine_path = intent.getStringExtra(EXTRA_KEY_APP_MODELS_OCRENGINE_PATH);
        // Stored in static fields that DetectThread passes to the recognizer and echoes back in
        // the result intent.
        originalImagePath = intent.getStringExtra(EXTRA_KEY_APP_ORIGINALIMAGEPATH);
        cropImagePath = intent.getStringExtra(EXTRA_KEY_APP_CROPIMAGEPATH);
        expandPix = intent.getIntExtra(EXTRA_KEY_APP_EXPANDPIX, 15);
        // Initializes the recognizer off the main thread. A result of 0 enables frame processing;
        // any other value finishes the activity with that error code.
        AsyncTask<Void, Void, Integer> initTask = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return ICCardUtil.initICCardRecognizer(SdkPreviewActivity.this, appkey, models_crop_paht, models_ocrengine_path);
            }

            @Override
            protected void onPostExecute(Integer integer) {
                if (integer != 0) {
                    Intent result = new Intent();
                    result.putExtra(EXTRA_KEY_RESULT_ERROR_CODE, integer);
                    setResult(RESULT_CANCELED, result);
                    finish();
                } else {
                    boolInitOk = true;
                }
            }
        };
        initTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止检测线程
        if (mDetectThread != null) {
            // stopRun enqueues a one-byte sentinel; the thread exits when it takes it from the
            // queue.
            mDetectThread.stopRun();
        }
        // 移除聚焦消息
        mHandler.removeMessages(MSG_AUTO_FOCUS);
        if (tone != null) {
            // 释放
            tone.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCamera != null) {
            // 清除回调
            final Camera tmp = mCamera;
            // mCamera is cleared before release, so the handler's autoFocus and DetectThread's
            // helpers see null rather than a released camera.
            mCamera = null;
            tmp.setOneShotPreviewCallback(null);
            // Also clears Preview's camera reference, so later surface callbacks skip the released
            // camera.
            mPreview.setCamera(null);
            // 释放
            tmp.release();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Until initialization finishes, frames are dropped and the callback is re-armed, which
        // keeps one frame request pending.
        if (!boolInitOk) {
            resumePreviewCallback();
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The first frame after initialization starts the worker and, 100 ms later, the first
        // autofocus, which starts the repeating focus loop.
        if (mDetectThread == null) {
            // 检测线程实例
            mDetectThread = new DetectThread();
            mDetectThread.start();
            mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 100);
        }
        // The callback is not re-armed here; DetectThread does that after processing, so frames
        // are requested one at a time.
        mDetectThread.addDetect(data, size.width, size.height);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        try {
            // 实例一个摄像头
            mCamera = Camera.open(defaultCameraId);
        } catch (Exception e) {
            e.printStackTrace();
            showFailedDialogAndFinish("识别失败");
            return;
        }
        mPreview.setCamera(mCamera);
        // 设置预览方向
        setDisplayOrientation();

        try {
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 重置
        if (mNeedInitCameraInResume) {
            // Only on the second and later resumes: the camera is reopened onto the surface and
            // preview, and focus is restarted without waiting for surface callbacks.
            mPreview.surfaceCreated(mPreview.mHolder);
            mPreview.surfaceChanged(mPreview.mHolder, 0, mPreview.mSurfaceView.getWidth(), mPreview.mSurfaceView.getHeight());
            mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 100);
        }
        mNeedInitCameraInResume = true;
    }

    // 子线程不断读取数据
    public class DetectThread extends Thread {
        // 读取视频帧的队列
        private ArrayBlockingQueue<byte[]> mPreviewQueue = new ArrayBlockingQueue<byte[]>(1);
        // 预览帧尺寸
        private int width;
        private int height;
        // 连续计数
        public int continue_match_time_tips = 0;
        public int biggerNumSum = 0;
        public int smallerNumSum = 0;

        private DetectThread() {
        }

        public void addDetect(byte[] data, int w, int h) {
            if (mPreviewQueue.size() == 1) {
                mPreviewQueue.clear();
            }
            mPreviewQueue.add(data);
            width = w;
            height = h;
        }

        /**
         * Estimates the card's area as the distance from (coor[0],coor[1]) to (coor[2],coor[3])
         * times the distance from there to (coor[4],coor[5]), then compares it with the target
         * area. Below 80% gives the "too far" tip and above 120% the "too close" tip, and both
         * return true. Otherwise it returns true with the "hold still" tip, unless the target's
         * top and bottom equal coor[1] and coor[3]. Example: target 810x1311 = 1,061,910; area
         * 800,000 is below 849,528, so the result is "too far".
         */
        public boolean isMatchTips(int vleft, int vtop, int vright, int vbottom, int[] coor) {
//			左顶部				右顶部				右底部					左底部
//			coor[4] coor [5]    coor[0] coor [1]    coor[2] coor [3]    coor[6] coor [7]
//			area
            float ws1;
            float hs1;
            ws1 = Math.abs(coor[0] - coor[2]);
            hs1 = Math.abs(coor[1] - coor[3]);
            double s1 = Math.sqrt(ws1 * ws1 + hs1 * hs1);
            double s1_jiao = Math.atan(hs1 / ws1);//角度
            float ws2;
            float hs2;
            ws2 = Math.abs(coor[2] - coor[4]);
            hs2 = Math.abs(coor[3] - coor[5]);
            double s2 = Math.sqrt(ws2 * ws2 + hs2 * hs2);
            double s2_jiao = Math.atan(hs2 / ws2);
            double area = s1 * s2;
            Log.e(TAG, " area " + area + ",s1:" + s1 + ",s2:" + s2);
            int w = vright - vleft;
            int h = vbottom - vtop;
            double areaRect = w * h;
            Log.e(TAG, " areaRect " + areaRect + ",w:" + w + ",h:" + h);
            commentTipsString = "";
            if (area < areaRect * 0.8) {
                continue_match_time_tips = 0;
                biggerNumSum = 0;
                smallerNumSum++;
                if (smallerNumSum >= 1) {
                    commentTipsString = "太远了，请将证件靠近些拍摄";
                    Log.e(TAG, "area 太远了");
                    return true;
                }
            } else if (area > areaRect * 1.2) {
                continue_match_time_tips = 0;
                smallerNumSum = 0;
                biggerNumSum++;
                if (biggerNumSum >= 1) {
                    commentTipsString = "太近了，请将证件离远些拍摄";
                    Log.e(TAG, "area 太近了");
                    return true;
                }
            } else {
                if (vtop == coor[1] && vbottom == coor[3]) {
                    continue_match_time_tips = 0;
                    smallerNumSum = 0;
                    biggerNumSum = 0;
                    commentTipsString = "";
                    Log.e(TAG, "area 请将证件放入预览框内");
                    return false;
                } else {
                    smallerNumSum = 0;
                    biggerNumSum = 0;
                    continue_match_time_tips++;
                    if (continue_match_time_tips >= 1) {
                        commentTipsString = "请保持，正在识别";
                        Log.e(TAG, "area 请保持");
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Counts corners that lie within 120 px of the target on both axes: top-left against
         * coor[6],coor[7], top-right against coor[0],coor[1], bottom-right against coor[2],coor[3]
         * and bottom-left against coor[4],coor[5]. At least three are needed. A miss resets the
         * outer continue_match_time, and the threshold of 1 makes the first qualifying frame
         * enough.
         */
        public boolean isMatch(int vleft, int vtop, int vright, int vbottom, int[] coor) {
            int nmatch = 0;
            if (Math.abs(vleft - coor[6]) < 120 && Math.abs(vtop - coor[7]) < 120) {
                nmatch++;
            }
            if (Math.abs(vright - coor[0]) < 120 && Math.abs(vtop - coor[1]) < 120) {
                nmatch++;
            }
            if (Math.abs(vright - coor[2]) < 120 && Math.abs(vbottom - coor[3]) < 120) {
                nmatch++;
            }
            if (Math.abs(vleft - coor[4]) < 120 && Math.abs(vbottom - coor[5]) < 120) {
                nmatch++;
            }
            if (nmatch > 2) {
                continue_match_time++;
                if (continue_match_time >= 1) {// 采集一次
                    return true;
                }
            } else {
                continue_match_time = 0;
            }
            return false;
        }


        @Override
        public void run() {
            try {
                while (true) {
                    // take blocks until onPreviewFrame or stopRun supplies data; a one-byte array
                    // is the stop sentinel.
                    byte[] data = mPreviewQueue.take();
                    if (data.length == 1) {
                        break;
                    }

                    // Swapped so the target rectangle is computed in the portrait frame at
                    // preview-pixel scale; 1920x1080 frames give a 1080x1920 space.
                    int w = height;
                    int h = width;
                    Map<String, Float> position = getPositionWithArea(w, h, 1.0f, 1.0f);
                    float vleft = position.get("left");
                    float vright = position.get("right");
                    float vtop = position.get("top");
                    float vbottom = position.get("bottom");

                    // A null result means no border was found, and the overlay is then shown as
                    // unmatched.
                    int[] coor = ICCardUtil.detectBorder(data, width, height);

                    if (coor != null) {
//						左顶部				右顶部				右底部					左底部
//						coor[4] coor [5]    coor[0] coor [1]    coor[2] coor [3]    coor[6] coor [7]
                        Log.e(TAG, Arrays.toString(coor));
                        // Rotates each point 90 degrees clockwise into portrait, mapping (x, y) to
                        // (height - y, x). With height 1080, (1500, 200) becomes (880, 1500).
                        for (int i = 0; i < 4; i++) {
                            int temp = coor[i * 2];
                            coor[i * 2] = height - coor[i * 2 + 1];
                            coor[i * 2 + 1] = temp;
                        }
                        Log.e(TAG, Arrays.toString(coor));
                        boolean matchTips = isMatchTips((int) vleft, (int) vtop, (int) vright, (int) vbottom, coor);
                        // Runs after isMatchTips so the tip reflects this frame.
                        showTips();
                        boolean match = isMatch((int) vleft, (int) vtop, (int) vright, (int) vbottom, coor);
                        mPreview.showBorder(coor, match);
                        String result = null;
                        // Recognition runs only when the corners align, the last focus attempt
                        // succeeded and isMatchTips returned true.
                        if (match && isFocus && matchTips) {
                            result = ISBaseSDK.recognizeCardYUV(data, width, height, originalImagePath, cropImagePath, expandPix);
                            if (result != null && checkRresult(result)) {
                                // The preview is frozen while the beep, the snapshot and the
                                // result are handled; a successful pass breaks out of the loop and
                                // ends the thread.
                                setPreviewRunning(false);
                                try {
                                    Log.d("result:", result);
                                    if (tone == null) {
                                        tone = new ToneGenerator(
                                                // 音频流类型
                                                AudioManager.STREAM_MUSIC,
                                                // 提示音音量
                                                100);
                                    }
                                    // 播放提示音
                                    tone.startTone(ToneGenerator.TONE_PROP_BEEP);
                                    // The unrotated NV21 frame is compressed to a quality-100 JPEG
                                    // and written to test.jpg in the cache directory, replacing it
                                    // on each success.
                                    YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    //将预览帧压缩为JPEG
                                    image.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
                                    //保存到缓存目录的test.jpg
                                    Bitmap bmp = bytes2Bimap(stream.toByteArray());
                                    ICCardUtil.saveBitmap(getCacheDir().getPath() + File.separator + "test.jpg", bmp);
                                    showResult(result);
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.d("fox:", "null");
                            }
                            // Reached when the result is rejected or the success path throws; the
                            // preview resumes and scanning continues.
                            setPreviewRunning(true);
                        }
                    } else {
                        mPreview.showBorder(coor, false);
                    }
                    // Requests the next frame; skipped when the loop breaks after a result.
                    resumePreviewCallback();
                }
            } catch (Exception e) {
                // Any exception, including an interrupt while waiting in take, ends the loop and
                // the thread.
                e.printStackTrace();
            }
        }

        public void stopRun() {
            // The one-byte array is the sentinel run() checks for; the -1 sizes are never read,
            // because run() breaks first.
            byte[] p = {0};
            addDetect(p, -1, -1);
        }

        /**
         * Accepts a result only when item_list has an entry with key "number" whose value is
         * longer than 11 characters; a 12-character value passes. Malformed JSON or missing fields
         * give false.
         */
        private boolean checkRresult(String result) {
            Log.e(TAG, "checkRresult() called with: result = [" + result + "]");
            try {
                JSONObject jsono = new JSONObject(result);
                JSONArray regions = jsono.getJSONArray("item_list");
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject item = regions.getJSONObject(i);
                    String key = item.getString("key");
                    String value = item.getString("value");
                    if ("number".equals(key)) {
                        boolean allOk = value.length() > 11;
                        if (allOk) {
                            return true;
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return false;
        }

        private void showResult(String result) {
            Intent resultIntent = new Intent();
            // Returns the recognizer's JSON along with the two image paths the caller supplied.
            resultIntent.putExtra(EXTRA_KEY_APP_RESULT, result);
            resultIntent.putExtra(EXTRA_KEY_APP_ORIGINALIMAGEPATH, originalImagePath);
            resultIntent.putExtra(EXTRA_KEY_APP_CROPIMAGEPATH, cropImagePath);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    private boolean mHasAddTips = false;
    public boolean isFlight = false;

    /**
     * Kept on the activity but read and written only by DetectThread.isMatch.
     */
    public int continue_match_time = 0;


    /**
     * Written by DetectThread in isMatchTips and read on the UI thread by showTips.
     */
    public String commentTipsString = "";

    /**
     * Static fields, so a later onCreate replaces the paths seen by any running DetectThread.
     */
    private static String originalImagePath;
    private static String cropImagePath;
}
