package com.ebay.kr.auction.view;

import com.ebay.kr.auction.signin.SignInCallback;

/**
 * The tour tab button's sign-in: once signed in, the booking list opens.
 */
public class LoginCallbackListener implements SignInCallback {
    private final TourTabButtonView view;

    public LoginCallbackListener(TourTabButtonView view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        TourTabButtonView.openMyBookingPage(view);
    }

    @Override
    public void onFail() {
    }
}
