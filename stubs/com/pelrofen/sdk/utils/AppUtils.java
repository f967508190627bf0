// Stand-in for the card-recognition SDK's app helper (com.pelrofen.sdk.utils.AppUtils), which no
// registry serves: it reads the package's signing certificate and returns its MD5 hash in hex.
package com.pelrofen.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class AppUtils {
    private AppUtils() {
    }

    /** Upper-case hex of the first signature's MD5; "" when the package has no readable signature. */
    public static String getSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
