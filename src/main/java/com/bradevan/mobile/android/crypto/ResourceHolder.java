/*
 * Extends NetBase and overrides finalize with an empty body that does not call the superclass
 * version.
 */
package com.bradevan.mobile.android.crypto;

import com.bradevan.mobile.android.net.NetBase;

public final class ResourceHolder
  extends NetBase
{
  @Override
  public final void finalize()
  {
  }

}
