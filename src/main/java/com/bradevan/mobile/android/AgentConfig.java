/*
 * A lazily created singleton holding agent settings: level, enabled switch, timeout, script path
 * and a ready flag. getFlag turns an item name into true or false from a mode code and two
 * switches. The setters here only move values one way, such as level to 2, enabled to false or
 * mode to 0.
 */
package com.bradevan.mobile.android;

public class AgentConfig {
	boolean ready;
	
	private int mode;
	private int level;
	private boolean enabled;
	private int timeout;
	private String scriptPath;
	
	private boolean forceWifi;
	private boolean gpsEnabled;
	
	/**
	 * Volatile so the double-checked lock in getInstance never hands out a partly built object.
	 * The public constructor can still make other instances.
	 */
	private static volatile AgentConfig instance;
	public static AgentConfig getInstance() {
		if (instance == null) {
			synchronized (AgentConfig.class) {
				if (instance == null)
					instance = new AgentConfig();
			}
		}
		
		return instance;
	}
	
	/**
	 * mode, forceWifi and gpsEnabled keep their Java defaults of 0 and false; the timeout is 10 *
	 * 1000 = 10000.
	 */
	public AgentConfig() {
		ready = false;

		level = 1;
		enabled = true;
		
		timeout = 10 * 1000;
	}
	
	public final int getLevel() {
		return level;
	}
	
	public final String getScriptPath() {
		return scriptPath;
	}
	
	public final int getTimeout() {
		return timeout;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}

	/**
	 * Items default to true, except ForceWifiMAC and OSVersionSDKLevel, which default to false.
	 * Mode rules come next, then the two switches. Example: with mode 2200, GPSLocation is false
	 * and ForceWifiMAC is true. t must not be null, because t.equals is called below.
	 */
	public final Boolean getFlag(String t) {
		Boolean result = true;
		
		if (("ForceWifiMAC".equals(t))) {
			result = false;
		}
		else if (("OSVersionSDKLevel".equals(t))) {
			result = false;
		}
		
		if (mode == 2300) {
			if ("IMEI".equals(t)) {
				result = false;
			}
			else if ("MACAddress".equals(t)) {
				result = false;
			}
			else if ("OSVersionSDKLevel".equals(t)) {
				result = true;
			}
		}
		else if (mode == 2100) {
			if ("IMEI".equals(t)) {
				result = false;
			}
			else if ("GPSLocation".equals(t)) {
				result = false;
			}
		}
		else if (mode == 2200) {
			if ("GPSLocation".equals(t)) {
				result = false;
			}
		}
		
		if (mode == 8200) {
			if (("ForceWifiMAC".equals(t))) {
				result = true;
			}
		}
		else if (mode == 2200) {
			if("ForceWifiMAC".equals(t)) {			
				result = true;
			}
		}
		else if (mode == 6420) {		
			if("ForceWifiMAC".equals(t)) {			
				result = true;
			}
		}
		
		// Only a GPSLocation value still true reaches gpsEnabled, so a mode that turned it off
		// wins over gpsEnabled.
		if (result && (t.equals("GPSLocation"))) {
			result = gpsEnabled;
		}
		
		if (forceWifi && (t.equals("ForceWifiMAC"))) {
			result = forceWifi;
		}
		
		return result;
	}
	
	public final boolean isReady() {
		return ready;
	}
	
	public final void resetMode() {
		mode = 0;
	}
	
	public final void upgradeLevel() {
		level = 2;
	}
	
	public final void disable() {
		enabled = false;
	}
	
	public final void useDefaultScript() {
		scriptPath = "/androidagent.jsc";
	}
}
