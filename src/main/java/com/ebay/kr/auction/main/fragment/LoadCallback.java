package com.ebay.kr.auction.main.fragment;

import com.ebay.kr.auction.data.department.DepartmentStoreResultM;

import java.util.function.Consumer;

/**
 * The department-store tab's page as the repository hands it over (null when the call failed);
 * kind 0 is the tab's own load.
 */
public class LoadCallback implements Consumer<DepartmentStoreResultM> {
    private final DepartmentStoreFragment fragment;
    private final int kind;

    public LoadCallback(DepartmentStoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(DepartmentStoreResultM result) {
        if (kind == 0) {
            DepartmentStoreFragment.onDepartmentStoreLoaded(fragment, result);
        }
    }
}
