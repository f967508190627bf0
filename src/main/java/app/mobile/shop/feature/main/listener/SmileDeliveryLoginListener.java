package app.mobile.shop.feature.main.listener;

import com.ebay.kr.auction.main.fragment.SmileDeliveryHomeTabFragment;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInCallback;

/**
 * After signing in for an adult item of the older smile-delivery home tab, a member not yet
 * adult-certified is sent to the certification.
 */
public class SmileDeliveryLoginListener implements SignInCallback {
    private final SmileDeliveryHomeTabFragment fragment;

    public SmileDeliveryLoginListener(SmileDeliveryHomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (!LoginManager.INSTANCE.isAdultCertified() && fragment.getContext() != null) {
            fragment.startAdultCertification();
        }
    }

    @Override
    public void onFail() {
    }
}
