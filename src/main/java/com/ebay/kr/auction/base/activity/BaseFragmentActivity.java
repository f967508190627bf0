/*
 * Chooses an open and close animation pair for the screen from the launching intent. It plays the
 * opening pair on first creation and the closing pair in finish, and keeps the choice across
 * recreation through the @SaveField fields and AutoSaveHelper. Lifecycle callbacks are passed by
 * name to a LifecycleManager that onCreate builds and onDestroy clears, and subclasses that call
 * armBackExit get a two-press back exit.
 */
package com.ebay.kr.auction.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.R;

import com.ebay.kr.mage.base.annotation.AutoSaveHelper;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.lifecycle.LifecycleManager;
import shared.BackPressResetTask2;

public class BaseFragmentActivity extends FragmentActivity {
	/**
	 * Built at the end of onCreate, so it is null before then; onStart and the later callbacks
	 * rely on onCreate having run first.
	 */
	private LifecycleManager lifecycleLogger = null;

	@SaveField(name = "animationType")
	public String mAnimType;
	@SaveField(name = "animationIn")
	public int mAnimIn;
	@SaveField(name = "animationOut")
	public int mAnimOut;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Intent extras are read only on a fresh start; on recreation the saved fields are used
		// instead.
		if (savedInstanceState == null) {
			mAnimType = getIntent().getStringExtra("BaseFragmentActivity.ANIM_TYPE");

			if(((Object) this) instanceof sydaRenAuctionActivity) {
				mAnimType = "ANIM_TYPE_POP";
			}

			// A missing or empty type falls back to push-left; an unknown non-empty type matches
			// no branch below and leaves both ids at 0, unless the extras below supply them.
			if(TextUtils.isEmpty(mAnimType)) {
				mAnimType = "ANIM_TYPE_PUSH_LEFT";
			}

			if ("ANIM_TYPE_PUSH_RIGHT".equals(mAnimType)) {
				mAnimIn = R.anim.anim_push_left_close_enter;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_PUSH_LEFT".equals(mAnimType)) {
				mAnimIn = R.anim.anim_push_left_close_enter;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_POP".equals(mAnimType)) {
				mAnimIn = R.anim.anim_pop_close_enter;
				mAnimOut = R.anim.anim_pop_close_exit;
			}

			// Explicit extras win over the defaults chosen above; putAnimTypeExtra writes these
			// same keys, so an intent built with it carries the same pair.
			mAnimIn = getIntent().getIntExtra("BaseFragmentActivity.EXTRA_ANIM_IN", mAnimIn);
			mAnimOut = getIntent().getIntExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", mAnimOut);

			overrideTransition(this, mAnimType);

		} else if(isStateRestorable()) {
			AutoSaveHelper.restoreState(this, savedInstanceState);
		}

		lifecycleLogger = new LifecycleManager();
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleLogger.invokeListeners("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleLogger.invokeListeners("onResume");
	}

	private boolean backPressWarned;

	private boolean exitPending;

	@Override
	public void onBackPressed() {
		// With exit armed, the first press only warns and posts the reset task on the main looper;
		// a second press while the warning still stands sets exitRequested and lets normal back
		// handling run. Without armBackExit every press takes the default path.
		if(exitPending && !backPressWarned) {
			// 3초 안에 다시 누르지 않으면 경고 상태를 되돌린다
			BackPressResetTask2 task2 = new BackPressResetTask2(this);
			new Handler(Looper.getMainLooper()).postDelayed(task2, 3000L);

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
		lifecycleLogger.invokeListeners("onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		lifecycleLogger.invokeListeners("onStop");
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		AutoSaveHelper.saveState(this, outState);
	}

	public void setBackPressWarned(boolean backPressWarned) {
		this.backPressWarned = backPressWarned;
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the stored closing pair replaces the default exit
		// transition; with both ids 0 no animation plays.
		overridePendingTransition(mAnimIn, mAnimOut);
	}

	public void onDestroy() {
		super.onDestroy();
		// Listeners get onDestroy before clear removes them.
		lifecycleLogger.invokeListeners("onDestroy");
		this.lifecycleLogger.clear();
	}

	public LifecycleManager getLifecycleLogger() {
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
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.anim.anim_push_left_close_enter);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", 2130968596);
		} else if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.anim.anim_push_left_close_enter);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", 2130968596);
		} else if ("ANIM_TYPE_POP".equals(animType)) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.anim.anim_pop_close_enter);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.anim.anim_pop_close_exit);
		}
		return intent;
	}

	/**
	 * Does nothing for a non-Activity context; an unknown or null type plays no animation.
	 */
	public static void overrideTransition(Context context, String animType) {
		if (context instanceof Activity) {
			if ("ANIM_TYPE_PUSH_RIGHT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968601, 2130968602);
			} else if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968599, 2130968600);
			} else if ("ANIM_TYPE_POP".equals(animType)) {
				((Activity) context).overridePendingTransition(R.anim.anim_pop_open_enter, R.anim.anim_pop_open_exit);
			} else {
				((Activity) context).overridePendingTransition(0, 0);
			}
		}
	}

	/**
	 * Unlike overrideTransition, also records the matching closing pair for a later finish, and
	 * only when context is an Activity; an unknown type sets both ids to 0.
	 */
	public void applyAnimType(Context context, String animType) {
		if (context instanceof Activity) {
			mAnimType = animType;
			if ("ANIM_TYPE_PUSH_LEFT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968599, 2130968600);
				mAnimIn = R.anim.anim_push_left_close_enter;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_PUSH_RIGHT".equals(animType)) {
				((Activity) context).overridePendingTransition(2130968601, 2130968602);
				mAnimIn = R.anim.anim_push_left_close_enter;
				mAnimOut = 2130968596;
			} else if ("ANIM_TYPE_POP".equals(animType)) {
				((Activity) context).overridePendingTransition(R.anim.anim_pop_open_enter, R.anim.anim_pop_open_exit);
				mAnimIn = R.anim.anim_pop_close_enter;
				mAnimOut = R.anim.anim_pop_close_exit;
			} else {
				((Activity) context).overridePendingTransition(0, 0);
				mAnimIn = 0;
				mAnimOut = 0;
			}
		}
	}
}
