package com.ebay.kr.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ebay.kr.core.lifecycle.manager.LifeCycleManager;
import com.ebay.kr.core.state.MemoryStateManager;

public abstract class BaseDialogFragment extends DialogFragment
{
	private LifeCycleManager mLifeCycleManager = null;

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
		// The manager exists only from onCreate on; the lifecycle callbacks below depend on it
		// being set.
		mLifeCycleManager = new LifeCycleManager();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// A null bundle means a fresh start, so there is nothing to restore.
		if (savedInstanceState != null)
		{
			MemoryStateManager.restore(this, savedInstanceState);
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		mLifeCycleManager.notifyLifeCycle("onStart");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		mLifeCycleManager.notifyLifeCycle("onResume");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		mLifeCycleManager.notifyLifeCycle("onPause");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		mLifeCycleManager.notifyLifeCycle("onStop");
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
		// Listeners receive onDestroy before release, so they can still react to it.
		mLifeCycleManager.notifyLifeCycle("onDestroy");
		mLifeCycleManager.release();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Pairs with restore in onActivityCreated to carry fields across recreation.
		MemoryStateManager.save(this, outState);
	}
}
