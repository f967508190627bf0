package app.shared.core.feature.smiledelivery;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;

/**
 * The keyboard's search key on the search page's field: the field's text is searched.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SmileDeliverySearchPageActivity activity;

    public SearchEditorActionListener(SmileDeliverySearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.startSearch(v.getText().toString(), null, true);
        return true;
    }
}
