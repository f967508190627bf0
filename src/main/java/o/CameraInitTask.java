package o;

import android.os.AsyncTask;

import com.ebay.kr.auction.smilepay.BankCardScanActivity;
import com.pelrofen.ccrengine.CCREngine;

/**
 * Loads the card-recognition engine off the main thread when the scan controller creates it; an
 * engine that fails to load can find no card, so the scan is told there is none.
 */
@SuppressWarnings("deprecation")
public class CameraInitTask extends AsyncTask<Void, Void, Boolean> {

    private static final int NO_CARD = 300;

    private final BankCardScanActivity.CameraController controller;

    public CameraInitTask(BankCardScanActivity.CameraController controller) {
        this.controller = controller;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        CCREngine engine = BankCardScanActivity.CameraController.getEngine(controller);
        return engine != null && engine.init();
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (!loaded) {
            BankCardScanActivity.CameraController.getHandler(controller).sendEmptyMessage(NO_CARD);
        }
    }
}
