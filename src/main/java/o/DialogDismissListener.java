package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

import util.LoginManager;

/**
 * The sign-in prompt of the return / exchange tab, closed: a member now signed in gets the seller's
 * phone call the prompt stood before.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final ItemReturnExchangeFragment fragment;

    public DialogDismissListener(ItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn() && fragment.presenter != null) {
            fragment.presenter.onPhoneCallClicked();
        }
    }
}
