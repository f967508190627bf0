/*
 * Gathers a snapshot of the device's network state and writes it as tagged fields into a
 * PacketWriter. The constructor works out the proxy host and builds a WifiInfoCollector. It then
 * calls collectTelephonyInfo, which fills six EthInterfaceInfo slots from NetworkInfoParser's byte
 * buffer or from the Java NetworkInterface API, sets the flag bits and reads SIM, roaming,
 * airplane-mode and country data. After that, assignInterfaces ties the Wi-Fi MAC and DNS values
 * to one slot. The flags short, the interfaces array and wifi.status are shared across these
 * steps, and writeTo only reads the state they leave behind.
 */
package com.bradevan.mobile.android.info;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bradevan.mobile.android.AgentConfig;
import com.bradevan.mobile.android.SettingsStore;
import com.bradevan.mobile.android.crypto.IpUtil;
import com.bradevan.mobile.android.crypto.NetworkInterfaceReflector;
import com.bradevan.mobile.android.net.PacketWriter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class EthInfoManager {
    /**
     * Count of filled slots: set from the first byte of the parser buffer or from the size of the
     * Java interface list, raised by one when assignInterfaces adds a Wi-Fi slot, and written
     * after tag 8 only when positive.
     */
    private byte interfaceCount;
    private EthInterfaceInfo[] interfaces;
    /**
     * Bit set built by addFlag and the VPN step: 1 proxy, 2 VPN, 4 remote, 8 rooting; it is
     * written as a short under tag 79.
     */
    private short flags;
    private String operatorName;
    private String proxyHost;
    /**
     * Stays null if its constructor throws; the MAC getters below then throw to their caller,
     * while assignInterfaces and writeTo fail inside their own try blocks.
     */
    public WifiInfoCollector wifi;
    private boolean isMobile = false;

    private String roaming;
    private String airplaneMode;
    private String simState;
    private String simOperatorName;
    private String simOperator;
    private String simCountry;
    private String networkOperator;
    private String networkCountry;

    public static final String SU_BIN_PATH = "/system/bin/su";
    public static final String SU_XBIN_PATH = "/system/xbin/su";
    public static final String SUPERUSER_APK_PATH = "/system/app/SuperUser.apk";
    public static final String SU_DATA_PATH = "/data/data/com.noshufou.android.su";
    public static final String ROOT_DIR = "/";

    /**
     * Checked in order by collectTelephonyInfo; the first entry that exists as a regular file sets
     * the rooting flag.
     */
    public String[] rootPaths = {SU_BIN_PATH, SU_XBIN_PATH, SUPERUSER_APK_PATH, SU_DATA_PATH, ROOT_DIR};

    Context context;

    /**
     * Three separate try blocks, so a failure in proxy parsing or Wi-Fi setup does not stop
     * interface collection; proxyHost and wifi are set first because collectTelephonyInfo reads
     * proxyHost and assignInterfaces reads wifi.
     */
    public EthInfoManager(Context context, TelephonyManager telManager, String connectivityInfo) {
        this.context = context;
        try {
            isMobile = "MOBILE".equals(connectivityInfo);
            String proxy = null;
            // Build.VERSION.SDK holds the API level as a string; before Honeycomb the proxy comes
            // from Proxy.getHost, and later from the http.proxyHost system property.
            if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB)
                proxy = Proxy.getHost(context);
            else
                proxy = System.getProperty("http.proxyHost");

            if (proxy != null) {
                if (proxy.indexOf(':') > 0)
                    proxyHost = proxy.split(":")[0];
                else
                    proxyHost = proxy;
            } else {
                // An empty host means no PROXY flag is added in collectTelephonyInfo.
                proxyHost = "";
            }
        } catch (Exception e) {
            Log.e("EthInfoManager", "init error", e.fillInStackTrace());
        }

        try {
            wifi = null;
            wifi = new WifiInfoCollector(context, connectivityInfo);
        } catch (Exception e) {
            Log.e("EthInfoManager", "Wifi init error", e.fillInStackTrace());
            Log.e("EthInfoManager", e.toString());
        }

        try {
            collectTelephonyInfo(telManager);
            assignInterfaces();
        } catch (Exception e) {
            Log.e("EthInfoManager", "eth init error", e.fillInStackTrace());
        }
    }

    /**
     * Returns "[mac:1:0:wlan0];" for a usable Wi-Fi MAC, and "" when the collector reports an
     * empty or all-zero MAC.
     */
    public String getWifiMacInfo() {

        String mac = wifi.getMacAddress();
        String wifiMac = "";
        if (!mac.equals("00-00-00-00-00-00") && !mac.equals("")) {
            wifiMac = "[" + mac + ":" + "1" + ":" + "0" + ":wlan0];";
        }
        return wifiMac;
    }

    /**
     * Replaces the interfaces array, adds to flags without clearing them, and records in
     * SettingsStore under "EthMethod" which source supplied the interface data.
     */
    public void collectTelephonyInfo(TelephonyManager telManager) {

        byte[] info = null;

        operatorName = telManager.getNetworkOperatorName();
        // The PROXY flag depends on proxyHost, which the constructor sets before calling this
        // method.
        String host = (proxyHost == null) ? "" : proxyHost;
        if (host.length() > 0)
            addFlag("PROXY");

        // Six fresh slots with empty names; the later loops and writeTo rely on every slot being
        // non-null.
        interfaces = new EthInterfaceInfo[6];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = new EthInterfaceInfo();

        }
        boolean bRooted = false;
        // When AgentConfig is ready, NetworkInfoParser is asked up to five times until it returns
        // a non-null buffer; otherwise, or when no bytes come back, the Java NetworkInterface path
        // is used.
        if (AgentConfig.getInstance().isReady() == true) {
            int nTryTime = 1;
            SettingsStore.getInstance().put("useNDK", "EthMethod");
            try {
                NetworkInfoParser parser = new NetworkInfoParser();
                for (nTryTime = 1; info == null && nTryTime <= 5; nTryTime++) info = parser.getInfo();

            } catch (Exception e) {
                e.fillInStackTrace();
            }

            if (info != null && info.length > 0) {
                int offset = 1;
                int len = info.length;
                if (len > 0) {
                    try {
                        short tabPos;
                        // Byte 0 is the interface count; one record per interface follows, and the
                        // offset returned by EthInterfaceInfo.parseInterface starts the next
                        // record.
                        interfaceCount = info[0];
                        tabPos = 0;
                        // Stops at the declared count, the end of the buffer or the sixth slot,
                        // whichever comes first; e.g. a count of 8 still fills only six slots,
                        // while interfaceCount stays 8.
                        while (tabPos < interfaceCount && offset < len && tabPos < interfaces.length) {
                            offset = interfaces[tabPos].parseInterface(info, offset);
                            tabPos++;
                        }
                    } catch (Exception e) {
                        Log.e("EthInfoManager", "network info parse error", e.fillInStackTrace());
                    }
                }
            } else {
                SettingsStore.getInstance().put("useNDKFailed.usePureJava", "EthMethod");
                loadNetworkInterfaces();

            }
        } else {
            SettingsStore.getInstance().put("usePureJava", "EthMethod");
            loadNetworkInterfaces();
        }

        // The vpn setting is reset to 0, then set to 1 if any slot name contains "ppp", such as
        // "ppp0".
        SettingsStore.getInstance().put(0, "vpn");
        for (int i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getName().indexOf("ppp") >= 0) {
                SettingsStore.getInstance().put(1, "vpn");
                break;
            }
        }

        // Rooting check
        Runtime.getRuntime();

        File f[] = new File[rootPaths.length];
        for (int i = 0; i < rootPaths.length; i++) f[i] = new File(rootPaths[i]);
        for (int i = 0; i < f.length; i++) {

            // Only paths that exist as regular files count; a directory at one of these paths does
            // not set the flag.
            if (f[i] != null && f[i].exists() == true && f[i].isFile() == true) {
                bRooted = true;
                break;
            }
        }

        if (bRooted == true) {
            addFlag("ROOTING");
        }

        int nVpnState = 0;
        Object dVpnState = SettingsStore.getInstance().get("vpn");
        // Reads back the vpn value stored above; a stored 1 adds 2 to flags, and anything else
        // clears that bit with the mask 0xFD.
        nVpnState = (dVpnState == null) ? 0 : ((Integer) dVpnState).intValue();
        if (nVpnState == 1)
            flags += 2;
        else
            flags &= 0xFD;

        this.roaming = "N";
        if (telManager.isNetworkRoaming()) {
            this.roaming = "Y";
        }

        int state = 0;
        // Reads the Settings.Global airplane-mode value, defaulting to 0 (off) when unset, and
        // stores it as "Y" or "N".
        state = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);

        this.airplaneMode = "N";
        if (state != 0) {
            this.airplaneMode = "Y";
        }

        // The SIM state is kept as the decimal string of the TelephonyManager constant.
        this.simState = String.valueOf(telManager.getSimState());

        String ctryIso = "";
        String opera = "";
        String nopera = "";
        String nCtryIso = "";

        ctryIso = telManager.getSimCountryIso().toUpperCase();
        opera = String.valueOf(telManager.getSimOperator());
        nopera = String.valueOf(telManager.getSimOperatorName());
        this.simOperatorName = nopera;
        this.simOperator = opera;
        this.simCountry = ctryIso;

        // Phone type 2 is CDMA; there the country comes from the home operator numeric, read
        // through SystemProperties.get by reflection, and any reflection failure leaves home null.
        if (telManager.getPhoneType() == 2) {
            String home = null;
            try {
                Class spclass = Class.forName("android.os.SystemProperties");
                Method method = spclass.getMethod("get", new Class[]{String.class});
                home = (String) method.invoke(spclass, new Object[]{"ro.cdma.home.operator.numeric"});
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NullPointerException e) {
            }
            // map the home MCC to a country code
            int mcc = (home == null || home.length() < 3) ? -1 : Integer.parseInt(home.substring(0, 3));
            // The first three digits are the MCC, e.g. "310260" gives 310 and "US"; an unlisted
            // MCC is sent as its digits, e.g. 234 gives "234", and a missing or short value (-1)
            // falls back to the network country ISO.
            switch (mcc) {
                case 310:
                case 311:
                case 312:
                case 316:
                    home = "US";
                    break;
                case 619:
                    home = "SL";
                    break;
                case 247:
                    home = "LV";
                    break;
                case 404:
                case 405:
                case 406:
                    home = "IN";
                    break;
                case 440:
                case 441:
                    home = "JP";
                    break;
                case 455:
                    home = "MO";
                    break;
                case 450:
                    home = "KR";
                    break;
                case 283:
                    home = "AM";
                    break;
                case 414:
                    home = "MM";
                    break;
                case 434:
                    home = "UZ";
                    break;
                case 204:
                    home = "NL";
                    break;
                case 634:
                    home = "SD";
                    break;
                case 255:
                    home = "UA";
                    break;
                case 330:
                    home = "PR";
                    break;
                case 262:
                    home = "DE";
                    break;
                case 460:
                    home = "CN";
                    break;
                case 232:
                    home = "AT";
                    break;
                case -1:
                    home = telManager.getNetworkCountryIso();
                    break;
                default:
                    home = String.valueOf(mcc);
            }

            nCtryIso = home.toUpperCase();
        } else {
            nCtryIso = telManager.getNetworkCountryIso().toUpperCase();
        }
        // The network operator is TelephonyManager's numeric string; networkCountry is upper-cased
        // on both branches.
        nopera = String.valueOf(telManager.getNetworkOperator());
        Log.i("aaa", "systemService.getNetworkCountryIso() : " + telManager.getNetworkCountryIso());
        this.networkOperator = nopera;
        this.networkCountry = nCtryIso;
    }

    /**
     * Emits each field as a tag byte followed by its value, writing string fields only when
     * non-empty; the whole method shares one try block, so an exception stops every field after
     * it.
     */
    public void writeTo(PacketWriter outs) {
        try {
            int i;
            // Tag 8 carries the slot count as one byte and is left out unless the count is
            // positive.
            if (interfaceCount > 0) {
                outs.writeByte((byte) 8);
                outs.writeByte((byte) (interfaceCount & 0xFF));
            }
            // All six slots are visited; EthInterfaceInfo.writeTo skips slots with empty names and
            // uses the index to pick its tags.
            for (i = 0; i < interfaces.length; i++) {
                interfaces[i].writeTo(outs, i);
            }

            String host = (proxyHost == null) ? "" : proxyHost;
            // The proxy IP is written as an int under tag 70 only when IpUtil.parseIpv4 returns
            // non-zero.
            int proxyIp = IpUtil.parseIpv4(host);
            if (proxyIp != 0) {
                outs.writeByte((byte) 70);
                outs.writeInt(proxyIp);
            }

            // The operator name is shortened when its default-charset encoding exceeds 16 bytes,
            // then sent under tag 78 as raw UTF-8 bytes rather than through writeString.
            if (operatorName.getBytes().length > 16) {
                operatorName = IpUtil.truncateTo16(operatorName);
            }

            byte[] opNameBytes = null;
            try {
                opNameBytes = operatorName != null ? operatorName.getBytes("UTF-8") : null;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (opNameBytes != null && opNameBytes.length > 0) {
                outs.writeByte((byte) 78);
                outs.appendBytes(opNameBytes, (short) opNameBytes.length);
            }
            // wifi.status is the slot index that assignInterfaces gave the Wi-Fi interface; the
            // tag 71 field is written only when its low byte reads as 0 to 127.
            byte bWifiStatus = (byte) (wifi.status & 0xFF);
            if (bWifiStatus >= 0) {
                outs.writeByte((byte) 71);
                outs.writeByte(bWifiStatus);

            }

            String ssid = wifi.getSsid();
            if (ssid.length() > 0) {
                outs.writeByte((byte) 72);
                outs.writeString(ssid);
            }

            // The flags are split into two bytes and joined again, so the short written under tag
            // 79 equals flags; e.g. flags 9 gives bytes 9 and 0 and writes 9.
            short tempcombined = flags;
            byte[] flagBuffer = new byte[2];
            flagBuffer[0] = (byte) (tempcombined & 0xFF);
            flagBuffer[1] = (byte) ((tempcombined & 0xFF00) >> 8);
            outs.writeByte((byte) 79);
            outs.writeShort((short) ((flagBuffer[0] & 0xFF) + ((flagBuffer[1] & 0xFF) << 8)));

            // The secondary connectivity type comes from IpUtil and goes out under tag 95.
            String secondaryConnectivity = IpUtil.getNetworkType(context, true);
            if (secondaryConnectivity.length() > 0) {
                outs.writeByte((byte) 95);
                outs.writeString(secondaryConnectivity);
            }

            // Tags 97 to 104 carry roaming, airplane mode, SIM state, SIM operator name, SIM
            // operator, SIM country, network operator and network country, each only when
            // non-empty.
            String tRoaming = (roaming == null) ? "" : roaming;
            if (tRoaming.length() > 0) {
                outs.writeByte((byte) 97);
                outs.writeString(tRoaming);
            }

            String tAirplaMode = (airplaneMode == null) ? "" : airplaneMode;
            if (tAirplaMode.length() > 0) {
                outs.writeByte((byte) 98);
                outs.writeString(tAirplaMode);
            }

            String tSimState = (simState == null) ? "" : simState;
            if (tSimState.length() > 0) {
                outs.writeByte((byte) 99);
                outs.writeString(tSimState);
            }

            // Like the operator name, the SIM operator name goes out as raw UTF-8 bytes, under tag
            // 100, but without the 16-byte shortening.
            String tSimOName = (simOperatorName == null) ? "" : simOperatorName;
            byte[] sOperatorName = null;
            try {
                sOperatorName = tSimOName.getBytes("UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sOperatorName != null && sOperatorName.length > 0) {
                outs.writeByte((byte) 100);
                outs.appendBytes(sOperatorName, (short) sOperatorName.length);
            }

            String tSimOpera = (simOperator == null) ? "" : simOperator;
            if (tSimOpera.length() > 0) {
                outs.writeByte((byte) 101);
                outs.writeString(tSimOpera);
            }

            String tSimCountry = (simCountry == null) ? "" : simCountry;
            if (tSimCountry.length() > 0) {
                outs.writeByte((byte) 102);
                outs.writeString(tSimCountry);
            }

            String tNetworkOpera = (networkOperator == null) ? "" : networkOperator;
            if (tNetworkOpera.length() > 0) {
                outs.writeByte((byte) 103);
                outs.writeString(tNetworkOpera);
            }

            String tNetworkCountry = (networkCountry == null) ? "" : networkCountry;
            if (tNetworkCountry.length() > 0) {
                outs.writeByte((byte) 104);
                outs.writeString(tNetworkCountry);
            }
        } catch (Exception e) {
            Log.e("EthInfoManager", "Data set Error", e.fillInStackTrace());
        }
    }

    /**
     * Applies the same empty or all-zero check as getWifiMacInfo and returns the bare MAC string
     * or "".
     */
    public String getWifiMac() {

        String mac = wifi.getMacAddress();
        if (mac.equals("00-00-00-00-00-00") || mac.equals("")) {
            mac = "";
        }
        return mac;
    }

    /**
     * Builds one map per usable interface, then copies the first six maps into fresh slots,
     * replacing the array contents.
     */
    public void loadNetworkInterfaces() {
        long before = System.currentTimeMillis();
        ArrayList<HashMap<String, Object>> al;
        try {
            HashMap<String, Object> map;
            ArrayList<NetworkInterface> netInterfaces;
            al = new ArrayList<HashMap<String, Object>>();
            netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (int i = 0; i < netInterfaces.size(); i++) {
                NetworkInterface ni = netInterfaces.get(i);
                map = new HashMap<String, Object>();

                Boolean isLoopback = (Boolean) NetworkInterfaceReflector.invokeMethod(ni, "isLoopback");
                // Skips loopback interfaces, found by the name "lo" or by the reflected isLoopback
                // result, and any interface whose name contains "p2p".
                if ((ni.getName().equalsIgnoreCase("lo")) || ((isLoopback != null) && (isLoopback))
                        || (ni.getName().toLowerCase().indexOf("p2p") >= 0)) {
                    continue;
                }
                map.put("name", ni.getName());
                byte[] mac = (byte[]) NetworkInterfaceReflector.invokeMethod(ni, "getHardwareAddress");
                if (mac != null)
                    map.put("mac", mac);

                // An interface with no addresses is dropped entirely, even if it has a MAC.
                ArrayList<InetAddress> addresses = Collections.list(ni.getInetAddresses());
                if (addresses.size() <= 0)
                    continue;
                for (int j = 0; j < addresses.size(); j++) {
                    if (addresses.get(j) instanceof Inet4Address)
                        map.put("inet", IpUtil
                                .ipToInt(addresses.get(j).toString().replaceAll("[^0-9.]", "")));
                }

                al.add(map);
            }

            Log.i("getNetworkInfoFromAPI", (System.currentTimeMillis() - before) + "ms " + al.toString());

            // Counts every kept interface, including any beyond the six slots that are filled.
            interfaceCount = (byte) al.size();
            HashMap<String, Object> t;
            for (int i = 0; i < interfaces.length; i++) {
                EthInterfaceInfo ii = new EthInterfaceInfo();
                if (i < al.size()) {
                    t = al.get(i);
                    ii.setName(t.get("name").toString());
                    if (t.containsKey("mac"))
                        ii.setMac((byte[]) t.get("mac"));
                    if (t.containsKey("inet"))
                        ii.clientIp = (Integer) t.get("inet");

                    // Slots whose names contain wlan0 or eth0 get the DHCP gateway from
                    // WifiManager, but only when ACCESS_WIFI_STATE is granted; other slots keep
                    // gateway 0.
                    if ((ii.getName().indexOf("wlan0") >= 0)
                            || (ii.getName().indexOf("eth0") >= 0)) {

                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {

                            ii.gatewayIp = IpUtil.normalizeIpInt(
                                    ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
                        }
                    }
                }
                // Slots past the list size get empty objects, so every slot stays non-null with an
                // empty name.
                interfaces[i] = ii;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the value for each known name rather than OR-ing it; an unknown name changes nothing.
     */
    public void addFlag(String flag) {

        if ("PROXY".equals(flag))
            flags += 1;

        if ("VPN".equals(flag)) {
            flags += 2;
            Log.e("VPN", "VPN USED!!");
        }

        if ("REMOTE".equals(flag))
            flags += 4;

        if ("ROOTING".equals(flag))
            flags += 8;
    }

    /**
     * Compares each named slot's hyphenated MAC string with wifi.getMacAddress, ignoring case; a
     * match copies the Wi-Fi DNS servers into that slot and stores the slot index in wifi.status.
     */
    public void assignInterfaces() {
        int i;
        int foundCt = 0;

        for (i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getName().length() > 0) {
                interfaces[i].getName();
                interfaces[i].getMacString();
                wifi.getMacAddress();

                if (interfaces[i].getMacString().toUpperCase()
                        .equals(wifi.getMacAddress().toUpperCase())) {
                    interfaces[i].dns1 = wifi.dns1;
                    interfaces[i].dns2 = wifi.dns2;
                    foundCt = 1;
                    wifi.status = (byte) i;
                } else {
                    // Slots named ppp0 that do not match the Wi-Fi MAC also take the Wi-Fi DNS
                    // values.
                    if (interfaces[i].getName().indexOf("ppp0") >= 0) {
                        interfaces[i].dns1 = wifi.dns1;
                        interfaces[i].dns2 = wifi.dns2;
                    }
                }
            }
        }

        // When no slot matches the Wi-Fi MAC, a slot is added at index interfaceCount, but only
        // while interfaceCount is below six.
        if (foundCt == 0 && (interfaceCount < interfaces.length)) {
            // The new slot index is interfaceCount - 1 after the increment, e.g. a count of 3
            // becomes 4 and uses slot 3.
            interfaceCount++;
            // An empty collector interface name defaults to "wlan0".
            String wifiName = (wifi.getInterfaceName().equals("")) ? "wlan0" : wifi
                    .getInterfaceName();
            interfaces[interfaceCount - 1].setName(wifiName);

            byte[] mac = null;
            String mString = wifi.getMacAddress();

            // A null or blank MAC leaves mac null, so setMac keeps whatever MAC the slot already
            // holds.
            if ((mString == null) || (mString.trim().length() == 0)) {
                mac = null;
            } else {
                // Expects the 17-character form with one separator between pairs, such as
                // "AA-BB-CC-DD-EE-FF": hex pairs start at offsets 0, 3, 6, 9, 12 and 15, e.g.
                // "02-1A-…" gives mac[0] = 0x02.
                mac = new byte[6];

                mac[0] = (byte) (Integer.parseInt(mString.substring(0, 2), 16) & 0xFF);
                mac[1] = (byte) (Integer.parseInt(mString.substring(3, 5), 16) & 0xFF);
                mac[2] = (byte) (Integer.parseInt(mString.substring(6, 8), 16) & 0xFF);
                mac[3] = (byte) (Integer.parseInt(mString.substring(9, 11), 16) & 0xFF);
                mac[4] = (byte) (Integer.parseInt(mString.substring(12, 14), 16) & 0xFF);
                mac[5] = (byte) (Integer.parseInt(mString.substring(15), 16) & 0xFF);
            }
            interfaces[interfaceCount - 1].setMac(mac);
            // DNS servers are copied only when wifi.isWifi is true.
            if (wifi.isWifi) {
                interfaces[interfaceCount - 1].dns1 = wifi.dns1;
                interfaces[interfaceCount - 1].dns2 = wifi.dns2;

            }
            // Points wifi.status at the added slot, so writeTo's tag 71 field names it.
            wifi.status = (byte) (interfaceCount - 1);
        }

        for (i = 0; i < interfaces.length; i++) {
            interfaces[i].getName();
            interfaces[i].getMacString();

        }
    }
}
