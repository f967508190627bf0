/*
 * Lets the user scan a payment card with the back camera and return what the CCREngine reads from
 * it. A SurfaceView preview delivers one frame at a time through one-shot preview callbacks to a
 * background DecodeThread, which asks the engine for a card border inside the on-screen guide and
 * then for the card fields. Results and the 60-second timeout are posted as CARD_RECOGNIZED and
 * NO_CARD messages to the controller's ScanResultHandler, and CAMERA_INIT is posted after the
 * surface is created. The camera must be opened in surfaceCreated before surfaceChanged picks a
 * preview size and starts the preview. Static accessors give the helper listeners the views,
 * callback name and controller, and encryptCardData packs number and expiry into JSON together
 * with an RSA-OAEP encrypted copy.
 */
package com.ebay.kr.auction.smilepay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.pelrofen.ccrengine.CCREngine;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import o.CameraInitTask;
import o.CloseClickListener3;
import common.DisplayUtils;
import o.ScanButtonClickListener;
import o.ScanCallbackImpl;
import o.ScanResultHandler;

import org.json.JSONObject;

public class BankCardScanActivity extends Activity {


    private CameraController cameraController;
    private RelativeLayout overlayLayout;
    private SurfaceView previewView;
    private RelativeLayout scanFrame;
    private ImageView guideImage;
    private TextView messageView;
    private TextView hintView;
    /**
     * Number of incomplete recognitions (engine code above zero but no number or no expiry) the
     * decode thread accepts before it sends the partial result anyway; onCreate replaces the
     * default 5 with EXTRA_RETRY_COUNT.
     */
    private int retryLimit = 5;
    /**
     * Value of the "callback" query parameter from the URL given to launch; null when the URL had
     * none or could not be parsed.
     */
    private String callbackName;
    /**
     * CAMERA_INIT is posted 2000 ms after surfaceCreated and removed again by releaseCamera;
     * NO_CARD is sent once 60 seconds pass without a result; CARD_RECOGNIZED carries a ScanResult
     * in Message.obj.
     */
    private static final int CAMERA_INIT = 100;
    private static final int NO_CARD = 300;
    private static final int CARD_RECOGNIZED = 200;

    // Accessors used by the click listeners, scan callback and result handler
    public static CameraController getCameraController(BankCardScanActivity activity) {
        return activity.cameraController;
    }

    public static String encryptCardData(BankCardScanActivity activity, String cardNumber, String month, String year) {
        return activity.encryptCardData(cardNumber, month, year);
    }

    public static String[] splitFields(BankCardScanActivity activity, String fields) {
        return activity.splitFields(fields);
    }

    public static RelativeLayout getOverlayLayout(BankCardScanActivity activity) {
        return activity.overlayLayout;
    }

    public static String[] parseExpiry(BankCardScanActivity activity, String expiry) {
        return activity.parseExpiry(expiry);
    }

    public static TextView getHintView(BankCardScanActivity activity) {
        return activity.hintView;
    }

    public static TextView getMessageView(BankCardScanActivity activity) {
        return activity.messageView;
    }

