/*
 * A process-wide key/value map behind a double-checked singleton. NatIpTask reads it through
 * hasWasUrl.
 */
package com.bradevan.mobile.android;

import java.util.HashMap;

public class SettingsStore {
	private HashMap<String, Object> settings = new HashMap<String, Object>();
	
	private static volatile SettingsStore instance;
	public static SettingsStore getInstance() {
		if (instance == null) {
			synchronized (SettingsStore.class) {
				if (instance == null)
					instance = new SettingsStore();
			}
		}
		
		return instance;
	}
	
	public SettingsStore () {
	}

	/**
	 * True whenever the WASUrl key exists, even if its stored value is null.
	 */
	public final Boolean hasWasUrl() {
		boolean result = false;
		if (settings.containsKey("WASUrl")) {
			result = true;
		}
		return result;
	}
	
	public final Object get(String k) {
		return settings.get(k);
	}

	/**
	 * The value comes first and the key second, the reverse of HashMap.put.
	 */
	public final void put(Object v, String k) {
		settings.put(k, v);
	}
	
	@Override
	public final String toString() {
		return settings.toString();
	}
}
