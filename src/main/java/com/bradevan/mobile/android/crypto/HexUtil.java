/*
 * Parses a hex string into bytes and returns null for null or single-character input. An odd
 * trailing character is ignored, since the length is s.length() / 2: "abc" gives the single byte
 * 0xab.
 */
package com.bradevan.mobile.android.crypto;

public final class HexUtil
{
  public static byte[] fromHex(String s)
  {
    byte data[];
    if (s == null)
    {
      return null;
    }

    if (s.length() < 2)
    {
      return null;
    }

    data = new byte[s.length() / 2];
    for (int i = 0; i < data.length; i++)
    {
      int pos = i * 2;
      int ch = Integer.parseInt(s.substring(pos, pos + 2), 16);
      data[i] = (byte)ch;
    }

    return data;
  }

}
