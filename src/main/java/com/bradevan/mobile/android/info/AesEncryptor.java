package com.bradevan.mobile.android.info;

import android.util.Base64;
import android.util.Log;

import com.bradevan.mobile.android.crypto.AesGcmCipher;
import com.bradevan.mobile.android.crypto.ByteUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {
  private static final int IV_LENGTH = 12;
  private static String keySeed = "00000000";

  private static final String FILE_NAME_V2 = "IPINSIDE_SECURE2";
  private static final String TAG_V2 = "I3G-IPInside_Secure2";
  private static final int BLOCK_SIZE = 16;
  
  private static byte[] iv = {0x00, 0x00, 0x00, 0x00,
                              0x00, 0x00, 0x00, 0x00,
                              0x00, 0x00, 0x00, 0x00, 
                              0x00, 0x00, 0x00, 0x00};
  private static long VERSION = 12908759L;
  private static String sharedKey = null;

  /**
   * Encrypts the given string using AES-CBC with PKCS7 padding.
   * <p>
   * The key is built from {@link AesGcmCipher#KEY_MATERIAL} and the key seed.
   * The IV is sixteen zero bytes. The result is Base64-encoded.
   *
   * @param s the plain-text string to encrypt
   * @return the Base64-encoded encrypted string, or empty string on error
   */
  public static String encryptAes(String s) {
	  
	  AesGcmCipher cipher = new AesGcmCipher();
	  cipher.salt = keySeed;
	  cipher.iv = iv;
	  
      String result = "";
      
      try {
	      String baseStr = AesGcmCipher.KEY_MATERIAL + cipher.salt;
	      byte[] keyKeyBytes = ByteUtil.truncate(baseStr.getBytes(), baseStr.getBytes().length);
	      
	      IvParameterSpec param = new IvParameterSpec(cipher.iv);
		  SecretKeySpec keySpec = new SecretKeySpec(keyKeyBytes, AesGcmCipher.ALGORITHM);
		  
	      Cipher cipher2 = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");

	      cipher2.init(Cipher.ENCRYPT_MODE, keySpec, param);

		  byte[] orgData = cipher2.doFinal(s.getBytes());
		  
	      result = Base64.encodeToString(orgData, Base64.NO_WRAP);
      }
      catch (Exception e) {
          Log.e("IPInside_Secure2", "encrypt4 error", e.fillInStackTrace());
          result = "";
      }

      return result;
  }
}
