/*
 * Handles the result of an activity launched from ReviewWriteFragment. On success it forwards the
 * "CROP_FILE_PATH" string list from the result Intent to the fragment view model's addImages.
 */
package com.ebay.kr.auction.review.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


public final class ReviewWriteImageResultCallback implements ActivityResultCallback<ActivityResult> {
	public final ReviewWriteFragment fragment;


	public ReviewWriteImageResultCallback(ReviewWriteFragment fragment2) {
		this.fragment = fragment2;
	}


	// Passes the cropped image paths to the view model when the result is OK.
	@Override // androidx.activity.result.ActivityResultCallback
	public final void onActivityResult(ActivityResult result) {
		ActivityResult activityResult = result;
		// -1 is Activity.RESULT_OK. A cancelled result (0) or any other code leaves the view model
		// untouched.
		if (activityResult.getResultCode() == -1) {
			Intent data = activityResult.getData();
			// addImages receives null when the result has no Intent or the Intent lacks the
			// "CROP_FILE_PATH" extra.
			this.fragment.getViewModel().addImages(data != null ? data.getStringArrayListExtra("CROP_FILE_PATH") : null);
		}
	}
}
