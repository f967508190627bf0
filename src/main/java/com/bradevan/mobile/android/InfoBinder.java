/*
 * Serves the I3GService2 remote interface by reading and writing the owning service's shared
 * DeviceInfoManager and its stored context. Setter calls store configuration on the manager that
 * later calls consume: setPackageInfoConfig feeds runi3GGetPackageInfo, and getProtocolString
 * fills serverPath, which getInfoString returns. The identifier getters build strings from
 * DeviceInfo (Wi-Fi MAC, device id, Android ID, Widevine id), usually AES-encrypt them, and in
 * getMDUInfo record in static DeviceInfo fields which sources were used. Most methods catch any
 * Exception, log it and return null.
 */
package com.bradevan.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.bradevan.mobile.android.app.I3GService2;
import com.bradevan.mobile.android.info.AesEncryptor;
import com.bradevan.mobile.android.info.CustomerInfo;
import com.bradevan.mobile.android.info.DeviceInfo;
import com.bradevan.mobile.android.info.DeviceInfoManager;
import com.bradevan.mobile.android.info.ExtraInfo;
import com.bradevan.mobile.android.info.ProtocolDataBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class  InfoBinder extends I3GService2.Stub {

    /**
     * Owning service; every call reads its collectionInfo and context fields, so the service must
     * be initialized before the binder is used.
     */
    final I3GService service;

    public InfoBinder(I3GService i3GService)
    {
        super();
        service = i3GService;
    }

    @Override
    public final String getI3GAndVersion()
    {
        String s = null;
        try {
            // The version string is also written into the manager's extraField; if the manager is
            // null, the assignment throws, the exception is caught and null is returned.
            I3GService.getCollectionInfo(service).extraField = "I3GAnd:1.0.0.0";
            s = "I3GAnd:1.0.0.0";
        } catch(Exception e) {
            Log.e("I3GService", "Version string get error", e.fillInStackTrace());
        }
        return s;
    }

    @Override
    public final void setWasServerInfo(int i, String s, String s1)
    {
        try {
            // Argument order matters: i goes to the port, s to the key and s1 to the host.
            DeviceInfoManager coll = I3GService.getCollectionInfo(service);
            coll.smartSenderKey = s;
            coll.smartSenderPort = i;
            coll.smartSenderHost = s1;
        } catch(Exception e) {
            Log.e("I3GService", "coll WAS info setting error", e.fillInStackTrace());
        }
    }

    @Override
    public final String getWidevineID() {
        String widevineId = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            new DeviceInfo(context);
            // On any exception this returns null rather than the initial "".
            widevineId = DeviceInfo.getWidevineId(context);
        } catch(Exception e) {
            Log.e("I3GService", "getWidevineID error", e.fillInStackTrace());
            widevineId = null;
        }
        return widevineId;
    }

    @Override
    public final String getMDUInfoValCode() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            new DeviceInfo(context);
            s = DeviceInfo.getInfoKey();
        } catch(Exception e) {
            Log.e("I3GService", "getMDUInfoValCode error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final void setCollServerInfo(int i, int j, String s) {
        try {
            // Here i is the port, j the timeout and s the host, which is a different order from
            // setWasServerInfo.
            DeviceInfoManager coll = I3GService.getCollectionInfo(service);
            coll.host = s;
            coll.port = i;
            coll.timeout = j;
        } catch(Exception e) {
            Log.e("I3GService", "coll server info setting error", e.fillInStackTrace());
        }
    }

    @Override
    public final String getItem2(int i) {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            // The mode i is passed straight to getDeviceIdByMode, so its meaning is defined by
            // DeviceInfo.
            s = new DeviceInfo(context).getDeviceIdByMode(i, context);
        } catch(Exception e) {
            Log.e("I3GService", "getItem2 error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final void setPackageInfoConfig(String s, String s1, String s2) {
        try {
            // These three strings are read back by runi3GGetPackageInfo as JSON arrays: resultText
            // as the black list, resultCode as the white list and errorText as the permission
            // list.
            DeviceInfoManager coll = I3GService.getCollectionInfo(service);
            coll.resultText  = s;
            coll.resultCode  = s1;
            coll.errorText   = s2;
        } catch(Exception e) {
            Log.e("I3GService", "package info setting error", e.fillInStackTrace());
        }
    }

    @Override
    public final String getMACHDD() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            DeviceInfo deviceInfo = new DeviceInfo(context);
            new AesEncryptor();
            StringBuilder sb = new StringBuilder();
            sb.append(deviceInfo.ethInfo.getWifiMacInfo());
            sb.append("$");
            // Builds "<MAC info>$<wrapped IMEI>" before encryption.
            sb.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.phoneInfo.getImei()));
            s = AesEncryptor.encryptAes(sb.toString());
        } catch(Exception e) {
            Log.e("I3GService", "getMACHDD error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final String getItem1() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            // Returns the plain MAC from getWifiMac, unencrypted, unlike getMAC.
            s = new DeviceInfo(context).ethInfo.getWifiMac();
        } catch(Exception e) {
            Log.e("I3GService", "getItem1 error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    /**
     * Lists installed packages as JSON under "pkg-json", filtered by the three lists stored
     * through setPackageInfoConfig. A null or empty list string turns that filter off. A list that
     * fails to parse, or any later JSON error, returns a map holding only what putError put there,
     * with no "result" key.
     */
    @Override
    public final Map runi3GGetPackageInfo() {
        HashMap result = new HashMap();
        DeviceInfoManager deviceInfoManager = I3GService.getCollectionInfo(service);
        Context context = service.context;
        new DeviceInfo(context);
        String targetBlackPkg = deviceInfoManager.resultText;
        String targetWhitePkg = deviceInfoManager.resultCode;
        String targetPermission = deviceInfoManager.errorText;
        int length = 0;

        JSONArray jsonArrayTargetBlackPkg = null;
        JSONArray jsonArrayTargetWhitePkg = null;
        JSONArray jsonArrayTargetPermission = null;
        if (targetBlackPkg != null && !targetBlackPkg.equals("")) {
            try {
                jsonArrayTargetBlackPkg = new JSONArray(targetBlackPkg);
            } catch (JSONException exception) {
                DeviceInfo.putError("faild to make targetBlackPkg-jsonArray", (Map) result);
                return result;
            }
        }
        if (targetWhitePkg != null && !targetWhitePkg.equals("")) {
            try {
                jsonArrayTargetWhitePkg = new JSONArray(targetWhitePkg);
            } catch (JSONException exception1) {
                DeviceInfo.putError("faild to make targetWhitePkg-jsonArray", (Map) result);
                return result;
            }
        }
        if (targetPermission != null && !targetPermission.equals("")) {
            try {
                jsonArrayTargetPermission = new JSONArray(targetPermission);
            } catch (JSONException e) {
                Log.i("I3G-DeviceInfo", "JSONException : failed to make targetPermission-jsonArray");
                DeviceInfo.putError("faild to make targetPermission-jsonArray", (Map) result);
                return result;
            }
        }
        // The loop index i is shared between the permission loop and the "unknown" flag value.
        PackageManager packageManager = context.getPackageManager();
        int i;

        JSONArray jsonArray = new JSONArray();
        int curListSize = 0;
        // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions and
        // requestedPermissionsFlags, both used below.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(4096);
        Iterator<PackageInfo> iterator = installedPackages.iterator();

        while (iterator.hasNext()) {
            boolean flagWhite = false;

            PackageInfo packageInfo = iterator.next();
            // packages on the white list are left out
            if (jsonArrayTargetWhitePkg != null) {
                int j = 0;
                try {
                    boolean isTargetPkg = false;
                    // Linear scan; a match on the white list skips the package before any other
                    // check.
                    for (j = 0; ; j++) {
                        if (j >= jsonArrayTargetWhitePkg.length()) {
                            break;
                        }
                        if (jsonArrayTargetWhitePkg.getString(j).equals(packageInfo.packageName)) {
                            isTargetPkg = true;
                            break;
                        }
                    }
                    if (isTargetPkg) {
                        continue;
                    }
                } catch (JSONException exception) {
                    Log.i("I3G-DeviceInfo", (new StringBuilder()).append("JSONException : faild to getString(").append(j).append(") from jsonArrayTargetWhitePkg").toString());
                    DeviceInfo.putError((new StringBuilder()).append("faild to getString(").append(j).append(") from jsonArrayTargetWhitePkg").toString(), (Map) result);
                    return result;
                }
            }
            JSONObject jsonObjectPkgInfo = new JSONObject();

            String installerPackageName = packageManager.getInstallerPackageName(packageInfo.packageName);
            // Packages installed by one of these three installers are always listed and marked
            // unknown=1. Any other installer, including a null installer name, needs an exact
            // match on the black list, and with no black list configured those packages are
            // skipped.
            if (!"com.google.android.packageinstaller".equals(installerPackageName) && !"com.google.android.apps.nbu.files".equals(installerPackageName) && !"android".equals(installerPackageName)) {
                // packages from other installers are listed only when on the black list
                int j = 0;
                if (jsonArrayTargetBlackPkg != null) {
                    try {
                        boolean isTargetPkg = false;
                        for (j = 0; ; j++) {
                            if (j >= jsonArrayTargetBlackPkg.length()) {
                                break;
                            }
                            if (jsonArrayTargetBlackPkg.getString(j).equals(packageInfo.packageName)) {
                                isTargetPkg = true;
                                break;
                            }
                        }
                        if (!isTargetPkg) {
                            continue;
                        }
                    } catch (JSONException exception) {
                        Log.i("I3G-DeviceInfo", (new StringBuilder()).append("JSONException : faild to getString(").append(j).append(") from jsonArrayTargetBlackPkg").toString());
                        DeviceInfo.putError((new StringBuilder()).append("faild to getString(").append(j).append(") from jsonArrayTargetBlackPkg").toString(), (Map) result);
                        return result;
                    }
                } else {
                    continue;
                }
                // curListSize counts listed packages and decides at the end whether "pkg-json" is
                // filled or left empty.
                curListSize++;
            } else {
                curListSize++;
                flagWhite = true;
            }
            ArrayList list2 = new ArrayList();
            // With a permission list configured, a package that requests no permissions is
            // dropped, and the count taken above is undone so it stays equal to the number of
            // entries in jsonArray.
            if (jsonArrayTargetPermission != null) {
                if (packageInfo.requestedPermissions == null) {
                    curListSize--;
                    continue;
                }
                length = packageInfo.requestedPermissions.length;
                // keep the granted permissions that are on the target list
                for (i = 0; i < length; i++) {
                    // Flag bit 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED, so only granted
                    // permissions are matched. A permission that appears twice in the target list
                    // is added twice.
                    if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                        int j = 0;
                        try {
                            for (j = 0; j < jsonArrayTargetPermission.length(); j++) {
                                if (jsonArrayTargetPermission.getString(j).equals(packageInfo.requestedPermissions[i])) {
                                    list2.add(jsonArrayTargetPermission.getString(j));
                                }
                            }
                        } catch (JSONException exception) {
                            Log.i("I3G-DeviceInfo", (new StringBuilder()).append("JSONException : faild to getString(").append(j).append(") from jsonArrayTargetPermission").toString());
                            DeviceInfo.putError((new StringBuilder()).append("faild to getString(").append(j).append(") from jsonArrayTargetPermission").toString(), (Map) result);
                            return result;
                        }
                    }
                }
            }
            try {
                jsonObjectPkgInfo.put("pkgId", packageInfo.packageName);
                // For example, a package installed by "android" gets unknown=1, and a black-listed
                // package from another installer gets unknown=0.
                if (flagWhite) {
                    i = 1;
                } else {
                    i = 0;
                }
                jsonObjectPkgInfo.put("unknown", i);
                JSONArray jsonArray1 = new JSONArray(list2);
                // Without a permission list, list2 stays empty and "permission" is written as [].
                jsonObjectPkgInfo.put("permission", jsonArray1);
            } catch (JSONException exception) {
                Log.i("I3G-DeviceInfo", "JSONException : faild to jsonObjPkgInfo.put()");
                DeviceInfo.putError("JSONException : faild to jsonObjPkgInfo.put()", (Map) result);
                return result;
            }
            jsonArray.put(jsonObjectPkgInfo);
        }
        // For example, one matched package yields
        // {"pkg":[{"pkgId":"a.b","unknown":0,"permission":["x"]}]}; with no matches "pkg-json" is
        // "". Both cases report result "success" and an empty error.
        if (curListSize > 0) {
            JSONObject jsonObjectRoot = new JSONObject();
            try {
                jsonObjectRoot.put("pkg", jsonArray);
            } catch (JSONException exception) {
                Log.i("I3G-DeviceInfo", "JSONException : faild to jsonObjRoot.put()");
                DeviceInfo.putError("faild to jsonObjRoot.put()", (Map) result);
                return result;
            }
            result.put("pkg-json", jsonObjectRoot.toString());
        } else {
            result.put("pkg-json", "");
        }
        result.put("result", "success");
        result.put("error", "");

        return result;
    }

    @Override
    public final Map runi3GGetEXData(boolean flag) {
        HashMap map = new HashMap();
        // The manager fills the map directly; flag is passed through unchanged and nothing is
        // caught here.
        I3GService.getCollectionInfo(service).getExData(service.context, map, flag);
        return map;
    }

    @Override
    public final String getInfoString() {
        String serverPath = "";
        try {
            // serverPath is set by getProtocolString to the device id, so this returns whatever
            // the last such call stored.
            serverPath = I3GService.getCollectionInfo(service).serverPath;
        } catch(Exception e) {
            Log.e("I3GService", "info string get error.", e.fillInStackTrace());
            serverPath = null;
        }
        return serverPath;
    }

    /**
     * j selects the identifier recipe, and i is used only by the default branch. Each recipe also
     * records one-letter source tags in DeviceInfo.modelInfo and idSource, and for 121 in
     * extraInfo1 and extraInfo2, for callers to read afterwards.
     */
    @Override
    public final String getMDUInfo(int i, int j)
    {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            Log.i("I3G-DeviceInfoMgr", "getMDUInfo start");
            DeviceInfo deviceInfo = new DeviceInfo(context);
            // The static tags are cleared first so tags from a previous call do not carry over
            // into this result.
            DeviceInfo.modelInfo = "";
            DeviceInfo.idSource = "";
            DeviceInfo.extraInfo1 = "";
            DeviceInfo.extraInfo2 = "";
            new AesEncryptor();
            switch(j)
            {
                case 11:
                    // Mode 11 returns "" when no MAC info exists, with no tag set.
                    if (!deviceInfo.ethInfo.getWifiMacInfo().equals(""))
                    {
                        String s2 = deviceInfo.ethInfo.getWifiMacInfo();
                        s = AesEncryptor.encryptAes(s2);
                        DeviceInfo.modelInfo = "M";
                    }
                    break;
                case 21:
                {
                    StringBuilder sb = new StringBuilder();
                    sb.append(deviceInfo.ethInfo.getWifiMacInfo());
                    sb.append("$");
                    sb.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.getDeviceIdByMode(j, context)));
                    DeviceInfo.modelInfo = "M";
                    s = AesEncryptor.encryptAes(sb.toString());
                    break;
                }
                case 31:
                {
                    // Mode 31 builds its value once and then reuses it from the encrypted file. A
                    // later call reloads only the two-letter tag code, and only when it is exactly
                    // two characters.
                    String s1 = DeviceInfo.readEncryptedFile("I3G_AUTH_31", context);
                    // The stored value is compared with "" by reference (==), not with equals.
                    if (s1 == "")
                    {
                        String s7 = deviceInfo.ethInfo.getWifiMac();
                        // An all-zero, empty or 02-00-00-00-00-00 MAC is replaced by the Android
                        // ID in the form "[<androidId>:1:0:wlan0];" and tagged "A" instead of "M".
                        if (s7.equals("00-00-00-00-00-00") || s7.equals("") || s7.equals("02-00-00-00-00-00"))
                        {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("[");
                            sb2.append(DeviceInfo.getAndroidId(context));
                            sb2.append(":1:0:wlan0];");
                            s7 = sb2.toString();
                            DeviceInfo.modelInfo = "A";
                        } else
                        {
                            s7 = deviceInfo.ethInfo.getWifiMacInfo();
                            DeviceInfo.modelInfo = "M";
                        }
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(s7);
                        sb6.append("$");
                        sb6.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.getDeviceIdByMode(j, context)));
                        s1 = sb6.toString();
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_31", s1);
                        // The tag code is modelInfo followed by idSource, for example "M" plus
                        // whatever getDeviceIdByMode left in idSource.
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_CODE_31", (new StringBuilder()).append(DeviceInfo.modelInfo).append(DeviceInfo.idSource).toString());
                    } else
                    {
                        String s11 = DeviceInfo.readEncryptedFile("I3G_AUTH_CODE_31", context);
                        if (s11.length() == 2)
                        {
                            DeviceInfo.modelInfo = s11.substring(0, 1);
                            DeviceInfo.idSource = s11.substring(1);
                        }
                    }
                    s = AesEncryptor.encryptAes(s1);
                    break;
                }
                case 41:
                {
                    String s1;
                    // On API 28 or lower, mode 41 rebuilds the value every time from the MAC and
                    // the mode-21 device id and overwrites both files. Above API 28 it reuses the
                    // stored value or builds one from the Android ID and the Widevine id, tagged
                    // "A" and "W".
                    if (Build.VERSION.SDK_INT <= 28)
                    {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(deviceInfo.ethInfo.getWifiMacInfo());
                        sb3.append("$");
                        sb3.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.getDeviceIdByMode(21, context)));
                        s1 = sb3.toString();
                        DeviceInfo.modelInfo = "M";
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_41", s1);
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_CODE_41", (new StringBuilder()).append(DeviceInfo.modelInfo).append(DeviceInfo.idSource).toString());
                    } else
                    {
                        s1 = DeviceInfo.readEncryptedFile("I3G_AUTH_41", context);
                        if (s1 == "")
                        {
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("[");
                            sb4.append(DeviceInfo.getAndroidId(context));
                            sb4.append(":1:0:wlan0];");
                            s1 = sb4.toString();
                            DeviceInfo.modelInfo = "A";
                            StringBuilder sb7 = new StringBuilder();
                            sb7.append(s1);
                            sb7.append("$");
                            sb7.append(ProtocolDataBuilder.wrapBrackets(DeviceInfo.getWidevineId(context)));
                            s1 = sb7.toString();
                            DeviceInfo.idSource = "W";
                            DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_41", s1);
                            DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_CODE_41", (new StringBuilder()).append(DeviceInfo.modelInfo).append(DeviceInfo.idSource).toString());
                        } else
                        {
                            String s12 = DeviceInfo.readEncryptedFile("I3G_AUTH_CODE_41", context);
                            if (s12.length() == 2)
                            {
                                DeviceInfo.modelInfo = s12.substring(0, 1);
                                DeviceInfo.idSource = s12.substring(1);
                            }
                        }
                    }
                    s = AesEncryptor.encryptAes(s1);
                    break;
                }
                case 121:
                {
                    String s1;
                    // Mode 121 appends "#[androidId]#[widevineId]" to a "<MAC info>$<wrapped
                    // IMEI>" prefix, for example "<mac>$<imei>#[id]#[wv]", and always tags M/I
                    // plus A and W.
                    if (Build.VERSION.SDK_INT <= 28)
                    {
                        StringBuilder sb14 = new StringBuilder();
                        sb14.append(deviceInfo.ethInfo.getWifiMacInfo());
                        sb14.append("$");
                        sb14.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.phoneInfo.getImei()));
                        s1 = sb14.toString();
                        DeviceInfo.modelInfo = "M";
                        DeviceInfo.idSource = "I";
                    } else
                    {
                        // Above API 28 the IMEI comes only from the stored I3G_WDATA_IMEI value,
                        // and only when it is longer than one character; otherwise s is still ""
                        // and an empty id is wrapped.
                        String storedImei = DeviceInfo.readEncryptedFile("I3G_WDATA_IMEI", context);
                        if (storedImei.length() > 1)
                            s = storedImei;
                        StringBuilder sb15 = new StringBuilder();
                        sb15.append(deviceInfo.ethInfo.getWifiMacInfo());
                        sb15.append("$");
                        sb15.append(ProtocolDataBuilder.wrapBrackets(s));
                        s1 = sb15.toString();
                        DeviceInfo.modelInfo = "M";
                        DeviceInfo.idSource = "I";
                    }
                    String androidId = DeviceInfo.getAndroidId(context);
                    DeviceInfo.extraInfo1 = "A";
                    String widevineId = DeviceInfo.getWidevineId(context);
                    DeviceInfo.extraInfo2 = "W";
                    StringBuilder sb16 = new StringBuilder();
                    sb16.append(s1);
                    sb16.append("#");
                    sb16.append("[");
                    sb16.append(androidId);
                    sb16.append("]");
                    sb16.append("#");
                    sb16.append("[");
                    sb16.append(widevineId);
                    sb16.append("]");
                    s = AesEncryptor.encryptAes(sb16.toString());
                    break;
                }
                case 410:
                {
                    String s17;
                    if (Build.VERSION.SDK_INT <= 28)
                    {
                        StringBuilder sb12 = new StringBuilder();
                        sb12.append(deviceInfo.ethInfo.getWifiMacInfo());
                        sb12.append("$");
                        sb12.append(ProtocolDataBuilder.wrapBrackets(deviceInfo.getDeviceIdByMode(21, context)));
                        s17 = sb12.toString();
                        DeviceInfo.modelInfo = "M";
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_410", s17);
                        DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_CODE_410", (new StringBuilder()).append(DeviceInfo.modelInfo).append(DeviceInfo.idSource).toString());
                    } else
                    {
                        String code;
                        // Above API 28, mode 410 first reuses its own stored value. Failing that,
                        // it reuses the mode-41 value only when its tag code is "MI". Failing
                        // both, it builds a fresh value from the Widevine id and the Android ID,
                        // tagged "W" then "A", and stores it under the 410 files.
                        s17 = DeviceInfo.readEncryptedFile("I3G_AUTH_410", context);
                        if (s17 == "")
                        {
                            // fall back to the value stored for mode 41
                            code = DeviceInfo.readEncryptedFile("I3G_AUTH_CODE_41", context);
                            if ("MI".equals(code))
                            {
                                s17 = DeviceInfo.readEncryptedFile("I3G_AUTH_41", context);
                            } else
                            {
                                s17 = "";
                                code = "";
                            }
                        } else
                        {
                            code = DeviceInfo.readEncryptedFile("I3G_AUTH_CODE_410", context);
                        }
                        // Reached with s17 either read from a file or set to the literal "" above,
                        // again compared by reference.
                        if (s17 == "")
                        {
                            StringBuilder sb13 = new StringBuilder();
                            sb13.append("[");
                            sb13.append(DeviceInfo.getWidevineId(context));
                            sb13.append(":1:0:wlan0];");
                            s17 = sb13.toString();
                            DeviceInfo.modelInfo = "W";
                            StringBuilder sb18 = new StringBuilder();
                            sb18.append(s17);
                            sb18.append("$");
                            sb18.append(ProtocolDataBuilder.wrapBrackets(DeviceInfo.getAndroidId(context)));
                            s17 = sb18.toString();
                            DeviceInfo.idSource = "A";
                            DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_410", s17);
                            DeviceInfo.writeEncryptedFile(context, "I3G_AUTH_CODE_410", (new StringBuilder()).append(DeviceInfo.modelInfo).append(DeviceInfo.idSource).toString());
                        } else
                        if (code.length() == 2)
                        {
                            DeviceInfo.modelInfo = code.substring(0, 1);
                            DeviceInfo.idSource = code.substring(1);
                        }
                    }
                    s = AesEncryptor.encryptAes(s17);
                    break;
                }
                // Modes 23 and 24 leave s as "", so the method returns an empty string.
                case 23:
                case 24:
                    break;
                default:
                {
                    new ExtraInfo();
                    StringBuilder sb19 = new StringBuilder();
                    // Any other mode returns "[400:<i>:<raw MAC>:<ExtraInfo value>]" encrypted,
                    // tagged "M" and "U".
                    sb19.append("[400:");
                    sb19.append(i);
                    sb19.append(":");
                    sb19.append(deviceInfo.ethInfo.wifi.getMacAddress());
                    sb19.append(":");
                    sb19.append(ExtraInfo.getValue(context));
                    sb19.append("]");
                    s = AesEncryptor.encryptAes(sb19.toString());
                    DeviceInfo.modelInfo = "M";
                    DeviceInfo.idSource = "U";
                    break;
                }
            }

            Log.i("I3G-DeviceInfoMgr", "getMDUInfo end");
        } catch(Exception e) {
            Log.e("I3GService", "getMDUInfo error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final String getMAC() {
        String mac = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            DeviceInfo deviceInfo = new DeviceInfo(context);
            // Returns "" rather than encrypting an empty MAC, which matches mode 11 of getMDUInfo.
            if (deviceInfo.ethInfo.getWifiMacInfo().equals("")) {
                mac = "";
            } else {
                new AesEncryptor();
                String s = deviceInfo.ethInfo.getWifiMacInfo();
                mac = AesEncryptor.encryptAes(s);
            }
        } catch(Exception e) {
            Log.e("I3GService", "getMAC error", e.fillInStackTrace());
            mac = null;
        }
        return mac;
    }

    @Override
    public final String getMACNormalString() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            s = new DeviceInfo(context).ethInfo.getWifiMac();
        } catch(Exception e) {
            Log.e("I3GService", "getMACNormalString error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final String getProtocolString(int i, final String strAppPackage
            , final String strSendPageName, final String strServiceNo, final String strCertID
            , final String strCookie) {
        String s = null;
        try {
            DeviceInfoManager coll = I3GService.getCollectionInfo(service);
            Context context = service.context;
            DeviceInfo deviceInfo = new DeviceInfo(context);
            String s1 = null;
            try {
                // Only digits and dots are kept from the version name, for example "2.1.0-beta"
                // becomes "2.1.0". If the package is missing, s1 stays null and is passed on as
                // null.
                s1 = context.getPackageManager().getPackageInfo(strAppPackage, 64).versionName.replaceAll("[^0-9.]", "");
            } catch(PackageManager.NameNotFoundException exception) {
                Log.e("ShUtil", "get version error", exception.fillInStackTrace());
            } catch(Exception exception1) {
                Log.e("ShUtil", "get version error", exception1.fillInStackTrace());
            }
            // Each call replaces the customer info on a freshly built DeviceInfo, so nothing is
            // kept from earlier calls.
            if(deviceInfo.customerInfo != null) {
                deviceInfo.customerInfo = null;
            }
            deviceInfo.customerInfo = new CustomerInfo(context, i, s1, strSendPageName, strServiceNo, strCertID, strCookie);
            Log.i("I3G-DeviceInfoMgr", "setCustomerInfo end");
            // The packet level comes from the AgentConfig singleton and selects how encodeProtocol
            // formats the data.
            int j = AgentConfig.getInstance().getLevel();
            Log.i("I3G-DeviceInfoMgr", (new StringBuilder()).append("CollectionInfoManager.getInstance().getPacketVer : ").append(j).toString());
            coll.protocolString = DeviceInfoManager.encodeProtocol(context, deviceInfo, j);
            Log.i("I3G-DeviceInfoMgr", (new StringBuilder()).append("setProtocolString end : ").append(coll.protocolString).toString());
            // serverPath is overwritten here with the device id; this is the value getInfoString
            // returns later.
            coll.serverPath = deviceInfo.phoneInfo.getDeviceId();
            // A null encoding is stored and returned as "", so null from this method means an
            // exception occurred.
            if(coll.protocolString == null)
                coll.protocolString = "";
            s = coll.protocolString;
        } catch(Exception e) {
            Log.e("I3GService", "protocol string get error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final String getRemoteControlInfo() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            new DeviceInfo(context);
            // Unlike the other getters, this one returns "" instead of null after an exception.
            s = DeviceInfo.getDisplayInfo(context);
        } catch(Exception e) {
            Log.e("I3GService", "getRemoteControlInfo error", e.fillInStackTrace());
        }
        return s;
    }

    @Override
    public final String getAndroidID() {
        String s = "";
        try {
            I3GService.getCollectionInfo(service);
            Context context = service.context;
            new DeviceInfo(context);
            s = DeviceInfo.getAndroidId(context);
        } catch(Exception e) {
            Log.e("I3GService", "getAndroidID error", e.fillInStackTrace());
            s = null;
        }
        return s;
    }

    @Override
    public final int runI3GMobile() {
        I3GService i3GService = service;
        int j = 0;

        // Extra data on the service, when present, is copied into the manager's extraParams before
        // sending, so it goes with this send.
        if (i3GService.extraData != null)
        {
            DeviceInfoManager coll = I3GService.getCollectionInfo(service);
            coll.extraParams = service.extraData;
        }
        try {
            // The result is whatever sendInfo returns; any exception gives 0.
            j = I3GService.getCollectionInfo(service).sendInfo(service.context);
        } catch(Exception e_instance) {
            Log.e("I3GService", "Run error.", e_instance.fillInStackTrace());
            j = 0;
        }

        return j;
    }

    /**
     * AsyncTask wrapper around sendInfo that tracks progress in the service's taskCount and
     * taskError. onPreExecute resets the count on the UI thread, doInBackground increments it and
     * sends, and onPostExecute clears the error flag.
     */
    public final class CollectTask extends AsyncTask<Object, Object, Object> {
        InfoBinder owner;

        @Override
        public final Object doInBackground(Object[] params) {
            I3GService i3gservice = owner.service;
            // The increment is read and written without synchronization on the background thread.
            i3gservice.taskCount = i3gservice.taskCount + 1;
            try {
                I3GService.getCollectionInfo(i3gservice).sendInfo(owner.service.context);
            } catch(Exception e) {
                // taskError is set to 1 only on failure and cleared again in onPostExecute once
                // the task finishes.
                owner.service.taskError = 1;
                Log.e("I3GService", "Run error.", e.fillInStackTrace());
            }
            // Because onPreExecute reset the count to 0, a single run returns 1.
            return Integer.valueOf(owner.service.taskCount);
        }

        @Override
        public final void onPostExecute(Object param1) {
            owner.service.taskError = 0;
        }

        @Override
        public final void onPreExecute()
        {
            owner.service.taskCount = 0;
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
        }
    }
}
