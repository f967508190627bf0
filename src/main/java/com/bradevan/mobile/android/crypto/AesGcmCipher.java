/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, no padding and a 128-bit tag. The key is
 * made by appending the instance's hex salt to KEY_MATERIAL and parsing the result as hex, so
 * encrypt and decrypt must see the same salt. Set the salt with setSaltAndIv or generateSalt
 * before either call. The combined hex string must have even length and give 16, 24 or 32 bytes,
 * or key construction or cipher init throws.
 */
package com.bradevan.mobile.android.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher
{
  public static String ALGORITHM = "AES";
  private static String algorithmCopy = "" + ALGORITHM;

  public static String KEY_MATERIAL = "129080590016124768616e67";//default key string

  /**
   * Tag length in bytes. It is multiplied by 8 below because GCMParameterSpec takes the length in
   * bits.
   */
  private static final int TAG_BYTES = 16;
  private static final int GCM_IV_LENGTH = 12;
  public String salt = "";
  public String label = "";
  public byte[] payload = null;
  public byte[] iv = null;

  public final void setSaltAndIv(String newSalt, byte[] byteIv)
  {
    // An empty salt is replaced by a fresh random one. A null salt throws NullPointerException
    // here.
    if(newSalt.length() == 0)
      generateSalt();
    else
      salt = newSalt;

    iv = byteIv;
  }

  public final byte[] encrypt(byte[] pt) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    String text = new String(pt);

    SecretKeySpec secretKeySpec = new SecretKeySpec(ByteUtil.hexToBytes(KEY_MATERIAL + salt), ALGORITHM);
    // the IV is taken from the first key bytes
    byte[] rnd = Arrays.copyOf(secretKeySpec.getEncoded(), GCM_IV_LENGTH);
    String baKey = Arrays.toString(secretKeySpec.getEncoded());

    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(TAG_BYTES * 8, rnd));

    // The output is the ciphertext followed by the 16-byte tag, so it is 16 bytes longer than pt.
    byte[] encrypted = cipher.doFinal(pt);
  
    return encrypted;
  }

  public final void generateSalt()
  {
    long l  = new SecureRandom().nextLong();
    // Long.toString keeps any sign, and substring(2, 10) takes eight characters from index 2. For
    // example, "-3f0a9c12b45e" gives "f0a9c12b", which the loop below turns into "f1a9c12b".
    salt = Long.toString(l, 16).substring(2, 10);
    StringBuffer sb = new StringBuffer();
    
    for (int i = 0; i < salt.length(); i++)
    {
      // Every '0' digit becomes '1', so the salt never contains a zero.
      if (salt.charAt(i) == '0')
      {
        sb.append('1');
      }
      else 
      {
        sb.append(salt.charAt(i));
      }
    }
    salt = sb.toString();
    
    while (salt.length() < 8)
    {
      salt = "1" + salt;
    }
  }
  
  public final byte[] decrypt(byte[] encrypted)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    SecretKeySpec secretKeySpec = new SecretKeySpec(ByteUtil.hexToBytes(KEY_MATERIAL + salt), ALGORITHM);

    byte[] rnd = Arrays.copyOf(secretKeySpec.getEncoded(), GCM_IV_LENGTH);
    String t = Arrays.toString(secretKeySpec.getEncoded());
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(TAG_BYTES * 8, rnd));

    // doFinal checks the tag first. If the key, nonce or data differ from those used at
    // encryption, it throws AEADBadTagException (a BadPaddingException) and returns no plaintext.
    byte[] plainTest = cipher.doFinal(encrypted);

    String response = new String(plainTest);
   
    return plainTest;
  }
}
