package mobile.common.core.feature.vip.detail.inner.login;

import com.ebay.kr.auction.vip.mini.fragment.inner.QnAFragment;

/**
 * The Q&A tab's write button when signed out: once sign-in succeeds, the inquiry screen opens as
 * it would have for a signed-in member. A failed sign-in leaves the tab as it was.
 */
public class LoginCallback implements com.ebay.kr.auction.signin.LoginCallback {

	private final QnAFragment mFragment;

	public LoginCallback(QnAFragment fragment) {
		mFragment = fragment;
	}

	@Override
	public void onSuccess() {
		if (mFragment.isAdded()) {
			QnAFragment.startQnATalkActivity(mFragment);
		}
	}

	@Override
	public void onFail() {
	}
}
