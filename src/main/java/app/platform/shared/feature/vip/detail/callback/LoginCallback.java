package app.platform.shared.feature.vip.detail.callback;

import com.ebay.kr.auction.vip.original.fragment.VipItemQnAFragment;

/**
 * The item page Q&A tab's write button when signed out: once sign-in succeeds, the write screen
 * opens as it would have for a signed-in member. A failed sign-in leaves the tab as it was.
 */
public class LoginCallback implements com.ebay.kr.auction.signin.LoginCallback {

    private final VipItemQnAFragment mFragment;

    public LoginCallback(VipItemQnAFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (mFragment.isAdded()) {
            mFragment.openWriteQna();
        }
    }

    @Override
    public void onFail() {
    }
}
