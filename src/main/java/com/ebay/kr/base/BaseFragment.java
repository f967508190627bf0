package com.ebay.kr.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ebay.kr.core.lifecycle.manager.LifeCycleManager;
import com.ebay.kr.core.state.MemoryStateManager;

/**
 * Base fragment with the same lifecycle forwarding and state handling as BaseDialogFragment.
 */
public abstract class BaseFragment extends Fragment
{
	private LifeCycleManager mLifeCycleManager = null;

	private FragmentMessageListener mOnFragmentMessageListener;

	/**
	 * Returns null before onCreate, and the released manager after onDestroy.
	 */
	public LifeCycleManager getLifeCycleManager()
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
		// Created in onCreate, so getLifeCycleManager() is null until then.
		mLifeCycleManager = new LifeCycleManager();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null)
		{
			// Restore runs only on recreation, when the saved bundle is not null.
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
		mLifeCycleManager.notifyLifeCycle("onDestroy");
		// Release follows the final notification; no further events are sent after this.
		mLifeCycleManager.release();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		MemoryStateManager.save(this, outState);
	}

	public interface FragmentMessageListener
	{
	}
}
