package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;

import java.io.IOException;

/**
 * Takes no arguments, so a listener learns only that a task finished.
 */
public interface ProcessFinishListener {
	public abstract void onFinish() throws IOException,NameNotFoundException ;
}
