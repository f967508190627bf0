/*
 * Derives a device identifier from the MAC address, ANDROID_ID, IMEI, serial number and a
 * name-based UUID built from Build field lengths. The valid parts are joined with '|' in that
 * order, and the method returns the uppercase hex SHA-1 of that string. Each getter catches its
 * own exceptions and returns an empty or null value, and the isValid helpers decide which parts
 * are used, so a missing permission or absent hardware only drops that part. If the joined string
 * is empty or hashing yields nothing, a random UUID without dashes is returned instead, which
 * differs on every call.
 */
package com.pelrofen.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

/**
 * Builds a device id from the combination of
 * mac + ANDROID_ID + IMEI + serial number + a uuid derived from Build fields,
 * hashed with SHA1. If nothing usable is found, a random uuid is returned.
 */
public class DeviceIdUtil {
    private static final String TAG = "DeviceIdUtil";

    //default mac for android 6.0
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private static final String DEFAULT_SN = "unknown";

    private static String getDeviceUUID() {
        try {
            // Each Build field contributes only the last digit of its length, e.g. a BOARD of
            // length 12 appends "2", so the seed is a fixed prefix followed by seven digits and
            // stays the same across calls on one device.
            String seed = "3883756" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 + Build.ID.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
            Log.e(TAG, "Build.BOARD: " + Build.BOARD + "_" + Build.BOARD.length()
                    + "\nBuild.BRAND: " + Build.BRAND + "_" + Build.BRAND.length()
                    + "\nBuild.DEVICE: " + Build.DEVICE + "_" + Build.DEVICE.length()
                    + "\nBuild.HARDWARE: " + Build.HARDWARE + "_" + Build.HARDWARE.length()
                    + "\nBuild.ID: " + Build.ID + "_" + Build.ID.length()
                    + "\nBuild.MODEL: " + Build.MODEL + "_" + Build.MODEL.length()
                    + "\nBuild.PRODUCT: " + Build.PRODUCT + "_" + Build.PRODUCT.length());
            byte[] hashKey = seed.getBytes("UTF-8");
            // nameUUIDFromBytes is deterministic (MD5-based, version 3), so the same seed always
            // yields the same UUID.
            return UUID.nameUUIDFromBytes(hashKey).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if building the seed throws; getDeviceId then leaves out the uuid part.
        return "";
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        String androidId = "";

        try {
            // Settings.Secure.getString may return null; getDeviceId tests the result with
            // TextUtils.isEmpty, which treats null as empty.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    @SuppressLint("MissingPermission")
    private static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // API 26 and higher use getImei, older releases use getDeviceId; any exception, such
            // as a missing phone-state permission, leaves the result empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 返回sn
     * @return
     */
    @SuppressLint("MissingPermission")
    private static String getSerialNumber() {
        String sn = "";
        try {
            // From API 26 the serial comes from Build.getSerial, and an exception it throws leaves
            // sn empty; older releases read Build.SERIAL directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sn = Build.getSerial();
            } else {
                sn = Build.SERIAL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sn;
    }

    /**
     * 返回mac地址
     *
     * @param context
     * @return
     */
    private static String getMacAddress(Context context) {
        String mac = null;

        // The source is chosen by API level: below 23 WifiManager, exactly 23 a shell read of the
        // wlan0 address file, 24 and up the NetworkInterface list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0 以下的获取方式
            mac = getMacFromManager(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //6.0 的获取方式
            mac = getMacFromCommand();
        } else {
            //7.0以上的获取方式
            mac = getMacFromHardware();
        }

        if (!TextUtils.isEmpty(mac)) {
            return mac;
        }

        //default mac
        return "02:00:00:00:00:00";
    }

    @SuppressLint("HardwareIds")
    private static String getMacFromManager(Context context) {
        String mac = "";
        try {
            Context appContext = context.getApplicationContext();
            WifiManager wifi = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                mac = info.getMacAddress();
                if (!TextUtils.isEmpty(mac)) {
                    mac = mac.toUpperCase(Locale.ENGLISH);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "getMacFromManager, mac: " + mac);

        return mac;
    }

    private static String getMacFromCommand() {
        String mac = null;
        try {
            Process process = Runtime.getRuntime().exec("cat/sys/class/net/wlan0/address");
            InputStreamReader isr = new InputStreamReader(process.getInputStream());
            LineNumberReader lnr = new LineNumberReader(isr);
            String temp = lnr.readLine();
            if (!TextUtils.isEmpty(temp)) {
                mac = temp.trim().toUpperCase(Locale.ENGLISH);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Log.e(TAG, "getMacFromCommand, mac: " + mac);

        return mac;
    }

    private static String getMacFromHardware() {
        String mac = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return null;
            }

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Only the interface named wlan0, in any letter case, is used, and the loop stops
                // at the first one that has a hardware address.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    continue;
                }

                StringBuilder res = new StringBuilder();
                for (byte b : macBytes) {
                    // For a Byte argument, %02X prints the unsigned value, so -1 becomes "FF".
                    // Each byte adds a trailing colon, and the last one is removed below, giving
                    // e.g. "AA:BB:CC:DD:EE:FF" for six bytes.
                    res.append(String.format("%02X:", b));
                }

                if (res.length() > 0) {
                    res.deleteCharAt(res.length() - 1);
                }
                mac = res.toString();
                break;
            }

        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        Log.e(TAG, "getMacFromHardware, mac: " + mac);

        return mac;
    }

    private static byte[] getHashByString(String info) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            sha.reset();
            sha.update(info.getBytes("UTF-8"));
            return sha.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty array here turns into an empty hex string, which makes getDeviceId fall back to
        // the random UUID.
        return new byte[0];
    }

    private static String byteArrayToString(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte datum : data) {
            // Masking with 255 maps negative bytes to 0–255, and single hex digits get a leading
            // zero, e.g. 0x0A → "0A", so a 20-byte SHA-1 digest yields 40 characters.
            int v = 255 & datum;
            String h = Integer.toHexString(v);
            if (h.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(h.toUpperCase());
        }
        return stringBuilder.toString();
    }

    private static boolean isValidMac(String mac) {
        return !TextUtils.isEmpty(mac) && !DEFAULT_MAC.equals(mac);
    }

    private static boolean isValidImei(String imei) {
        // Requires digits only, with at least one nonzero digit, so "000000000000000" is rejected
        // while "123" is accepted.
        if (TextUtils.isEmpty(imei) || !imei.matches("^\\d*[1-9]+\\d*$")) {
            return false;
        }

        return true;
    }

    private static boolean isValidSn(String sn) {
        // Rejects empty values and "unknown" in any letter case.
        return !TextUtils.isEmpty(sn) && !DEFAULT_SN.equalsIgnoreCase(sn);
    }

    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();

        String imei = getIMEI(context);
        Log.e(TAG, "getIMEI: imei :" + imei);
        String sn = getSerialNumber();

        Log.e(TAG, "getSerialNumber: serial :" + sn);

        String mac = getMacAddress(context);
        Log.e(TAG, "getMacAddress: mac :" + mac);
        String androidId = getAndroidId(context);
        Log.e(TAG, "getAndroidId: androidid :" + androidId);
        // Dashes are removed, so the uuid part is 32 hex characters.
        String uuid = getDeviceUUID().replace("-", "");
        Log.e(TAG, "uuid: uuid :" + uuid);
        if (isValidMac(mac)) {
            deviceId.append(mac).append("|");
        }

        if (!TextUtils.isEmpty(androidId)) {
            deviceId.append(androidId).append("|");
        }

        if (isValidImei(imei)) {
            deviceId.append(imei).append("|");
        }

        if (isValidSn(sn)) {
            deviceId.append(sn).append("|");
        }

        // The uuid is appended without a trailing separator, so a full string reads
        // mac|androidId|imei|sn|uuid, with invalid parts simply absent.
        if (!TextUtils.isEmpty(uuid)) {
            deviceId.append(uuid);
        }


        Log.e(TAG, "general device id: " + deviceId);

        if (deviceId.length() > 0) {
            byte[] encryptBytes = getHashByString(deviceId.toString());
            String encryptId = byteArrayToString(encryptBytes);
            Log.e(TAG, "encrypt device id: " + encryptId);
            if (!TextUtils.isEmpty(encryptId)) {
                return encryptId;
            }
        }

        //random device id
        return UUID.randomUUID().toString().replace("-", "");
    }
}
