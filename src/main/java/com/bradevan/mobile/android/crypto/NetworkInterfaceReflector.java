/*
 * Looks up a public method by name with a one-element parameter-type array and invokes it on the
 * given interface with one null argument. It returns the result, or null if the lookup or the call
 * throws any exception.
 */
package com.bradevan.mobile.android.crypto;

import java.lang.reflect.Method;
import java.net.NetworkInterface;

public final class NetworkInterfaceReflector
{
  public static Object invokeMethod(NetworkInterface t, String methodName)
  {
    Object result = null;
    Class[] args = new Class[1];
    args[0] = null;

    try
    {
      Method method = t.getClass().getMethod(methodName, args);
      Class retType = method.getReturnType();
      Object obj = method.invoke(t, new Object[]{null});
      
      result = obj;
    }
    catch (Exception e)
    {
    }

    return result;
  }
}
