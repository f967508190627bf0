package app.shared.core.feature.smiledelivery;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;

/**
 * Focuses the search page's field and shows the keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final SmileDeliverySearchPageActivity activity;

    public ShowKeyboardRunnable(SmileDeliverySearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.etSearchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.etSearchEdit, 0);
    }
}
