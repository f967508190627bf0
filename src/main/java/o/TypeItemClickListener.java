package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.item.ItemQAListWriteActivity;

/**
 * The type picked in the old question form's type list becomes the form's question type.
 */
public class TypeItemClickListener implements DialogInterface.OnClickListener {
    private final ItemQAListWriteActivity activity;

    public TypeItemClickListener(ItemQAListWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < activity.questionTypes.length) {
            activity.typeText.setText(activity.questionTypes[which]);
        }
        dialog.dismiss();
    }
}
