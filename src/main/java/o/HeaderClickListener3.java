package o;

import com.ebay.kr.auction.item.ItemQAListWriteActivity;

import shared.HeaderView;

/**
 * The title bar of the old question form: its back button (the only one the form shows) closes
 * the form.
 */
public class HeaderClickListener3 implements HeaderView.HeaderClickCallback {
    private final ItemQAListWriteActivity activity;

    public HeaderClickListener3(ItemQAListWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderButtonClick(int index) {
        if (index == 0) {
            activity.finish();
        }
    }
}
