/*
 * Defines a Binder IPC contract of nineteen calls through which a client reads strings, maps and
 * an int from a service and passes configuration to it. Stub runs on the service side: onTransact
 * checks the interface token, switches on the transaction code, unpacks the arguments, calls the
 * abstract method and writes the result to the reply. Proxy runs on the client side: it writes the
 * token and arguments, calls transact with the same code, rethrows any remote exception and reads
 * the result. For each code, Proxy's write order and Stub's read order must match. DefaultImpl
 * answers every call with null, zero or nothing.
 */
package com.bradevan.mobile.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public abstract interface I3GService2 extends IInterface
{
  /**
   * Interface token at the head of every call parcel. Stub's attachInterface, enforceInterface and
   * interface reply, and every Proxy writeInterfaceToken, use this same string as a literal. All
   * of them must change together, or calls fail the token check.
   */
  public static final String DESCRIPTOR = "com.bradevan.mobile.android.app.II3GService";

  public abstract String getI3GAndVersion()
    throws RemoteException;

  /**
   * Both strings may be null, because they cross with writeString and readString, which carry null
   * through.
   */
  public abstract void setWasServerInfo(int paramInt, String paramString1, String paramString2)
    throws RemoteException;

  public abstract void setCollServerInfo(int paramInt1, int paramInt2, String paramString)
    throws RemoteException;

  /**
   * The result crosses via writeMap and readHashMap, so the client gets a HashMap (or null). Its
   * keys and values must be types a Parcel can write.
   */
  public abstract Map runi3GGetPackageInfo()
    throws RemoteException;

  /**
   * Stub turns the int that Proxy sends back into this flag and treats any nonzero value as true.
   */
  public abstract Map runi3GGetEXData(boolean paramBoolean)
    throws RemoteException;

  public abstract String getInfoString()
    throws RemoteException;

  public abstract String getProtocolString(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws RemoteException;

  public abstract String getAndroidID()
    throws RemoteException;

  /**
   * This is the only call whose reply carries an int, and DefaultImpl returns 0 for it.
   */
  public abstract int runI3GMobile()
    throws RemoteException;

  public abstract String getMAC()
    throws RemoteException;

  public abstract String getMACHDD()
    throws RemoteException;

  public abstract String getMACNormalString()
    throws RemoteException;

  public abstract String getItem1()
    throws RemoteException;

  public abstract String getItem2(int paramInt)
    throws RemoteException;

  public abstract String getMDUInfo(int paramInt1, int paramInt2)
    throws RemoteException;

  public abstract String getWidevineID()
    throws RemoteException;

  public abstract String getMDUInfoValCode()
    throws RemoteException;

  public abstract void setPackageInfoConfig(String paramString1, String paramString2, String paramString3)
    throws RemoteException;

  public abstract String getRemoteControlInfo()
    throws RemoteException;

  /**
   * Service-side base class: a concrete subclass implements the nineteen methods, and onTransact
   * turns each incoming transaction into a call on them.
   */
  public static abstract class Stub extends Binder
    implements I3GService2
  {
    /**
     * Transaction codes shared by the onTransact switch and the Proxy's transact calls. They lie
     * in the range 1 to 16777215, which onTransact token-checks. Changing a number breaks any peer
     * built with the old numbering.
     */
    static final int TRANSACTION_setCollServerInfo = 1;
    static final int TRANSACTION_setWasServerInfo = 2;
    static final int TRANSACTION_runI3GMobile = 3;
    static final int TRANSACTION_runi3GGetEXData = 4;
    static final int TRANSACTION_getProtocolString = 5;
    static final int TRANSACTION_getInfoString = 6;
    static final int TRANSACTION_getI3GAndVersion = 7;
    static final int TRANSACTION_getMAC = 8;
    static final int TRANSACTION_getMACHDD = 9;
    static final int TRANSACTION_getMACNormalString = 10;
    static final int TRANSACTION_getItem1 = 11;
    static final int TRANSACTION_getItem2 = 12;
    static final int TRANSACTION_getMDUInfo = 13;
    static final int TRANSACTION_getAndroidID = 14;
    static final int TRANSACTION_getWidevineID = 15;
    static final int TRANSACTION_getMDUInfoValCode = 16;
    static final int TRANSACTION_setPackageInfoConfig = 17;
    static final int TRANSACTION_runi3GGetPackageInfo = 18;
    static final int TRANSACTION_getRemoteControlInfo = 19;

    /**
     * Registers this object under the descriptor, so a same-process queryLocalInterface for that
     * descriptor returns it directly instead of a proxy.
     */
    public Stub()
    {
      attachInterface(this, "com.bradevan.mobile.android.app.II3GService");
    }

  /**
   * The stub is itself the Binder, so it returns itself.
   */
  @Override
  public final IBinder asBinder() { return this; }

  /**
   * Returns true for each code it serves. No case catches exceptions, so an exception thrown by an
   * implementation method leaves this method before writeNoException is written.
   */
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Codes 1 to 16777215 are the user call range. For them, enforceInterface reads the token from
    // the parcel and rejects a call whose token differs. It also moves the read position past the
    // token, so the argument reads below start at the first argument.
    if(code >= 1 && code <= 16777215) {
       data.enforceInterface("com.bradevan.mobile.android.app.II3GService");
    }

    // INTERFACE_TRANSACTION: answer with the interface descriptor
    if(code == 1598968902) {
      // This reply holds only the descriptor, with no exception header. The code lies outside the
      // checked range, so no token was read from data.
      reply.writeString("com.bradevan.mobile.android.app.II3GService");
      return true;
    }

    switch(code)
    {
    case TRANSACTION_setCollServerInfo:
    {
      // The string is read first because Proxy writes it before the two ints. Java evaluates the
      // two readInt calls left to right, so the first int read becomes paramInt1.
      String str = data.readString();
      setCollServerInfo(data.readInt(), data.readInt(), str);
      reply.writeNoException();
      return true;
    }
    case TRANSACTION_setWasServerInfo:
    {
      // The string is read first, then the int and the second string in left-to-right argument
      // order, matching Proxy's writes of string, int, string.
      String str = data.readString();
      setWasServerInfo(data.readInt(), str, data.readString());
      reply.writeNoException();
      return true;
    }
    case TRANSACTION_runI3GMobile:
    {
      int result = runI3GMobile();
      // The exception header goes before the result because Proxy calls readException before
      // readInt. Reversing them would make the client misread the header as the result.
      reply.writeNoException();
      reply.writeInt(result);
      return true;
    }
    case TRANSACTION_runi3GGetEXData:
    {
      // Any nonzero int becomes true, so Proxy's 1 or 0 round-trips the flag.
      Map map = runi3GGetEXData(data.readInt() != 0);
      reply.writeNoException();
      // writeMap writes each key and value generically, and Proxy reads them back with
      // readHashMap.
      reply.writeMap(map);
      return true;
    }
    case TRANSACTION_getProtocolString:
    {
      // These reads mirror the writes in Proxy.getProtocolString one for one. Any string arrives
      // as null if the caller passed null.
      int number = data.readInt();
      String str1 = data.readString();
      String str2 = data.readString();
      String str3 = data.readString();
      String str4 = data.readString();
      String str5 = data.readString();
      String result = getProtocolString(number, str1, str2, str3, str4, str5);
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getInfoString:
    {
      String result = getInfoString();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getI3GAndVersion:
    {
      String result = getI3GAndVersion();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getMAC:
    {
      String result = getMAC();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getMACHDD:
    {
      String result = getMACHDD();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getMACNormalString:
    {
      String result = getMACNormalString();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getItem1:
    {
      String result = getItem1();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getItem2:
    {
      String result = getItem2(data.readInt());
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getMDUInfo:
    {
      // the first value is read and ignored
      data.readInt();
      // The two remaining ints are read left to right into paramInt1 and paramInt2, matching
      // Proxy's order after its leading zero.
      String result = getMDUInfo(data.readInt(), data.readInt());
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getAndroidID:
    {
      String result = getAndroidID();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getWidevineID:
    {
      String result = getWidevineID();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_getMDUInfoValCode:
    {
      String result = getMDUInfoValCode();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case TRANSACTION_setPackageInfoConfig:
    {
      // The three strings are read left to right, so argument order equals Proxy's write order.
      setPackageInfoConfig(data.readString(), data.readString(), data.readString());
      reply.writeNoException();
      return true;
    }
    case TRANSACTION_runi3GGetPackageInfo:
    {
      Map map = runi3GGetPackageInfo();
      reply.writeNoException();
      reply.writeMap(map);
      return true;
    }
    case TRANSACTION_getRemoteControlInfo:
    {
      String result = getRemoteControlInfo();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    }
    // Codes not handled above, including other system codes, go to Binder.onTransact, which
    // returns false for codes it does not know.
    return super.onTransact(code, data, reply, flags);
  }

  /**
   * Client-side implementation that wraps a remote IBinder. Each method makes one blocking two-way
   * transaction and returns what the service wrote.
   */
  public static class Proxy
    implements I3GService2
  {
    /**
     * Binder of the remote Stub. Every call is sent through it, and asBinder hands it back.
     */
    private IBinder mRemote;

    public Proxy(IBinder remote)
    {
      this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder()
    {
      // Returns the wrapped remote binder, not this wrapper.
      return this.mRemote;
    }

    @Override
    public final String getI3GAndVersion()
      throws RemoteException
    {
      // Two pooled parcels: the first carries the token and arguments, and the second receives the
      // reply. Every Proxy method follows this same shape.
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // Flags 0 make this a synchronous call that blocks until the service's onTransact has
        // written the reply.
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getI3GAndVersion, localParcel1, localParcel2, 0);
        // Consumes the header written by writeNoException, or rethrows on this thread the
        // exception the service reported, before any result is read.
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        // Both parcels go back to the pool in finally, so they are released even when transact or
        // readException throws. Neither may be used after this.
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    // sends the first string, the number, then the second string
    @Override
    public final void setWasServerInfo(int paramInt, String paramString1, String paramString2)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // Stub reads the string before the int, so this write order must stay as it is.
        localParcel1.writeString(paramString1);
        localParcel1.writeInt(paramInt);
        localParcel1.writeString(paramString2);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_setWasServerInfo, localParcel1, localParcel2, 0);
        localParcel2.readException();
        // No result is read, but the call is still synchronous: it returns only after the service
        // method has finished.
        return;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    // the string is written before the two numbers
    @Override
    public final void setCollServerInfo(int paramInt1, int paramInt2, String paramString)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // On the service side, readString comes first, then two readInt calls that fill paramInt1
        // and paramInt2 in that order.
        localParcel1.writeString(paramString);
        localParcel1.writeInt(paramInt1);
        localParcel1.writeInt(paramInt2);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_setCollServerInfo, localParcel1, localParcel2, 0);
        localParcel2.readException();
        return;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final Map runi3GGetPackageInfo()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_runi3GGetPackageInfo, localParcel1, localParcel2, 0);
        localParcel2.readException();
        // readHashMap uses this class's loader to resolve any classes named in the map's values.
        // The reply decodes as a HashMap, or as null when the service returned null.
        Object localObject = localParcel2.readHashMap(getClass().getClassLoader());
        return (Map)localObject;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    // sends the flag as an int
    @Override
    public final Map runi3GGetEXData(boolean paramBoolean)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // Stub maps 1 back to true and 0 to false.
        localParcel1.writeInt(paramBoolean ? 1 : 0);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_runi3GGetEXData, localParcel1, localParcel2, 0);
        localParcel2.readException();
        Object localObject = localParcel2.readHashMap(getClass().getClassLoader());
        return (Map)localObject;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getInfoString()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getInfoString, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    // the number is written first, then the five strings
    @Override
    public final String getProtocolString(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        localParcel1.writeInt(paramInt);
        localParcel1.writeString(paramString1);
        localParcel1.writeString(paramString2);
        localParcel1.writeString(paramString3);
        localParcel1.writeString(paramString4);
        localParcel1.writeString(paramString5);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getProtocolString, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getAndroidID()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getAndroidID, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final int runI3GMobile()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_runI3GMobile, localParcel1, localParcel2, 0);
        localParcel2.readException();
        // The int follows the exception header in the reply.
        int i = localParcel2.readInt();
        return i;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getMAC()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getMAC, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getMACHDD()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getMACHDD, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getMACNormalString()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getMACNormalString, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getItem1()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getItem1, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getItem2(int paramInt)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // The single int argument follows the token, and Stub reads it inline as the argument to
        // getItem2.
        localParcel1.writeInt(paramInt);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getItem2, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getMDUInfo(int paramInt1, int paramInt2)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // the receiver reads and ignores a leading value
        localParcel1.writeInt(0);
        localParcel1.writeInt(paramInt1);
        localParcel1.writeInt(paramInt2);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getMDUInfo, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getWidevineID()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getWidevineID, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getMDUInfoValCode()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getMDUInfoValCode, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final void setPackageInfoConfig(String paramString1, String paramString2, String paramString3)
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        // Written in parameter order, which Stub reads back left to right.
        localParcel1.writeString(paramString1);
        localParcel1.writeString(paramString2);
        localParcel1.writeString(paramString3);
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_setPackageInfoConfig, localParcel1, localParcel2, 0);
        localParcel2.readException();
        return;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }

    @Override
    public final String getRemoteControlInfo()
      throws RemoteException
    {
      Parcel localParcel1 = Parcel.obtain();
      Parcel localParcel2 = Parcel.obtain();
      try
      {
        localParcel1.writeInterfaceToken("com.bradevan.mobile.android.app.II3GService");
        this.mRemote.transact(I3GService2.Stub.TRANSACTION_getRemoteControlInfo, localParcel1, localParcel2, 0);
        localParcel2.readException();
        String str = localParcel2.readString();
        return str;
      }
      finally
      {
        localParcel2.recycle();
        localParcel1.recycle();
      }
    }
  }
  }

  /**
   * Implementation that makes no IPC call. Getters return null, runI3GMobile returns 0, setters do
   * nothing, and asBinder returns null, so there is no binder to pass across processes.
   */
  public static class DefaultImpl
    implements I3GService2
  {
    @Override
    public final String getI3GAndVersion()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final void setWasServerInfo(int paramInt, String paramString1, String paramString2)
      throws RemoteException
    {
    }

    @Override
    public final void setCollServerInfo(int paramInt1, int paramInt2, String paramString)
      throws RemoteException
    {
    }

    @Override
    public final Map runi3GGetPackageInfo()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final Map runi3GGetEXData(boolean paramBoolean)
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getInfoString()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getProtocolString(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getAndroidID()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final int runI3GMobile()
      throws RemoteException
    {
      return 0;
    }

    @Override
    public final String getMAC()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getMACHDD()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getMACNormalString()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getItem1()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getItem2(int paramInt)
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getMDUInfo(int paramInt1, int paramInt2)
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getWidevineID()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final String getMDUInfoValCode()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final void setPackageInfoConfig(String paramString1, String paramString2, String paramString3)
      throws RemoteException
    {
    }

    @Override
    public final String getRemoteControlInfo()
      throws RemoteException
    {
      return null;
    }

    @Override
    public final IBinder asBinder()
    {
      return null;
    }
  }
}
