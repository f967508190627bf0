/*
 * Converts between bytes and a 64-symbol text form. encode packs every 3 input bytes into four
 * 6-bit indexes into BASE64_ALPHABET and pads the output to a multiple of four with the value 61.
 * decode strips that padding, maps each character back through DECODE_TABLE and rebuilds 8-bit
 * bytes from groups of four 6-bit values. Both methods throw IllegalArgumentException on empty
 * input.
 */
package com.bradevan.mobile.android.crypto;

public final class Base642
{
  private static byte[] BASE64_ALPHABET;
  private static byte[] DECODE_TABLE;

  /**
   * Builds DECODE_TABLE as the inverse of BASE64_ALPHABET, indexed by character value, so that
   * DECODE_TABLE[BASE64_ALPHABET[i]] == i. Entries not filled stay 0.
   */
  static
  {
  
    byte[] arrayOfByte = { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };
    BASE64_ALPHABET = arrayOfByte;
    DECODE_TABLE = new byte[128];
    int i = 0;
   
    while (i < BASE64_ALPHABET.length)
    {
      DECODE_TABLE[BASE64_ALPHABET[i]] = (byte)i;
      i++;
    }
  }

  public static String encode(byte[] byteArr, int len)
  {
   
    // Only the first len bytes of byteArr are encoded. Each started group of 3 takes 4 output
    // bytes: len 1 gives 4, and len 4 gives 4 * (6 / 3) = 8.
    int olen = 4 * ((2 + len) / 3);
    if (len == 0)
    {
      throw new IllegalArgumentException("Can not encode NULL or empty byte array.");
    }

    byte[] encBytes = new byte[olen];

    int i = 0;
    int j = 0;
    // The loop runs only while three whole bytes remain. For len 4 it handles bytes 0 to 2 and
    // leaves i at 3 for the tail.
    while (i < len - 2)
    {
      encBytes[(j++)] = BASE64_ALPHABET[(0x3F & byteArr[i] >>> 2)];
      int tmp = byteArr[i] << 4 & 0x3F;
      int val1 = 0xF & byteArr[(i + 1)] >>> 4;
      encBytes[(j++)] = BASE64_ALPHABET[0x3F & tmp | val1];
      tmp = byteArr[(i + 1)] << 2 & 0x3F;
      int val2 = 0x3 & byteArr[(i + 2)] >>> 6;
      encBytes[(j++)] = BASE64_ALPHABET[0x3F & tmp | val2];
      encBytes[(j++)] = BASE64_ALPHABET[(0x3F & byteArr[(i + 2)])];
      i += 3;
    }
    // The tail handles one leftover byte as 2 symbols or two leftover bytes as 3 symbols, with the
    // missing low bits filled with zeros.
    if (i < len)
    {
      encBytes[(j++)] = BASE64_ALPHABET[(0x3F & byteArr[i] >>> 2)];
      if (i < len - 1)
      {
        int tmp = byteArr[i] << 4 & 0x3F;
        int val1 = 0xF & byteArr[(i + 1)] >>> 4;
        encBytes[(j++)] = BASE64_ALPHABET[0x3F & tmp | val1];
        tmp = byteArr[(i + 1)] << 2 & 0x3F;
        encBytes[(j++)] = BASE64_ALPHABET[tmp];
      }
      else
      {
        int tmp = byteArr[i] << 4 & 0x3F;
        encBytes[(j++)] = BASE64_ALPHABET[tmp];
      }
    }
    // The remaining 2 or 1 positions are filled with the pad value so the length stays a multiple
    // of four.
    while (j < encBytes.length)
    {
      encBytes[(j++)] = 61;
    }

    return new String(encBytes);
  }

  public static byte[] decode(String paramString)
  {
    if (paramString.length() == 0)
    {
      throw new IllegalArgumentException("Can not decode NULL or empty string.");
    }
    byte[] bData = paramString.getBytes();
    byte[] decBytes = null;
    try
    {
      // skip the trailing '=' padding
      int len;
      for (len = bData.length; bData[(len - 1)] == 61; len--)
      {
      }
      // Each pad removed one byte from the decoded length. For example, 8 characters with two pads
      // give len 6 and olen 6 - 2 = 4, and 4 characters without pads give 4 - 1 = 3.
      int olen = len - bData.length / 4;
      decBytes = new byte[olen];

      int i;
      for (i = 0; i < bData.length; i++)
      {
        // Characters are translated in place. A byte of 128 or more is negative in Java and throws
        // an index exception, which the catch below converts.
        bData[i] = DECODE_TABLE[bData[i]];
      }

      int tmp;
      int val1;
      i = 0;
      int j = 0;
      // Each pass turns four 6-bit values into three bytes. The tests below add one or two final
      // bytes when olen is not a multiple of three.
      while (j < olen - 2)
      {
        tmp = 255 & bData[i] << 2;
        val1 = 0x3 & bData[(i + 1)] >>> 4;
        decBytes[(j++)] = (byte)(tmp | val1);
        tmp = 255 & bData[(i + 1)] << 4;
        val1 = 0xF & bData[(i + 2)] >>> 2;
        decBytes[(j++)] = (byte)(tmp | val1);
        tmp = 255 & bData[(i + 2)] << 6;
        decBytes[(j++)] = (byte)(tmp | 0x3F & bData[(i + 3)]);
        i += 4;
      }
      if (j < olen)
      {
        tmp = 255 & bData[i] << 2;
        val1 = 0x3 & bData[(i + 1)] >>> 4;
        decBytes[j] = (byte)(tmp | val1);
      }
      if (++j < olen)
      {
        tmp = 255 & bData[(i + 1)] << 4;
        val1 = 0xF & bData[(i + 2)] >>> 2;
        decBytes[j] = (byte)(tmp | val1);
      }
    }
    catch (Exception e)
    {
      // Any indexing or array error, including input that is all padding, becomes
      // IllegalArgumentException and keeps the original exception as the cause.
      throw new IllegalArgumentException("Can not decode invalid string.", e);
    }
    return decBytes;
  }
}
