package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * A phone number in the return / exchange tab's information: a tap puts it in the dialer.
 */
public class PhoneClickListener implements View.OnClickListener {

    private final ItemReturnExchangeFragment fragment;
    private final String tel;

    public PhoneClickListener(ItemReturnExchangeFragment fragment, String tel) {
        this.fragment = fragment;
        this.tel = tel;
    }

    @Override
    public void onClick(View v) {
        fragment.dialPhone(tel);
    }
}
