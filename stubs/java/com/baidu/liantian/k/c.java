// Stand-in for the vendor SDK's id-service client (not served here): reads the id from the bound service.
package com.baidu.liantian.k;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class c {
  private final IBinder binder;

  public c(IBinder binder) {
    this.binder = binder;
  }

  /** Asks the service for the id: the reply holds it as one string. */
  public String a() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
      return reply.readString();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
