/*
 * Keeps device and user values and writes them onto a PacketWriter as a series of one-byte tags,
 * each followed by its value. fillProtocolData is the main path. It reads each field, caps it at a
 * byte budget or picks it by an AgentConfig flag, and usually writes it only when the result is
 * non-empty. The tag 0x01 device-ID block, the 0x06 OS string and the fixed-width 0x53 version
 * field are always written. Fields without a setter are package-private and are assigned by other
 * classes in this package. Two static helpers, a recursive .der file search and a bracket-frame
 * formatter, do not use instance state.
 */
package com.bradevan.mobile.android.info;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.bradevan.mobile.android.AgentConfig;
import com.bradevan.mobile.android.crypto.ByteUtil;
import com.bradevan.mobile.android.crypto.IpUtil;
import com.bradevan.mobile.android.net.PacketWriter;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the protocol field values and writes them as tagged fields onto a
 * {@link PacketWriter}.
 */
public final class ProtocolDataBuilder {

    private static final String TAG = "I3G-PIM";

    public int retryCount = 3;

    // Protocol fields
    String deviceId;
    /**
     * This is the default that fillProtocolData turns into the eight-byte tag 0x53 field through
     * IpUtil.ipToBytes.
     */
    String protocolVersion = "1.0";
    private String imei;
    private String userId;
    private String appId;
    private String androidVersion;
    String countryCode;
    private String gpsLocation;
    String carrierId;
    private String serialId;
    String deviceName;
    private String gpsCoordinates;
    private String extraInfo;
    /**
     * This is written under tag 0x5C only when it is positive, and only its low eight bits are
     * sent, so 300 goes out as 44.
     */
    int category;

    private Looper looper;

    /**
     * Recursively collects file paths under {@code root} whose path contains
     * "cn" and whose name ends with ".der".
     *
     * @param root the directory to scan
     * @return list of matching file paths
     */
    public static ArrayList collectCertPaths(File root) {
        // A root that is not a directory yields an empty list; matches from nested directories are
        // appended in listing order.
        ArrayList localArrayList = new ArrayList();
        if (!root.isDirectory())
            return localArrayList;

        File[] arrayOfFile = root.listFiles();
        for (int i = 0; i < arrayOfFile.length; ++i) {
            if (arrayOfFile[i].isDirectory())
                localArrayList.addAll(collectCertPaths(arrayOfFile[i]));
            else {
                String path = arrayOfFile[i].getAbsolutePath();
                // The "cn" test is case-insensitive over the whole absolute path, parent folders
                // included, but the ".der" suffix test is case-sensitive. So "/data/CN/a.der"
                // matches and "/data/cn/a.DER" does not.
                if ((path.toLowerCase().indexOf("cn") >= 0)
                        && (arrayOfFile[i].getName().endsWith(".der"))) {
                    localArrayList.add(path);
                }
            }
        }

        return localArrayList;
    }

    /**
     * Wraps a string in [::];-delimited bracket frames.
     *
     * @param s the string to wrap
     * @return the bracket-wrapped string
     */
    public static String wrapBrackets(String s) {
        // For example, "abc" becomes "[abc::];[::];[::];[::];[::];", which is five frames with
        // only the first one carrying the text.
        String res = "[";
        res += s;
        res += "::];";
        res += "[::];";
        res += "[::];";
        res += "[::];";
        res += "[::];";
        return res;
    }

