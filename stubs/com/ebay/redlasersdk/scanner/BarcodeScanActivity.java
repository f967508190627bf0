package com.ebay.redlasersdk.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.redlasersdk.BarcodeResult;

/**
 * Stand-in for the RedLaser barcode SDK's scanner screen (vendor download, no registry serves it).
 * There is no camera engine here: the screen shows the settings' hint and up to three buttons, and
 * a scan the subclass reports is returned as the result (the code as the intent's action, its type
 * as "barcode_type"); a null result cancels.
 */
public abstract class BarcodeScanActivity extends Activity {

    /** The symbologies the scan looks for. */
    public static class Hints {
        public boolean upce, ean8, ean13, qrCode, code128, code39, code93, dataMatrix, itf, rss14, sticky;

        public void setUpce(boolean on) { upce = on; }
        public void setEan8(boolean on) { ean8 = on; }
        public void setEan13(boolean on) { ean13 = on; }
        public void setQRCode(boolean on) { qrCode = on; }
        public void setCode128(boolean on) { code128 = on; }
        public void setCode39(boolean on) { code39 = on; }
        public void setCode93(boolean on) { code93 = on; }
        public void setDataMatrix(boolean on) { dataMatrix = on; }
        public void setITF(boolean on) { itf = on; }
        public void setRSS14(boolean on) { rss14 = on; }
        public void setSticky(boolean on) { sticky = on; }
    }

    protected Hints hints;

    private LinearLayout buttonBar;

    protected void onCreate(Bundle savedInstanceState, RedLaserSettings settings) {
        super.onCreate(savedInstanceState);
        hints = new Hints();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText(settings.alignBarcode);
        root.addView(hint);
        buttonBar = new LinearLayout(this);
        root.addView(buttonBar);
        setContentView(root);
    }

    /** Labels of the three buttons; a null label leaves that button out. */
    protected void setButtons(String label1, String label2, String label3) {
        buttonBar.removeAllViews();
        addButton(label1, 1);
        addButton(label2, 2);
        addButton(label3, 3);
    }

    private void addButton(String label, final int which) {
        if (label == null) {
            return;
        }
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (which == 1) {
                    onButton1Click();
                } else if (which == 2) {
                    onButton2Click();
                } else {
                    onButton3Click();
                }
            }
        });
        buttonBar.addView(button);
    }

    protected void returnResult(BarcodeResult result) {
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent(result.barcodeString);
            data.putExtra("barcode_type", result.barcodeType);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    protected abstract void onButton1Click();

    protected abstract void onButton2Click();

    protected abstract void onButton3Click();

    protected abstract void onBarcodeScanned(BarcodeResult result);

    protected abstract int getLogoResource();

    protected abstract int getBeepResource();
}
