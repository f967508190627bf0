package com.ebay.kr.auction.main.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import melritix.MelriTixHub;

/**
 * A member who signs in sees the tab again with their own favourites: the tab loads anew.
 */
public class LoginSuccessObserver implements Function2<MelriTixHub.MelriTix, String, Unit> {
    private final DepartmentStoreFragment fragment;

    public LoginSuccessObserver(DepartmentStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MelriTixHub.MelriTix event, String message) {
        fragment.onRefresh();
        return Unit.INSTANCE;
    }
}
