package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;

import com.bradevan.mobile.android.info.NetworkInfoResult;

import java.io.IOException;

/**
 * Receives the result a task gathered when it finishes.
 */
public interface ProcessFinishListener {
	public abstract void onFinish(NetworkInfoResult result) throws IOException,NameNotFoundException ;
}
