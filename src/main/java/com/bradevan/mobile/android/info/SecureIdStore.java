package com.bradevan.mobile.android.info;

import android.content.Context;
import android.util.Log;

import com.bradevan.mobile.android.crypto.AesGcmCipher;
import com.bradevan.mobile.android.crypto.ByteUtil;
import com.bradevan.mobile.android.crypto.HexUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Manages the encrypted device ID file (IPINSIDE_SECURE_GCM) stored in the app's
 * private files directory.
 * <p>
 * The device ID is a UUID encrypted via {@link AesGcmCipher} and stored as hex.
 */
public final class SecureIdStore {
    private static long VERSION = 12908759;

    private static final String LEGACY_FILE_NAME = "IPINSIDE_SECURE";
    private static final String GCM_FILE_NAME = "IPINSIDE_SECURE_GCM";
    private static final String UNUSED_TAG = "I3G-IPInside_Secure";

    /** Hex key salt for the device ID cipher (placeholder value). */
    private static String KEY_SALT = "00000000";

    /** 12-byte zero GCM initialization vector. */
    private static byte[] ZERO_IV = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static String cachedId;

    /**
     * Reads the device ID from the GCM file; if it is missing, migrates the legacy
     * file or creates a new ID file. Returns the decrypted ID.
     */
    public static synchronized String getOrCreateId(Context context) {
        File encryptedFile = new File(context.getFilesDir(), GCM_FILE_NAME);
        File defaultFile = new File(context.getFilesDir(), LEGACY_FILE_NAME);

        try {
            RandomAccessFile in = new RandomAccessFile(encryptedFile, "r");

            byte[] bytes = new byte[(int) in.length()];
            in.readFully(bytes);
            in.close();
            cachedId = new String(bytes);

        } catch (Exception ex) {
            if (ex instanceof FileNotFoundException) {
                // Not Found Encypted File
                encryptedFile.toString();
            } else {
                throw new RuntimeException(ex);
            }
        }

        if (cachedId == null) {
            // 기존 방식의 GUID파일을 읽는다.
            try {
                RandomAccessFile in = new RandomAccessFile(defaultFile, "r");
                byte[] bytes = new byte[(int) in.length()];
                in.readFully(bytes);
                in.close();
                cachedId = new String(bytes);
            } catch (Exception ex) {

                if (ex instanceof FileNotFoundException) {
                    // Not Found File
                    defaultFile.toString();
                } else {
                    throw new RuntimeException(ex);
                }
            }

            if (cachedId != null) {
                // 기존 방식의 GUID파일이 존재하면
                try {
                    if (!encryptedFile.exists()) {
                        writeIdFile(encryptedFile, decryptId(cachedId, "ECB"));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                decryptId(cachedId, "ECB");
                return decryptId(cachedId, "ECB");
            }

            // 기존 방식의 GUID파일이 존재하지 않을 때 NEW GUID파일을 생성하고 Cache에 저장한다.
            try {
                if (!encryptedFile.exists()) {
                    cachedId = writeIdFile(encryptedFile, "");
                    decryptId(cachedId, "GCM");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            decryptId(cachedId, "GCM");
            return decryptId(cachedId, "GCM");
        }

        decryptId(cachedId, "GCM");
        return decryptId(cachedId, "GCM");
    }

    /**
     * Encrypts the given ID, or a new random UUID if it is empty, writes it to the
     * file and returns the encrypted string.
     */
    public static String writeIdFile(File file, String input) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        byte[] bytes;
        String encryptedString;
        String idString = UUID.randomUUID().toString();

        if (input.length() > 0) {
            encryptedString = encryptToHex(input);
        } else {
            encryptedString = encryptToHex(idString);
        }

        bytes = encryptedString.getBytes();
        out.write(bytes);
        out.close();

        return encryptedString;
    }

    /**
     * Encrypts the string and returns it as lower-case hex, or an empty string on error.
     */
    public static String encryptToHex(String decodeStr){
        byte[] result = null;

        AesGcmCipher cipher = new AesGcmCipher();
        cipher.setSaltAndIv(KEY_SALT, ZERO_IV);
        Long.valueOf(cipher.salt, 16).longValue();
        try
        {

            byte[] orgData = ByteUtil.truncate(decodeStr.getBytes(), decodeStr.getBytes().length);
            result = cipher.encrypt(orgData);
        } catch (Exception ex) {
            Log.e("IPInside_Secure", "EncodingAES error", ex.fillInStackTrace());
        }

        if (result == null) {
            return "";
        }

        String data = "";

        int len = result.length;
        for (int i = 0; i < len; i++) {
            if ((result[i] & 0xFF) < 16) {
                data = data + "0" + Integer.toHexString(result[i] & 0xFF);
            } else {
                data = data + Integer.toHexString(result[i] & 0xFF);
            }
        }

        if (data == null) {
            return "";
        }

        return data;
    }

    public static String decryptId(String toDecString, String decodeType) {
        String result = "";

        AesGcmCipher cipher = new AesGcmCipher();
        if (decodeType.equals("GCM")) {
            cipher.setSaltAndIv(KEY_SALT, ZERO_IV);
        } else {
            cipher.salt = KEY_SALT;
        }
        Long.valueOf(cipher.salt, 16).longValue();

        HexUtil.fromHex(toDecString);
        try
        {
            byte[] decData = null;
            if (decodeType.equals("GCM")) {
                decData = cipher.decrypt(HexUtil.fromHex(toDecString));
            }

            result = new String(decData);
        } catch (Exception ex) {
            Log.e("IPInside_Secure", "DecodingAES error", ex.fillInStackTrace());
            result = "";
        }

        return result;
    }
}
