/*
 * Base activity that carries a transition type across recreation, plays the matching close
 * animation when it finishes, and can require two back presses before leaving. On a first launch
 * the type comes from the intent extra; after recreation it comes from saved state, through the
 * SaveField annotation. Lifecycle events from onStart to onDestroy are forwarded by name to a
 * LifecycleManager that is created in onCreate and cleared on destroy.
 */
package com.ebay.kr.base;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.mage.lifecycle.LifecycleManager;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;

public class BaseFragmentActivity extends FragmentActivity
{
	/**
	 * Saved under the name animationType, and null when the intent had no extra, in which case
	 * finish keeps the system transition.
	 */
	@SaveField(name = "animationType") public String mAnimType;

	/**
	 * 두번 클릭해야 종료되도록. (Default: false)
	 */
	private boolean mUseFinishTwiceBackKey;

	/**
	 * Assigns the flag on the given activity and returns the value that was just assigned.
	 */
	public static boolean setBackKeyPressed(BaseFragmentActivity baseFragmentActivity, boolean backKeyPressed)
	{
		return baseFragmentActivity.mBackKeyPressed = backKeyPressed;
	}

	/**
	 * True after a first back press in double-press mode, so the next back press goes through to
	 * the superclass.
	 */
	private boolean mBackKeyPressed;

	/**
	 * The delayed message 0 is posted on this handler 3000 ms after a first back press.
	 */
	private Handler mFinishTwiceBaccKeyClearHandler;

	private LifecycleManager mLifeCycleManager = null;

	public static final String EXTRA_ANIM_TYPE = "BaseFragmentActivity.ANIM_TYPE";

	public static final String ANIM_TYPE_PUSH = "ANIM_TYPE_PUSH";
	public static final String ANIM_TYPE_POP = "ANIM_TYPE_POP";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null)
		{
			mAnimType = getIntent().getStringExtra(EXTRA_ANIM_TYPE);
		}
		else
		{
			AutoSaveHelper.restoreState(this, savedInstanceState);
		}

		mLifeCycleManager = new LifecycleManager();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		mLifeCycleManager.invokeListeners("onStart");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		mLifeCycleManager.invokeListeners("onResume");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		mLifeCycleManager.invokeListeners("onPause");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		mLifeCycleManager.invokeListeners("onStop");
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		AutoSaveHelper.saveState(this, outState);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (mUseFinishTwiceBackKey)
		{
			if (mFinishTwiceBaccKeyClearHandler != null)
			{
				// Removes the pending message 0 so it is not delivered after the activity is gone.
				mFinishTwiceBaccKeyClearHandler.removeMessages(0);
			}
		}
		mLifeCycleManager.invokeListeners("onDestroy");
		mLifeCycleManager.clear();
	}

	@Override
	public void finish()
	{
		super.finish();
		// PUSH and POP use the same incoming animation and differ only in the outgoing one; any
		// other value, null included, leaves the default transition.
		if (ANIM_TYPE_PUSH.equals(mAnimType))
		{
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
		}
		else if (ANIM_TYPE_POP.equals(mAnimType))
		{
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_pop_out);
		}
	}

	@Override
	public void onBackPressed()
	{
		if (mUseFinishTwiceBackKey)
		{
			// On the first press this shows the notice and consumes the event; a second press
			// while the flag is still true reaches super.onBackPressed.
			if (!mBackKeyPressed)
			{
				mFinishTwiceBaccKeyClearHandler.sendEmptyMessageDelayed(0, 3000);
				mBackKeyPressed = true;
				Toast.makeText(this, "한번더 뒤로가기를 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		super.onBackPressed();
	}
}
