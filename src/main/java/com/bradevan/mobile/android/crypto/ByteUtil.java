/*
 * Byte helpers: two-digit lowercase hex for one byte, nibble packing into at most twelve bytes,
 * prefix copying, and hex-string parsing that AesGcmCipher uses to build its key.
 */
package com.bradevan.mobile.android.crypto;

import android.util.Log;

public final class ByteUtil
{
  
  public static String toHex(byte b)
  {
    // Masking yields 0 to 255, and values below 16 get a leading "0": 10 gives "0a", and 200 gives
    // "c8".
    int bb = b & 0xFF;
    String t = "";
   
    if (bb < 16)
    {
      t = "0";
    
    }
    t = t + Long.toString(bb, 16);
   
    if (t.length() == 3)
    {
      t = t.substring(1, 3);
    }

    return t;
  }

  // packs each byte pair into one byte (low nibbles), at most 12 bytes
  public static byte[] compress(byte[] ba)
  {
    byte[] ret = null;
    byte byte1 = 0;
    byte byte2 = 0;
    if (ba.length > 0)
    {
      try
      {
        // Example: 5 input bytes give Math.round(2.5) = 3 output bytes, with the last one holding
        // ba[4] << 4 and a zero low nibble.
        int sLen = (int)Math.round(ba.length / 2.0D);
      
        sLen = 12;
        if (sLen >= (int)Math.round(ba.length / 2.0D))
        {
          sLen = (int)Math.round(ba.length / 2.0D);
        }
       
        ret = new byte[sLen];
        for (int i = 0; (i < ba.length) || (i / 2 < sLen); i += 2)
        {
          byte1 = ba[i];
          byte1 = (byte)(byte1 << 4);
          byte2 = i == ba.length - 1 ? 0 : ba[(i + 1)];
          byte2 = (byte)(byte2 & 0xF);
          byte1 = (byte)(byte1 | byte2);
          byte1 = (byte)(byte1 & 0xFF);
          ret[(i / 2)] = byte1;
        }
       
      }
      catch (Exception e)
      {
        Log.e("ByteUtil", "compress error.", e.fillInStackTrace());
      }
    }
    else
    {
      // Empty input gives a single zero byte, not an empty array.
      ret = new byte[1];
      ret[0] = 0;
    }

    return ret;
  }

  public static byte[] truncate(byte[] ba, int lng)
  {
    // Copies the first lng bytes. An lng larger than ba.length throws
    // ArrayIndexOutOfBoundsException, and a negative lng throws NegativeArraySizeException.
    byte result[] = new byte[lng];

    for (int x = 0; x < lng; x++)
    {
      result[x] = ba[x];
    }
    return result;
  }

  public static byte[] hexToBytes(String s)
  {
    byte data[];
    if (s == null)
    {
      return null;
    }

    int len = s.length();
    // An odd length can't split into pairs, so it throws with the input in the message. Empty
    // input returns an empty array.
    if (len % 2 == 1)
    {
      throw new IllegalArgumentException((new StringBuilder("For input string: \"")).append(s).append("\"").toString());
    }
    data = new byte[len >> 1];
    for (int i = 0; i < data.length; i++)
    {
      int pos = i << 1;
      // Each pair is parsed as a short and then narrowed, so "ff" gives 255, stored as (byte)-1. A
      // non-hex pair throws NumberFormatException.
      int hi = Short.parseShort(s.substring(pos, pos + 2), 16);
      data[i] = (byte)hi;
    }

    return data;
  }
}
