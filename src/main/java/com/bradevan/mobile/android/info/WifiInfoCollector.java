/*
 * Gathers Wi-Fi connection data in the constructor: the local IP, a MAC address, the gateway and
 * up to two DNS servers. The MAC goes through a chain of fallbacks: the WifiManager API, then a
 * "metainfo" file in the app files directory, then a scan of /sys/class/net for a wireless
 * interface, then /sys/class/net/wlan0/address. hasValidMac decides when to move to the next step.
 * During the lookup, Wi-Fi may be switched on and later back off. A valid MAC is written to
 * metainfo at the end, which gives later runs their file fallback. The getters turn null into an
 * empty string.
 */
package com.bradevan.mobile.android.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.bradevan.mobile.android.AgentConfig;
import com.bradevan.mobile.android.crypto.IpUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WifiInfoCollector {
	boolean isWifi = false;
	private int gateway; // access point IP address
	/**
	 * Stays 0 when the matching system property is absent or cannot be parsed.
	 */
	int dns1;
	int dns2;

	private String ssid;
	private String macAddress;
	private String interfaceName;
	private int ipAddress; // local IP adress

	/**
	 * Holds the label of the last lookup step that ran: "API", "ENCODE FILE" or "WIFI FILE".
	 */
	private String macSource = "";
	private String macSourceDetail = "";
	private byte[] interfaceLine = null;
	byte status;

	public String getSsid() {
		if (this.ssid == null)
			return "";

		// An SSID over 16 bytes is shortened by IpUtil.truncateTo16.
		if (this.ssid.getBytes().length > 16) {
			return IpUtil.truncateTo16(this.ssid);
		}

		return this.ssid;
	}

	public String getMacAddress() {
		if (macAddress == null)
			return "";

		return macAddress.toUpperCase();
	}

	public String getInterfaceName() {
		if (interfaceName == null)
			return "";

		return interfaceName;
	}

	public void setMacAddress(String mac) {
		// Values of 12 characters or fewer are dropped, so a bare "aabbccddeeff" becomes empty.
		// "aa:bb:cc:dd:ee:ff" becomes "aa-bb-cc-dd-ee-ff", which is the dash form that hasValidMac
		// compares against.
		if (mac == null || mac.length() <= 12) {
			macAddress = "";
		} else {
			macAddress = mac.replace(":", "-");
		}
	}

	public boolean hasValidMac() {
		return !getMacAddress().equals("")
				&& !getMacAddress().equals("00-00-00-00-00-00");
	}

	public static void writeToFile(String filePath, String encodeInfo) {
		try {
			File metainfoFile = new File(filePath);

			// If the file already exists, FileOutputStream truncates it, so the file ends up
			// holding only encodeInfo.
			metainfoFile.createNewFile();
			if (metainfoFile.exists()) {
				FileOutputStream metaFileStream = new FileOutputStream(
						metainfoFile);

				metaFileStream.write(encodeInfo.getBytes());
				metaFileStream.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	public static String readFileAsString(String filePath) throws IOException {
		// Every exception, including a missing file, is caught here, so callers get "" instead of
		// the declared IOException.
		try {
			StringBuffer fileData = new StringBuffer(1000);

			BufferedReader reader = new BufferedReader(new FileReader(filePath));
			char[] buf = new char[1024];

			int numRead = 0;
			while ((numRead = reader.read(buf)) != -1) {
				fileData.append(String.valueOf(buf, 0, numRead));
			}
			reader.close();

			return fileData.toString();
		} catch (Exception e) {
			Log.e("I3GWifiInfo", "loadFileAsString Error",
					e.fillInStackTrace());
		}

		return ""; // failed
	}

	public static String readMacFromFile(String filePath) {
		if (filePath == "")
			return "";

		try {
			String fileData = readFileAsString(filePath).toString();
			// Requires six hex pairs joined by one repeated separator, via the back-reference.
			// "aa:bb:cc:dd:ee:ff" passes and "aa:bb-cc:dd:ee:ff" fails. The check runs on a
			// lowercased copy, but the original text is what gets returned.
			String regExpr = "[0-9a-f]{2}([-:])[0-9a-f]{2}(\\1[0-9a-f]{2}){4}$";

			if (!fileData.toLowerCase().matches(regExpr))
				return "";

			return fileData; // SUCCESS
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return ""; // failed
	}

	public WifiInfoCollector(Context context, String networkType) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();

		if (info != null) {
			ipAddress = IpUtil.reverseBytes(info.getIpAddress());

			setMacAddress(info.getMacAddress());
			setMacAddress(info.getMacAddress());
			macSource = "API";

			if (AgentConfig.getInstance().getFlag("ForceWifiMAC")) {
				// The API value is round-tripped through metainfo, so it must also pass
				// readMacFromFile's format check to be kept.
				WifiInfoCollector.writeToFile(
						context.getFilesDir().getPath() + "/metainfo",
						getMacAddress());
				setMacAddress(WifiInfoCollector.readMacFromFile(context
						.getFilesDir().getPath() + "/metainfo"));
			}

			// Fall back to the stored MAC, then to the Wi-Fi interface
			if (!hasValidMac()) {
				// Falls back to a MAC stored by an earlier run.
				setMacAddress(WifiInfoCollector.readMacFromFile(context
						.getFilesDir().getPath() + "/metainfo"));
				macSource = "ENCODE FILE";

				if (!hasValidMac()) {
					boolean _bWifiChangedOnStream = false;

					// Wi-Fi is switched on temporarily so that its MAC can be read
					if (!wifiManager.isWifiEnabled()) {
						wifiManager.setWifiEnabled(true);
						_bWifiChangedOnStream = true;

						// Polls every 100 ms, up to 3000 times (about five minutes), until Wi-Fi
						// reports enabled.
						for (int i = 0; i < 3000; ++i) {
							try {
								Thread.sleep(100L);
							} catch (InterruptedException localInterruptedException) {
							}
							if (!wifiManager.isWifiEnabled())
								continue;
							break;
						}
					}

					info = wifiManager.getConnectionInfo();
					if ((info != null) && (info.getMacAddress() != null)
							&& (info.getMacAddress().length() > 0)) {
						setMacAddress(info.getMacAddress());
					} else {
						String InterfaceName = "failed";
						String mac = "";
						// The first /sys/class/net entry with a "wireless" subdirectory, compared
						// case-insensitively, names the interface, and "break search" leaves both
						// loops at once. If none matches, the "failed" marker remains.
						search:
						for (File outerListElementf : new File("/sys/class/net")
								.listFiles()) {
							if (!outerListElementf.isDirectory())
								continue;
							Log.i("Andorid-Directory:", outerListElementf.getName());

							for (File innerListElementf : new File(
									"/sys/class/net/"
											+ outerListElementf.getName())
									.listFiles()) {
								if ((innerListElementf.isDirectory())
										&& ("WIRELESS".equals(innerListElementf
												.getName().toUpperCase()))) {
									interfaceName = outerListElementf.getName();
									InterfaceName = outerListElementf.getName();
									break search;
								}
							}
						}

						if (!InterfaceName.equalsIgnoreCase("failed")) {
							if (InterfaceName != "") {
								try {
									mac = WifiInfoCollector.readFileAsString(
											InterfaceName).toUpperCase();
									// Seventeen characters is the length of a colon- or
									// dash-separated MAC such as "AA:BB:CC:DD:EE:FF".
									mac = mac.substring(0, 17);
								} catch (IOException e) {
									e.printStackTrace();
									mac = "";
								}
							} else {
								mac = "";
							}
							setMacAddress(mac);
						}
					}

					macSource = "WIFI FILE";

					// This is the last fallback: the wlan0 address file, upper-cased and cut to 17
					// characters.
					if (!hasValidMac()) {
						String mac = "";
						if ("/sys/class/net/wlan0/address" != "") {
							try {
								mac = WifiInfoCollector.readFileAsString(
										"/sys/class/net/wlan0/address")
										.toUpperCase();
								mac = mac.substring(0, 17);
							} catch (IOException e) {
								e.printStackTrace();
								mac = "";
							}
						} else {
							mac = "";
						}
						setMacAddress(mac);
					}
					// Anything still invalid, such as an all-zero address, is cleared to empty.
					if (!hasValidMac()) {
						setMacAddress("");
					}

					// Only Wi-Fi that was switched on above is switched back off, waiting up to
					// 3000 polls of 100 ms for it to report disabled.
					if ((_bWifiChangedOnStream) && (wifiManager.isWifiEnabled())) {
						wifiManager.setWifiEnabled(false);
						for (int j = 0; j < 3000; ++j) {
							try {
								Thread.sleep(100L);
							} catch (InterruptedException localInterruptedException) {
							}
							if (wifiManager.isWifiEnabled())
								continue;
							Log.i("wifi", "wifi DisConneted");
							break;
						}

						ConnectivityManager netMgr = (ConnectivityManager) context
								.getSystemService("connectivity");

						// Network type 0 is ConnectivityManager.TYPE_MOBILE.
						NetworkInfo mobileInfo = netMgr
								.getNetworkInfo(0);

						if (!mobileInfo.isConnected()) {
							for (int j = 0; j < 3000; ++j) {
								try {
									Thread.sleep(100L);
								} catch (InterruptedException localInterruptedException1) {
								}
								if (!mobileInfo.isConnected())
									continue;
								Log.i("3G", "3G Conneted");
								break;
							}
							Log.i("3G", "3G DisConneted");
						}
					}
				}
			}

			// Stores the result so the "ENCODE FILE" fallback can use it next time.
			if (hasValidMac())
				WifiInfoCollector.writeToFile(
						context.getFilesDir().getPath() + "/metainfo",
						getMacAddress());
		}

		DhcpInfo dinfo = wifiManager.getDhcpInfo();

		try {
			// SystemProperties is a hidden platform class, so it is reached by reflection, and its
			// static get is invoked with a null receiver.
			Class SystemProperties = Class.forName("android.os.SystemProperties");
			Method get = SystemProperties.getMethod("get", String.class);
			ArrayList<String> addr = new ArrayList<String>();
			final String[] name = { "net.dns1", "net.dns2" };

			for (int i = 0; i < name.length; i++) {
				String value = (String) get.invoke(null, name[i]);
				// Empty and duplicate values are skipped, so dns2 is only set to a server
				// different from dns1.
				if (value != null && !"".equals(value)) {
					if (!addr.contains(value))
						addr.add(value);
				}
			}

			try {
				// If the first parse fails, dns2 is never attempted; the exception is swallowed
				// and the remaining field stays 0.
				if (addr.size() > 0)
					dns1 = IpUtil.ipToInt(addr.get(0));
				if (addr.size() >= 2)
					dns2 = IpUtil.ipToInt(addr.get(1));
			} catch (Exception e) {
				;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		gateway = IpUtil.reverseBytes(dinfo.gateway);
		// This is true only for the exact, case-sensitive string "WIFI".
		isWifi = "WIFI".equals(networkType);
		status = -1;
	}
}