    /**
     * Writes all protocol fields (tag-length-value) onto the given PacketWriter.
     *
     * @param context the Android context for device info lookups
     * @param writer  the PacketWriter to write fields to
     */
    public void fillProtocolData(Context context, PacketWriter writer) {
        try {
            String devId = getDeviceId();
            // Each character is parsed as one decimal digit, so "507" gives {5,0,7}. At the first
            // non-digit the loop stops and the remaining bytes stay zero, so "12a4" gives
            // {1,2,0,0}.
            byte[] srcData = new byte[devId.length()];

            if (devId.length() > 0) {
                int idx = 0;
                for (int i = 0; i < devId.length(); ++i) {
                    idx = i + 1;
                    try {
                        srcData[i] = ((byte) Integer.parseInt(devId.substring(i,
                                idx)));
                    } catch (Exception e) {
                        Log.e("ByteUtil", "ascii 2 int byte array error.",
                                e.fillInStackTrace());
                        break;
                    }
                }
            }
            // The compressed block is written under tag 0x01 even when the device ID is empty, in
            // which case an empty array is compressed.
            byte[] compressed = ByteUtil.compress(srcData);

            writer.writeByte((byte) 0x01);
            writer.appendBytes(compressed, (short) compressed.length);

            String realOID = "";
            // The IMEI is sent under tag 0x03 only when the IMEI flag is set and the stored value
            // is non-empty.
            if (AgentConfig.getInstance().getFlag("IMEI")) {
                realOID = getImei();
            }

            if (realOID.length() > 0) {
                writer.writeByte((byte) 0x03);
                writer.writeString(realOID);
            }

            // A null user ID leaves the value empty, so the tag is skipped. A value over 20 bytes
            // in the platform charset is cut by truncateUtf8, so a byte limit, not a character
            // limit, applies.
            String userId = "";
            if (this.userId == null) {

            } else if (this.userId.getBytes().length > 20) {
                userId = IpUtil.truncateUtf8(this.userId, 20);
            } else {
                userId = this.userId;
            }

            if (userId.length() > 0) {
                writer.writeByte((byte) 0x05);
                writer.writeString(userId);
            }
            // The app ID is sent under tag 0x04 whenever it is non-null and non-empty.
            String appId = "";
            if (this.appId == null) {

            } else {
                int sizeSubStr = 26;

                if (sizeSubStr < this.appId.getBytes().length) {
                    this.appId.substring(0, sizeSubStr);
                }
                appId = this.appId;
            }

            if (appId.length() > 0) {
                writer.writeByte((byte) 0x04);
                writer.writeString(appId);
            }

            String osVersion;
            if (this.androidVersion == null) {
            } else if (this.androidVersion.getBytes().length > 16) {
                osVersion = IpUtil.truncateUtf8(this.androidVersion, 16);
            } else {
                osVersion = this.androidVersion;
            }

            // The flag chooses what tag 0x06 carries: the SDK level, as in "Android30", or the
            // release string, as in "Android11". Either way the text starts with "Android", so
            // this tag is always written.
            if (AgentConfig.getInstance().getFlag("OSVersionSDKLevel")) {
                osVersion = "Android" + Build.VERSION.SDK;
            } else {
                osVersion = "Android" + Build.VERSION.RELEASE;
            }

            if (osVersion.length() > 0) {
                writer.writeByte((byte) 0x06); // OS 버젼
                writer.writeString(osVersion);
            }

            // The country code is capped at 3 bytes, so "KOR" passes unchanged.
            String countryCode = "";
            if (this.countryCode == null) {

            } else if (this.countryCode.getBytes().length > 3) {
                countryCode = IpUtil.truncateUtf8(this.countryCode, 3);
            } else {
                countryCode = this.countryCode;
            }

            if (countryCode.length() > 0) {
                writer.writeByte((byte) 0x07); // 국가코드
                writer.writeString(countryCode);
            }

            // With the GPSLocation flag off, a single space is sent, so tag 0x50 is still present.
            // With the flag on, a null location becomes empty and the tag is skipped.
            String gpsLocation = this.gpsLocation;
            if (AgentConfig.getInstance().getFlag("GPSLocation")) {
                if (gpsLocation == null) {
                    gpsLocation = "";
                }
            } else {
                gpsLocation = " ";
            }
            if (gpsLocation.length() > 0) {
                writer.writeByte((byte) 0x50); // 좌표정보
                writer.writeString(gpsLocation);
            }

            // The carrier ID is sent under tag 0x51 whenever it is non-null and non-empty.
            String carrierId = "";
            if (this.carrierId == null) {

            } else {
                int sizeSubStr = 8;

                if (sizeSubStr < this.carrierId.getBytes().length) {
                    this.carrierId.substring(0, sizeSubStr);
                }
                carrierId = this.carrierId;
            }

            if (carrierId.length() > 0) {
                writer.writeByte((byte) 0x51); // 사업자
                writer.writeString(carrierId);
            }

            // The version is capped at 8 bytes before conversion. Unlike the other fields, tag
            // 0x53 is written even when the version is empty.
            String version = "";
            if (this.protocolVersion == null) {

            } else if (this.protocolVersion.getBytes().length > 8) {
                version = IpUtil.truncateUtf8(this.protocolVersion, 8);
            } else {
                version = this.protocolVersion;
            }

            byte[] bytes = IpUtil.ipToBytes(version);

            writer.writeByte((byte) 0x53); // 버젼 번호
            // The length passed is always 8, giving the fixed width noted beside it, whatever the
            // version string was.
            writer.appendBytes(bytes, (short) 8); // 고정8byte

            if (this.category > 0) {
                writer.writeByte((byte) 0x5C);
                writer.writeByte((byte) (this.category & 0xFF));
            }

            String deviceName = this.deviceName;
            if (deviceName == null) {
                deviceName = "";
            }
            if (deviceName.length() > 0) {
                writer.writeByte((byte) 0x5D); // 디바이스명
                writer.writeString(deviceName);
            }

            String didKey = DeviceInfo
                    .getWidevineId(context);
            if (didKey.length() > 0) {
                writer.writeByte((byte) 0x5E); // 위젭아이디
                writer.writeString(didKey);
            }

            // This starts as a single space, so tag 0x60 is sent when the GPSLocation flag is off;
            // the same rule applies as for tag 0x50, but it reads gpsCoordinates.
            String gpsCoordinates = " ";
            if (AgentConfig.getInstance().getFlag("GPSLocation")) {
                gpsCoordinates = this.gpsCoordinates;
                if (gpsCoordinates == null) {
                    gpsCoordinates = "";
                }
            }

            if (gpsCoordinates.length() > 0) {
                writer.writeByte((byte) 0x60); // 좌표정보
                writer.writeString(gpsCoordinates);
            }

            String extraInfo = "";
            if (this.extraInfo != null) {
                extraInfo = this.extraInfo;
            }
            if (extraInfo.length() > 0) {
                writer.writeByte((byte) 0x69); // 여분의 정보
                writer.writeString(extraInfo);
            }
        } catch (Exception ex) {
            // Any exception stops the remaining fields. Fields already appended to the writer are
            // not removed here, so the writer can hold a partial set.
            android.util.Log.e("ProtocolManager", "Data set error:" + ex.getMessage(), ex.fillInStackTrace());
        }
    }

