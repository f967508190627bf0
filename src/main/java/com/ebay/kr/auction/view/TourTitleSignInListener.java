package com.ebay.kr.auction.view;

import com.ebay.kr.auction.signin.SignInCallback;

/**
 * The tour category title's sign-in: once signed in, "my trips" opens.
 */
public class TourTitleSignInListener implements SignInCallback {
    private final TourCategoryDetailTitleView view;

    public TourTitleSignInListener(TourCategoryDetailTitleView view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        TourCategoryDetailTitleView.openMyTourList(view);
    }

    @Override
    public void onFail() {
    }
}
