package com.ebay.kr.auction.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.base.BaseApplication;
import com.google.ads.conversiontracking.R;

import shared.ActivityStateHelper;
import shared.AnimationKey;
import shared.BackPressResetTask2;
import shared.LifecycleLogger;

public class BaseFragmentActivity extends FragmentActivity {
	private LifecycleLogger lifecycleLogger = null;

	@AnimationKey(key = "animationType")
	public String mAnimType;
	@AnimationKey(key = "animationIn")
	public int mAnimIn;
	@AnimationKey(key = "animationOut")
	public int mAnimOut;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			mAnimType = getIntent().getStringExtra("BaseFragmentActivity.ANIM_TYPE");

			if(this instanceof sydaRenAuctionActivity) {
				mAnimType = "ANIM_TYPE_POP";
			}

			if(TextUtils.isEmpty(mAnimType)) {
				mAnimType = "ANIM_TYPE_PUSH_LEFT";
			}

			if ("ANIM_TYPE_PUSH_RIGHT".equals(mAnimType)) {
				mAnimIn = R.id.hybrid;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_PUSH_LEFT".equals(mAnimType)) {
				mAnimIn = R.id.hybrid;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_POP".equals(mAnimType)) {
				mAnimIn = R.id.large_icon_uri;
				mAnimOut = R.id.intent_activity;
			}

			mAnimIn = getIntent().getIntExtra("BaseFragmentActivity.EXTRA_ANIM_IN", mAnimIn);
			mAnimOut = getIntent().getIntExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", mAnimOut);

			overrideTransition(this, mAnimType);

		} else if(isStateRestorable()) {
			ActivityStateHelper.restore(this, savedInstanceState);
		}

		lifecycleLogger = new LifecycleLogger();
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleLogger.log("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleLogger.log("onResume");
	}

	private boolean backPressWarned;

	private boolean exitPending;

	@Override
	public void onBackPressed() {
		if(exitPending && !backPressWarned) {
			// 3초 안에 다시 누르지 않으면 경고 상태를 되돌린다
			BackPressResetTask2 task2 = new BackPressResetTask2(this);
			BaseApplication.getInstance().getHandlerProvider().getUIHandler().postDelayed(task2, 3000L);

			backPressWarned = true;
			exitRequested = false;
			Toast.makeText(this, "한번더 뒤로가기를 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
		} else {
			if(exitPending && backPressWarned) {
				exitRequested = true;
			}
			super.onBackPressed();
		}
	}

	private boolean exitRequested;

	@Override
	public void onPause() {
		super.onPause();
		lifecycleLogger.log("onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		lifecycleLogger.log("onStop");
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ActivityStateHelper.save(this, outState);
	}

	public void setBackPressWarned(boolean backPressWarned) {
		this.backPressWarned = backPressWarned;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(mAnimIn, mAnimOut);
	}

	public void onDestroy() {
		super.onDestroy();
		lifecycleLogger.log("onDestroy");
		this.lifecycleLogger.release();
	}

	public LifecycleLogger getLifecycleLogger() {
		return lifecycleLogger;
	}

	protected boolean isStateRestorable() {
		return true;
	}


	protected void armBackExit() {
		this.exitPending = true;
	}

	public static Intent putAnimTypeExtra(Intent intent, String animType) {
		intent.putExtra("BaseFragmentActivity.ANIM_TYPE", animType);
		if ("ANIM_TYPE_PUSH_RIGHT".equals(animType)) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.id.hybrid);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", 2130968596);
		} else if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.id.hybrid);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", 2130968596);
		} else if ("ANIM_TYPE_POP".equals(animType)) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.id.large_icon_uri);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.id.intent_activity);
		}
		return intent;
	}

	public static void overrideTransition(Context context, String animType) {
		if (context instanceof Activity) {
			if ("ANIM_TYPE_PUSH_RIGHT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968601, 2130968602);
			} else if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968599, 2130968600);
			} else if ("ANIM_TYPE_POP".equals(animType)) {
				((Activity) context).overridePendingTransition(R.id.satellite, R.id.terrain);
			} else {
				((Activity) context).overridePendingTransition(0, 0);
			}
		}
	}

	public void applyAnimType(Context context, String animType) {
		if (context instanceof Activity) {
			mAnimType = animType;
			if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968599, 2130968602);
				mAnimIn = R.id.hybrid;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_PUSH_RIGHT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968601, 2130968600);
				mAnimIn = R.id.hybrid;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_POP".equals(animType)) {
				((Activity) context).overridePendingTransition(R.id.satellite, R.id.terrain);
				mAnimIn = R.id.large_icon_uri;
				mAnimOut = R.id.intent_activity;
			} else {
				((Activity) context).overridePendingTransition(0, 0);
				mAnimIn = R.id.text2;
				mAnimOut = R.id.icon_uri;
			}
		}
	}
}
