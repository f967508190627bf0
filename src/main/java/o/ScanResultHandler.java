package o;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ebay.kr.auction.smilepay.BankCardScanActivity;

/**
 * The card-scan controller's main-thread handler. 100 (the preview has run 2 s): focus and ask
 * for a frame; 200: a card was recognized, its ScanResult goes to the scan callback; 300: no card
 * within the time limit, the scan is cancelled.
 */
@SuppressWarnings("deprecation")
public class ScanResultHandler extends Handler {

    private static final int CAMERA_INIT = 100;
    private static final int CARD_RECOGNIZED = 200;
    private static final int NO_CARD = 300;

    private final BankCardScanActivity.CameraController controller;

    public ScanResultHandler(BankCardScanActivity.CameraController controller) {
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        BankCardScanActivity.ScanCallback callback = BankCardScanActivity.CameraController.getCallback(controller);
        switch (msg.what) {
            case CAMERA_INIT:
                Camera camera = BankCardScanActivity.CameraController.getCamera(controller);
                if (camera != null) {
                    try {
                        camera.autoFocus(null);
                    } catch (RuntimeException e) {
                        // no focus on this camera; frames come all the same
                    }
                    controller.requestNextFrame();
                }
                break;
            case CARD_RECOGNIZED:
                if (callback != null) {
                    callback.onResult((BankCardScanActivity.ScanResult) msg.obj);
                }
                break;
            case NO_CARD:
                if (callback != null) {
                    callback.onCancelled();
                }
                break;
        }
    }
}
