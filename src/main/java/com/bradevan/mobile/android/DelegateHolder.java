/*
 * Holds one ProcessFinishListener, null until a caller assigns it.
 */
package com.bradevan.mobile.android;

public class DelegateHolder {
	public ProcessFinishListener delegate = null;
}
