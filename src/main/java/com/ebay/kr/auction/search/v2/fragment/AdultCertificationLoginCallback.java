package com.ebay.kr.auction.search.v2.fragment;

import com.ebay.kr.auction.signin.SignInCallback;

/**
 * After a sign-in asked for by an adult item of the group-item list, goes on to the adult
 * certification page.
 */
public class AdultCertificationLoginCallback implements SignInCallback {

    private final SrpLpNewGroupItemListFragment fragment;

    public AdultCertificationLoginCallback(SrpLpNewGroupItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The list may be gone by the time the sign-in returns.
        if (fragment.isAdded()) {
            SrpLpNewGroupItemListFragment.requestAdultCertification(fragment);
        }
    }

    @Override
    public void onFail() {
    }
}
