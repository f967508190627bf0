package com.ebay.kr.auction;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;
import android.webkit.ValueCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test host only. Android's CookieManager may be used from any thread; Robolectric's keeps its
 * cookies in a plain list, so a request thread reading the API cookies while the main thread sets
 * one threw ConcurrentModificationException and the request failed. This one takes a lock around
 * each call. Registered in robolectric.properties.
 */
@Implements(CookieManager.class)
public class SynchronizedCookieManagerShadow {
	private static SynchronizedCookieManager instance;

	@Implementation
	protected static synchronized CookieManager getInstance() {
		if (instance == null) instance = new SynchronizedCookieManager();
		return instance;
	}

	@Resetter
	public static synchronized void reset() {
		instance = null;
	}

	static class SynchronizedCookieManager extends RoboCookieManager {
		@Override public synchronized void setCookie(String url, String value) { super.setCookie(url, value); }
		@Override public synchronized void setCookie(String url, String value, ValueCallback<Boolean> callback) { super.setCookie(url, value, callback); }
		@Override public synchronized String getCookie(String url) { return super.getCookie(url); }
		@Override public synchronized void removeAllCookies(ValueCallback<Boolean> callback) { super.removeAllCookies(callback); }
		@Override public synchronized void removeSessionCookies(ValueCallback<Boolean> callback) { super.removeSessionCookies(callback); }
		@Override public synchronized void removeAllCookie() { super.removeAllCookie(); }
		@Override public synchronized void removeExpiredCookie() { super.removeExpiredCookie(); }
		@Override public synchronized void removeSessionCookie() { super.removeSessionCookie(); }
		@Override public synchronized boolean hasCookies() { return super.hasCookies(); }
	}
}
