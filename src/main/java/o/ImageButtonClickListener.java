package o;

import android.view.View;

import com.ebay.kr.auction.item.ItemQAListWriteActivity;

/**
 * The old question form's send button: a form that passes its checks (type, title, content, item)
 * is registered with its question type.
 */
public class ImageButtonClickListener implements View.OnClickListener {
    private final ItemQAListWriteActivity activity;

    public ImageButtonClickListener(ItemQAListWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.updateCountBadges()) {
            activity.new RegisterQuestionTask().execute(activity.typeText.getText().toString());
        }
    }
}
