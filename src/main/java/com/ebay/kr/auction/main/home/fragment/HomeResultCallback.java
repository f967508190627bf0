/*
 * Handles the result of an activity launched from HomeFragment. When the result is RESULT_OK and
 * the returned Intent carries CLOSE_AND_REFRESH set to true, it saves the list's scroll position
 * and then forces a view model refresh.
 */
package com.ebay.kr.auction.main.home.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.databinding.RefreshListBinding3;

public final class HomeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        // -1 is Activity.RESULT_OK. Any other code is ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null ? data.getBooleanExtra("CLOSE_AND_REFRESH", false) : false) {
                HomeFragment fragment = this.fragment;
                fragment.getClass();
                ScrollPositionSaver scrollPositionSaver = new ScrollPositionSaver(fragment);
                ViewBinding binding = fragment.getBinding();
                if (binding != null) {
                    // The binding is cast to RefreshListBinding3, so any other binding type would
                    // throw ClassCastException. The refresh still runs when the binding is null.
                    scrollPositionSaver.invoke((RefreshListBinding3) binding);
                }
                fragment.getViewModel().refresh(true);
            }
        }
    }
}
