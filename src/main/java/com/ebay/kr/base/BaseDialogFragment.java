/*
 * Base dialog fragment that reports its lifecycle events by name to a LifecycleManager and keeps
 * annotated fields across recreation through AutoSaveHelper. The manager is created in onCreate
 * and notified after each superclass call from onStart to onDestroy. It is cleared right after the
 * onDestroy notice.
 */
package com.ebay.kr.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ebay.kr.mage.lifecycle.LifecycleManager;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;

public abstract class BaseDialogFragment extends DialogFragment
{
	/**
	 * Null until onCreate runs, and every lifecycle callback below assumes it already exists.
	 */
	private LifecycleManager mLifeCycleManager = null;

	private DialogMessageListener mOnFragmentMessageListener;

	public interface DialogMessageListener
	{
	}

	public BaseDialogFragment()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mLifeCycleManager = new LifecycleManager();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// A null bundle means a first creation, so fields keep their defaults and nothing is
		// restored.
		if (savedInstanceState != null)
		{
			AutoSaveHelper.restoreState(this, savedInstanceState);
		}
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
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		mLifeCycleManager.invokeListeners("onDestroy");
		// Cleared only after the onDestroy notice, so listeners still receive that final event.
		mLifeCycleManager.clear();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		AutoSaveHelper.saveState(this, outState);
	}
}