    public static String getCallbackName(BankCardScanActivity activity) {
        return activity.callbackName;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // requestNextFrame may post NO_CARD if more than 60 seconds have passed since timing
        // started; otherwise it re-arms the one-shot callback, which releaseCamera then clears
        // before releasing the camera.
        if (this.cameraController != null) {
            this.cameraController.requestNextFrame();
            this.cameraController.releaseCamera();
        }
        this.setResult(Activity.RESULT_CANCELED);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting makes the blocking take() in DecodeThread.run throw, and the catch there
        // ends the thread; the camera itself is released in surfaceDestroyed.
        if (this.cameraController != null && this.cameraController.decodeThread != null) {
            this.cameraController.decodeThread.interrupt();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to run before setContentView, as Android requires, so it sits
        // above the layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_cardscanner);

        // Falls back to 5 retries when the launching intent carries no EXTRA_RETRY_COUNT.
        this.retryLimit = this.getIntent().getIntExtra("EXTRA_RETRY_COUNT", 5);
        this.callbackName = this.getIntent().getStringExtra("EXTRA_DATA_FUNCTION");

        this.previewView = (SurfaceView) this.findViewById(R.id.surface_camera);
        // Frame height follows the card's 632:430 proportions across the screen width minus the side margins
        int height = (int) ((DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 22.0F) * 2) / 632.0F * 430.0F);


        this.scanFrame = (RelativeLayout) this.findViewById(R.id.rl_fixed_frame);
        // With a 1080-pixel-wide screen and 22dp at 66 pixels, (1080 - 132) / 632 * 430 gives a
        // frame 645 pixels high, full width and centred in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.scanFrame.setLayoutParams(params);
        this.guideImage = (ImageView) this.findViewById(R.id.iv_recognized_frame);
        this.overlayLayout = (RelativeLayout) this.findViewById(R.id.rl_overlay);
        this.hintView = (TextView) this.findViewById(R.id.tv_hint);
        this.messageView = (TextView) this.findViewById(R.id.tv_msg);

        this.findViewById(R.id.bt_cancel).setOnClickListener(new CloseClickListener3(this));
        this.findViewById(R.id.bt_scan).setOnClickListener(new ScanButtonClickListener(this));
        // Below API 9 no controller is made, so cameraController stays null and the null checks in
        // onBackPressed and onDestroy skip all camera work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            this.cameraController = new CameraController(this.previewView, this.guideImage);
            this.cameraController.setCallback(new ScanCallbackImpl(this));
        }
    }

    /**
     * The context is cast to Activity, so it must be one; a URL whose query has callback=onCard
     * passes "onCard", and any parse failure is swallowed, leaving the extra null.
     */
    public static void launch(Context context, int requestCode, String callbackURL, int retryLimit) {
        Intent intent = new Intent(context, BankCardScanActivity.class);
        intent.putExtra("EXTRA_RETRY_COUNT", retryLimit);
        String callbackName = null;
        try {
            callbackName = Uri.parse(callbackURL).getQueryParameter("callback");
        } catch (Exception e) {
        }
        intent.putExtra("EXTRA_DATA_FUNCTION", callbackName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public class CameraController implements SurfaceHolder.Callback, Camera.PreviewCallback {
        private SurfaceHolder holder;
        private ScanCallback callback;
        private Camera camera;
        /**
         * Zero means the 60-second timeout clock has not started; the constructor, findCameras,
         * surfaceCreated and sendResult reset it, and the first requestNextFrame afterwards sets
         * it.
         */
        private long lastFrameTime;
        private CCREngine engine;
        private int cameraCount;
        /**
         * Stays 0 unless findCameras finds a back-facing camera, in which case it holds the
         * highest such index.
         */
        private int cameraId;
        /**
         * Sensor orientation in degrees read in setCameraDisplayOrientation; DecodeThread copies
         * it when it is created to map screen points into frame coordinates.
         */
        private int cameraOrientation;
        private List<Camera.Size> previewSizes;
        private final String tag = "CardScanHandler";
        private Handler handler;
        private SurfaceView surfaceView;
        private ImageView guideView;
        private int openedCameraId;
        /**
         * Created lazily on the first preview frame and left package-visible so the activity's
         * onDestroy can interrupt it.
         */
        DecodeThread decodeThread;

        public static Camera getCamera(CameraController controller) {
            return controller.camera;
        }

        public static SurfaceHolder getHolder(CameraController controller) {
            return controller.holder;
        }

        public static Handler getHandler(CameraController controller) {
            return controller.handler;
        }

        public static ScanCallback getCallback(CameraController controller) {
            return controller.callback;
        }

        public static CCREngine getEngine(CameraController controller) {
            return controller.engine;
        }

        /**
         * The handler is built before the null check, so even with no surface view the controller
         * can post messages; with a null view no surface callback is registered and no engine is
         * created.
         */
        public CameraController(SurfaceView surfaceView, ImageView guideView) {
            this.lastFrameTime = 0;
            this.handler = new ScanResultHandler(this);
            this.surfaceView = surfaceView;
            this.guideView = guideView;

            if (surfaceView == null) {
                return;
            }
            this.surfaceView.getHolder().addCallback(this);
            this.findCameras();
        }

        private void findCameras() {
            this.lastFrameTime = 0;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return;
            }
            this.cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

            for (int i = 0; i < this.cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    this.cameraId = i;
                }
            }
            this.initEngine();
        }

        private void initEngine() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return;
            }
            // The engine is created only once; the CameraInitTask is started with this controller
            // right after it.
            if (this.engine == null) {
                this.engine = new CCREngine();
                new CameraInitTask(this).execute();
            }
        }

        public void releaseCamera() {
            if (this.camera != null) {
                // Clearing the one-shot callback before release and then nulling the field through
                // setCamera makes the next openCamera open the device again instead of reusing a
                // released object.
                this.camera.setOneShotPreviewCallback(null);
                this.camera.release();
                this.setCamera(null);
            }
            this.handler.removeMessages(CAMERA_INIT);
        }

        void setCameraDisplayOrientation() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return;
            }
            if (this.camera == null) {
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(this.cameraId, info);
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            this.cameraOrientation = info.orientation;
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
            // For a back camera whose sensor is mounted at 90 degrees, a display at rotation 0
            // gives (90 - 0 + 360) % 360 = 90, and a display at rotation 90 gives 0.
            int result = (info.orientation - degrees + 360) % 360;
            this.camera.setDisplayOrientation(result);
        }

        /**
         * Caches the supported preview sizes for chooseSize; passing null keeps the previously
         * cached list.
         */
        private void setCamera(Camera camera) {
            this.camera = camera;
            if (this.camera != null) {
                Camera.Parameters params = this.camera.getParameters();
                this.previewSizes = params.getSupportedPreviewSizes();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                Log.d(this.tag, "surfaceCreated");
                this.lastFrameTime = 0;
                // No camera means openCamera failed and has already finished the activity, so
                // neither the holder nor CAMERA_INIT is set up.
                if (openCamera() == null) {
                    return;
                }
                this.holder = holder;
                this.camera.setPreviewDisplay(holder);
                // Removing first keeps a single pending CAMERA_INIT even when the surface is
                // created again.
                this.handler.removeMessages(CAMERA_INIT);
                this.handler.sendEmptyMessageDelayed(CAMERA_INIT, 2000);
            } catch (IOException e) {
                Log.e(this.tag, "IOException caused by setPreviewDisplay()", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d(this.tag, "surfaceDestroyed");
            if (this.camera != null) {
                this.camera.stopPreview();
                this.holder = null;
            }
            this.releaseCamera();
        }

        /**
         * Returns the camera already open if there is one; if opening or setup throws, it cancels
         * and finishes the activity and returns whatever the field holds, which is null when
         * Camera.open itself failed.
         */
        private Camera openCamera() {
            if (this.camera != null) {
                return this.camera;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return null;
            }
            try {
                this.camera = Camera.open(this.cameraId);
                this.openedCameraId = this.cameraId;
                this.setCamera(this.camera);
                this.setCameraDisplayOrientation();
                // This first one-shot callback starts the frame loop; every later frame is
                // requested through requestNextFrame.
                this.camera.setOneShotPreviewCallback(this);
            } catch (Throwable e) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
            return this.camera;
        }

        /**
         * Picks, among sizes whose width/height is within 0.1 of width / height, the one whose
         * height is nearest to height; if none is close enough in ratio, it takes the nearest
         * height regardless. With height 1080 and width 1920 (ratio 1.78), 640x480 is skipped for
         * its 1.33 ratio, and 1920x1080 beats 1280x720 with a height difference of 0 instead of
         * 360.
         */
        private Camera.Size chooseSize(List<Camera.Size> sizes, int height, int width) {
            double ratio = (double) width / height;
            if (sizes == null) {
                return null;
            } else {
                Camera.Size optimalSize = null;
                double minDiff = Double.MAX_VALUE;

                for (Camera.Size s : sizes) {
                    double thisRatio = (double) s.width / s.height;
                    if (Math.abs(thisRatio - ratio) <= 0.1 && Math.abs(s.height - height) < minDiff) {
                        optimalSize = s;
                        minDiff = (double) Math.abs(s.height - height);
                    }
                }

                if (optimalSize == null) {
                    minDiff = Double.MAX_VALUE;

                    for (Camera.Size s : sizes) {
                        if (Math.abs((double) s.height - height) < minDiff) {
                            optimalSize = s;
                            minDiff = (double) Math.abs(s.height - height);
                        }
                    }
                }
                return optimalSize;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (this.camera == null) {
                return;
            }
            Camera.Parameters params = this.camera.getParameters();
            // The surface width is passed as chooseSize's height and the surface height as its
            // width, so a 1080x1920 portrait surface looks for landscape camera sizes of ratio
            // 1920 / 1080 and height 1080.
            Camera.Size size = this.chooseSize(this.previewSizes, width, height);
            params.setPreviewSize(size.width, size.height);
            // NV21 is the layout of the byte arrays that onPreviewFrame hands to the engine.
            params.setPreviewFormat(ImageFormat.NV21);
            this.camera.setParameters(params);

            this.camera.startPreview();
        }

        @Override
        public void onPreviewFrame(byte[] frame, Camera camera) {
            Log.d(this.tag, "onPreviewFrame");
            Camera.Parameters params = camera.getParameters();
            Camera.Size previewSize = params.getPreviewSize();

            // The thread is built on the first frame with the engine and sensor orientation known
            // at that moment.
            if (decodeThread == null) {
                decodeThread = new DecodeThread(this, this.engine, this.cameraOrientation, this.surfaceView,
                        this.guideView);
                decodeThread.start();
            }
            decodeThread.offerFrame(frame, previewSize.width, previewSize.height);
        }

        /**
         * Restarts the timeout clock and posts the result to the handler; the DecodeThread always
         * passes a null bitmap.
         */
        public void sendResult(CCREngine.ResultData data, byte[] frame, Bitmap image) {
            this.lastFrameTime = 0;
            ScanResult result = new ScanResult();
            result.data = data;
            result.frame = frame;
            result.bitmap = image;
            Message message = Message.obtain();
            message.what = CARD_RECOGNIZED;
            message.obj = result;
            this.handler.sendMessage(message);
        }

        /**
         * The first call after a reset starts the clock; a call more than 60000 ms later posts
         * NO_CARD and does not re-arm the callback, so the frame loop stops there.
         */
        public void requestNextFrame() {
            long currentTime = System.currentTimeMillis();
            if (this.lastFrameTime == 0) {
                this.lastFrameTime = currentTime;
            }
            // Give up after 60 seconds without a recognized card
            if (this.lastFrameTime + 60000 < currentTime) {
                this.handler.sendEmptyMessage(NO_CARD);
            } else {
                synchronized (CameraController.class) {
                    try {
                        if (this.camera != null) {
                            this.camera.setOneShotPreviewCallback(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void setCallback(ScanCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Builds the plaintext "number|month|year", encrypts it with an RSA key whose modulus and
     * exponent are Base64 resources read as unsigned big-endian numbers, using OAEP padding from
     * the "BC" provider.
     */
    private String encryptCardData(String cardNumber, String month, String year) {
        String plain = String.format("%s|%s|%s", cardNumber, month, year);
        String encrypted = "";

        try {
            byte[] mod = Base64.decode(this.getString(R.string.rds_m), Base64.DEFAULT);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            byte[] exp = Base64.decode(this.getString(R.string.rds_e), Base64.DEFAULT);
            BigInteger bigMod = new BigInteger(1, mod);
            BigInteger bigExp = new BigInteger(1, exp);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(bigMod, bigExp);
            PublicKey publicKey = factory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPPadding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedBytes = cipher.doFinal(plain.getBytes("US-ASCII"));
            // If any encryption step throws, encrypted stays empty and the JSON below is still
            // built with an empty encData.
            encrypted = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject();
            json.put("cardNo", cardNumber);
            json.put("expMM", month);
            json.put("expYY", year);
            // Base64.DEFAULT output can hold '+', '/', '=' and line breaks, which Uri.encode
            // percent-escapes; if the key version resource is not an integer, the method returns
            // an empty string.
            json.put("encData", Uri.encode(encrypted));
            json.put("keyVersion", Integer.parseInt(this.getString(R.string.rds_k)));

            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null on null or empty input; "1234 5678" gives {"1234", "5678"}, and two spaces in a
     * row give an empty element between them.
     */
    private String[] splitFields(String fields) {
        if (TextUtils.isEmpty(fields)) {
            return null;
        }
        return fields.split(" ");
    }

    /**
     * Spaces are removed before matching, so "07 / 25" gives {"07", "25"}, while "13/25" or "7/25"
     * give null because the month must be 01 to 12 and the year two digits.
     */
    private String[] parseExpiry(String expiry) {
        if (TextUtils.isEmpty(expiry)) {
            return null;
        }
        String expiryMonthYear[] = new String[2];

        String exp = expiry.replaceAll(" ", "");
        Pattern pattern = Pattern.compile("((0[1-9])|(1[0-2]))/([0-9]{2})");
        Matcher matcher = pattern.matcher(exp);
        if (!matcher.matches()) {
            return null;
        }
        if (matcher.groupCount() == 4) {
            expiryMonthYear[0] = matcher.group(1);
            expiryMonthYear[1] = matcher.group(4);

            return expiryMonthYear;
        }
        return null;
    }

    private class DecodeThread extends Thread {
        private ArrayBlockingQueue<byte[]> frameQueue;
        private CameraController controller;
        private CCREngine engine;
        private int orientation;
        private SurfaceView previewSurface;
        private ImageView guideView;
        /**
         * Height-to-width ratio of the centred bands detectBorder retries with when the engine
         * finds no border in the full guide area.
         */
        private float borderRatio = 0.622F;
        private int previewWidth;
        private int previewHeight;
        /**
         * Counts only recognitions with a positive code but no number or no expiry; frames without
         * a border or with a code of zero or below do not count.
         */
        private int failCount;

        public DecodeThread(CameraController controller, CCREngine engine, int orientation,
                            SurfaceView previewSurface, ImageView guideView) {
            // Capacity 1 holds the single frame in flight; if a frame arrives while one is still
            // queued, add throws and offerFrame logs and drops it.
            this.frameQueue = new ArrayBlockingQueue<>(1);
            this.controller = controller;
            this.engine = engine;
            this.orientation = orientation;
            this.guideView = guideView;
            this.previewSurface = previewSurface;
        }

        /**
         * Ratios of view size to preview size; when the sensor is turned 90 or 270 degrees, the
         * view height pairs with the preview width. A 1080x1920 view over a 1920x1080 preview at
         * 90 degrees gives factors of 1 and 1.
         */
        private float[] getScaleFactors() {
            float factors[] = new float[2];
            float w = this.previewSurface.getWidth();
            float h = this.previewSurface.getHeight();
            if (this.orientation % 180 == 0) {
                factors[0] = w / this.previewWidth;
                factors[1] = h / this.previewHeight;
            } else {
                factors[0] = h / this.previewWidth;
                factors[1] = w / this.previewHeight;
            }
            return factors;
        }

        private Rect boundingRect(Point p1, Point p2, Point p3, Point p4) {
            int left = Math.min(Math.min(p1.x, p2.x), Math.min(p3.x, p4.x));
            int right = Math.max(Math.max(p1.x, p2.x), Math.max(p3.x, p4.x));
            int top = Math.min(Math.min(p1.y, p2.y), Math.min(p3.y, p4.y));
            int bottom = Math.max(Math.max(p1.y, p2.y), Math.max(p3.y, p4.y));
            return new Rect(left, top, right, bottom);
        }

        /**
         * All four corners are mapped and boxed because a rotation can move any corner to the top
         * left.
         */
        private Rect mapRectToPreview(Rect r) {
            return boundingRect(mapPointToPreview(new Point(r.left, r.top)),
                    mapPointToPreview(new Point(r.right, r.top)),
                    mapPointToPreview(new Point(r.left, r.bottom)),
                    mapPointToPreview(new Point(r.right, r.bottom)));
        }

        private Point toPoint(float[] pt) {
            if (pt == null || pt.length != 2) {
                return null;
            }

            return new Point((int) pt[0], (int) pt[1]);
        }

        // Maps a screen point into preview frame coordinates (undoing view scaling and camera rotation)
        private Point mapPointToPreview(Point pt) {
            Matrix matrix = new Matrix();
            int l = this.previewSurface.getLeft();
            int t = this.previewSurface.getTop();
            int r = this.previewSurface.getRight();
            int b = this.previewSurface.getBottom();
            float topLeft[] = { l, t };
            float topRight[] = { r, t };
            float bottomLeft[] = { l, b };
            float bottomRight[] = { r, b };

            // Scales about the view centre by the inverse factors, rotates by minus the sensor
            // orientation, then shifts so the transformed view's box starts at 0,0. With a
            // 1080x1920 view at the origin, orientation 90 and unit factors, the view becomes a
            // 1920x1080 box and its top-right corner (1080, 0) maps to (0, 0).
            int cx = (l + r) / 2;
            int cy = (t + b) / 2;
            float factors[] = getScaleFactors();
            matrix.postScale(1 / factors[0], 1 / factors[1], cx, cy);
            matrix.postRotate(-this.orientation, cx, cy);
            matrix.mapPoints(topLeft);
            matrix.mapPoints(topRight);
            matrix.mapPoints(bottomLeft);
            matrix.mapPoints(bottomRight);

            Rect rect = boundingRect(toPoint(topLeft), toPoint(topRight), toPoint(bottomLeft), toPoint(bottomRight));
            matrix.postTranslate(-rect.left, -rect.top);
            float arr[] = { pt.x, pt.y };
            matrix.mapPoints(arr);
            Point point = new Point();
            point.x = (int) arr[0];
            point.y = (int) arr[1];

            return point;
        }

        /**
         * Tries the whole guide rectangle first, then a vertically centred band of height width *
         * 0.622, then a horizontally centred band of width height * 0.622, each retry only if the
         * rectangle is larger in that direction. For a 1000x1000 rectangle at the origin the bands
         * span top 189 to bottom 811 and left 189 to right 811. Returns null when every attempt
         * fails.
         */
        protected int[] detectBorder(Rect rect, byte[] frame) {
            int border[] = engine.detectBorder(frame, this.previewWidth, this.previewHeight, rect.left, rect.top,
                    rect.right, rect.bottom);

            if (border != null) {
                return border;
            }

            float height = rect.right - rect.left;
            height *= borderRatio;
            if (rect.bottom - rect.top > height) {
                int top = (int) ((rect.top + rect.bottom - height) / 2);
                int bottom = (int) ((rect.top + rect.bottom + height) / 2);
                border = engine.detectBorder(frame, this.previewWidth, this.previewHeight, rect.left, top, rect.right,
                        bottom);
                if (border != null) {
                    return border;
                }
            }
            float width = rect.bottom - rect.top;
            width *= borderRatio;
            if (rect.right - rect.left > width) {
                int left = (int) ((rect.right + rect.left - width) / 2);
                int right = (int) ((rect.right + rect.left + width) / 2);
                border = engine.detectBorder(frame, this.previewWidth, this.previewHeight, left, rect.top, right,
                        rect.bottom);
            }
            return border;
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // Blocks until onPreviewFrame offers a frame; an interrupt from onDestroy
                    // lands in the catch below and ends the thread.
                    byte[] frame = this.frameQueue.take();
                    int gvLocation[] = new int[2];
                    // The guide's screen position is read for every frame so the search area
                    // follows any layout change.
                    this.guideView.getLocationOnScreen(gvLocation);
                    Rect rect = new Rect(gvLocation[0], gvLocation[1], gvLocation[0] + this.guideView.getWidth(),
                            gvLocation[1] + this.guideView.getHeight());

                    rect = mapRectToPreview(rect);
                    int border[] = this.detectBorder(rect, frame);
                    if (border == null) {
                        this.controller.requestNextFrame();
                        continue;
                    }

                    // Recognition runs on the whole frame, not on the border area found above.
                    CCREngine.ResultData data = this.engine.recognize(frame, this.previewWidth, this.previewHeight);
                    if (data.getCode() <= 0) {
                        this.controller.requestNextFrame();
                        continue;
                    }

                    // With a retry limit of 5, the fifth incomplete result is sent as it is and
                    // the thread ends; a complete result is sent at once.
                    if (TextUtils.isEmpty(data.getCardNumber()) || TextUtils.isEmpty(data.getCardValidThru())) {
                        this.failCount++;
                        if (this.failCount >= retryLimit) {
                            this.controller.sendResult(data, frame, null);
                            break;
                        }
                        this.controller.requestNextFrame();
                        continue;
                    }

                    this.controller.sendResult(data, frame, null);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The frame size is stored after queuing and read by the thread for the frame it is
         * working on.
         */
        public void offerFrame(byte[] frame, int width, int height) {
            try {
                this.frameQueue.add(frame);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.previewWidth = width;
            this.previewHeight = height;
        }

        int frameCount = 0;
    }

    public interface ScanCallback {
        void onResult(ScanResult result);

        void onCancelled();
    }

    /**
     * Only sendResult creates these, through the private constructor; frame holds the NV21 data
     * the result came from.
     */
    public class ScanResult {
        public CCREngine.ResultData data;
        public byte frame[];
        public Bitmap bitmap;

        private ScanResult() {
        }
    }
}
