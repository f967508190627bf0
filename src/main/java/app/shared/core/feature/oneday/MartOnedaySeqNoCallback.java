package app.shared.core.feature.oneday;

import com.ebay.kr.auction.oneday.MartOnedayBestInfoFragment;
import com.ebay.kr.auction.signin.SignInCallback;

/**
 * Reloads the one-day best list once the sign-in a members' catalog asked for has succeeded.
 */
public class MartOnedaySeqNoCallback implements SignInCallback {

    private final MartOnedayBestInfoFragment mFragment;

    public MartOnedaySeqNoCallback(MartOnedayBestInfoFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (mFragment.isAdded()) {
            mFragment.requestBestInfo();
        }
    }

    @Override
    public void onFail() {
    }
}
