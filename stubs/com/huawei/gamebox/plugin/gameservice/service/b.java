// Stand-in for the game center app's callback type, through which its game service answers the SDK.
package com.huawei.gamebox.plugin.gameservice.service;

import android.os.RemoteException;

public abstract class b
{
  public abstract void a(int code) throws RemoteException;

  public abstract void a(String view) throws RemoteException;

  public abstract void a(String method, String response) throws RemoteException;
}
