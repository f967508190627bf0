package o;

import android.view.View;

import com.ebay.kr.auction.item.ItemQAListWriteActivity;

/**
 * A tap on the question type of the old question form opens the type list (the form's dialog 1).
 */
public class TypeSelectListener implements View.OnClickListener {
    private final ItemQAListWriteActivity activity;

    public TypeSelectListener(ItemQAListWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(1);
    }
}