    /**
     * Stores "Android" followed by up to three leading digit/dot characters of
     * the given version.
     */
    public void setAndroidVersion(String version) {
        // Only the leading run of digits and dots is kept, and at most 3 characters of it.
        // "11.0.1" becomes "Android11.", "9" becomes "Android9" and "Q" becomes "Android".
        String tmp = "";
        int len = 3;
        char[] ver = version.toCharArray();
        for (int i = 0; i < version.length(); i++) {
            if (ver[i] >= '0' && ver[i] <= '9' || ver[i] == '.') {
                tmp += "" + ver[i];
            } else {
                break;
            }
        }
        if (tmp.length() >= len) {
            this.androidVersion = "Android" + tmp.substring(0, len);
        } else {
            this.androidVersion = "Android" + tmp;
        }
    }

    public String getDeviceId() {
        if (deviceId == null) {
            return "";
        } else {
            // The device ID is capped at 23 bytes before fillProtocolData turns it into per-digit
            // bytes.
            int maxlen = 23;
            if (deviceId.getBytes().length > maxlen) {
                return IpUtil.truncateUtf8(deviceId, maxlen);
            } else {
                return deviceId;
            }
        }
    }

    public String getImei() {
        if (imei == null)
            return "";
        else
            return imei;
    }

}
