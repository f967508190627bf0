/*
 * Base fragment that reports lifecycle events by name to its own LifecycleManager, and saves and
 * restores annotated fields with AutoSaveHelper. Other code can reach the manager through
 * getLifeCycleManager to take part in these events. The manager is created in onCreate and cleared
 * after the onDestroy notice.
 */
package com.ebay.kr.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ebay.kr.mage.lifecycle.LifecycleManager;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;

public abstract class BaseFragment extends Fragment
{
	private LifecycleManager mLifeCycleManager = null;

	private FragmentMessageListener mOnFragmentMessageListener;

	/**
	 * Returns null until onCreate has run, so listeners can only be registered on a fragment that
	 * has already been created.
	 */
	public LifecycleManager getLifeCycleManager()
	{
		return mLifeCycleManager;
	}

	public BaseFragment()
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
		if (savedInstanceState != null)
		{
			// Restores only on recreation, and only after the superclass has handled the bundle.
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
		// Notify first, then clear, so the onDestroy notice still reaches the registered
		// listeners.
		mLifeCycleManager.clear();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		AutoSaveHelper.saveState(this, outState);
	}

	public interface FragmentMessageListener
	{
	}
}
