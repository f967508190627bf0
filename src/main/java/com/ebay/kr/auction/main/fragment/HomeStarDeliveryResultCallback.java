/*
 * Handles the result of an activity launched from HomeStarDeliveryFragment. When the activity
 * returns RESULT_OK with the CLOSE_AND_REFRESH extra set, it saves the list's scroll position and
 * then forces the view model to refresh.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.databinding.RefreshListBinding3;

public final class HomeStarDeliveryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeStarDeliveryFragment fragment;

    public HomeStarDeliveryResultCallback(HomeStarDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeStarDeliveryFragment.Companion companion = HomeStarDeliveryFragment.Companion;
        // -1 is Activity.RESULT_OK. A cancelled result or any other code leaves the fragment
        // unchanged.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A missing Intent or a missing extra counts as false, so no refresh happens.
            if (data != null ? data.getBooleanExtra("CLOSE_AND_REFRESH", false) : false) {
                HomeStarDeliveryFragment fragment = this.fragment;
                fragment.getClass();
                SaveScrollPositionAction saveScrollPosition = new SaveScrollPositionAction(fragment);
                RefreshListBinding3 binding = fragment.getBinding();
                // The scroll position is saved only while a binding exists, but the refresh below
                // runs either way.
                if (binding != null) {
                    saveScrollPosition.invoke(binding);
                }
                fragment.getViewModel().refresh(true);
            }
        }
    }
}
