package o;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.smilepay.BankCardScanActivity;

/**
 * What the card-scan screen does with a scan: a recognized card is shown, its number and expiry
 * (MM/YY) are encrypted into the result JSON, and the screen returns RESULT_OK with the caller's
 * callback name ("EXTRA_DATA_FUNCTION") and the JSON ("EXTRA_DATA_JSON"); a scan that found no
 * card returns RESULT_CANCELED.
 */
public class ScanCallbackImpl implements BankCardScanActivity.ScanCallback {

    private final BankCardScanActivity activity;

    public ScanCallbackImpl(BankCardScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BankCardScanActivity.ScanResult result) {
        String[] numbers = BankCardScanActivity.splitFields(activity, result.data.getCardNumber());
        String[] expiry = BankCardScanActivity.parseExpiry(activity, result.data.getCardValidThru());
        String cardNumber = numbers != null ? TextUtils.join("", numbers) : "";
        String month = expiry != null ? expiry[0] : "";
        String year = expiry != null ? expiry[1] : "";

        BankCardScanActivity.getHintView(activity).setText(numbers != null ? TextUtils.join(" ", numbers) : "");
        BankCardScanActivity.getMessageView(activity).setText(expiry != null ? month + "/" + year : "");
        BankCardScanActivity.getOverlayLayout(activity).setVisibility(View.VISIBLE);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA_FUNCTION", BankCardScanActivity.getCallbackName(activity));
        intent.putExtra("EXTRA_DATA_JSON", BankCardScanActivity.encryptCardData(activity, cardNumber, month, year));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCancelled() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
