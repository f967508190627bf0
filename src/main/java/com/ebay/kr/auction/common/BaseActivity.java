/*
 * Plain Activity base whose onResume only defers to the platform.
 */
package com.ebay.kr.auction.common;

import android.app.Activity;

public abstract class BaseActivity extends Activity {

	@Override
	public void onResume() {
		super.onResume();
	}
}
