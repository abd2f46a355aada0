/*
 * Receives remote callbacks for the owning af and routes them back into it. There are three
 * callbacks: an integer init code, a request to open a named view, and a method/response pair. All
 * three work through the single owner given to the constructor, reading its f, i, g, h and
 * handlers members.
 */
package com.huawei.gameservice.sdk.control;

import android.app.Activity;
import android.os.RemoteException;

import com.huawei.gameservice.sdk.util.LogUtil;
import com.huawei.gameservice.sdk.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class ag extends com.huawei.gamebox.plugin.gameservice.service.b
{
  private af a;
  
  ag(af owner)
  {
    a = owner;
  }
  
  @Override
  public final void a(int code)
    throws RemoteException
  {
    LogUtil.i(af.a, "onInit:" + code);
    // A nonzero code calls c() on the owner first. In every case the code is then passed to
    // a(int), and sendRequest runs after that.
    if (code != 0) {
      a.c();
    }
    a.a(code);
    af.sendRequest(a);
  }
  
  @Override
  public final void a(String view)
    throws RemoteException
  {
    // d.e on the owner's f chooses whether bf or a new n opens the view; both get the same view
    // string.
    if (com.huawei.gameservice.sdk.util.d.e(a.f)) {
      bf.a().a(a.f, view);
    } else {
      new n(a.f).a(view);
    }
    LogUtil.i(af.a, "remote open the view:" + view);
    com.huawei.gameservice.sdk.b.b.a().a(af.a().b(), "15070106", "01", com.huawei.gameservice.sdk.b.b.a(view, System.currentTimeMillis(), System.currentTimeMillis(), af.a().b()));
    if (af.isWebPage(view)) {
      com.huawei.gameservice.sdk.b.e.a().g().d();
    }
    // The ah runnable is posted only when f is an Activity, because runOnUiThread needs one.
    if (a.f instanceof Activity)
    {
      Activity activity = (Activity)a.f;
      activity.runOnUiThread(new ah(activity));
    }
  }
  
  // Reports the response and hands it to the handler registered for the method.
  @Override
  public final void a(String method, String response)
    throws RemoteException
  {
    int responseCode = 0;
    LogUtil.i(af.a, "response:" + method);
    LogUtil.d(af.a, "method:" + method + ", response:" + response);
    // Unless the owner's i is 2, a response is only logged; it is neither reported nor dispatched.
    if (a.i == 2)
    {
      if (method != null && method.equals("checkSign"))
      {
        af.onCheckSign(response);
        return;
      }
      try
      {
        try
        {
          // responseCode stays 0 when the response is empty, is not JSON or lacks the key. For
          // example, {"responseCode":7} ends the reported record with |7.
          if (!StringUtil.isNull(response))
          {
            JSONObject json = new JSONObject(response);
            if (json.has("responseCode")) {
              responseCode = json.getInt("responseCode");
            }
          }
        }
        catch (JSONException e)
        {
          LogUtil.d(af.a, "HianalyticService JSONException");
        }
        com.huawei.gameservice.sdk.b.b.a().a(af.a().b(), "15070106", "01", com.huawei.gameservice.sdk.b.b.a(a.g.a(), a.h, System.currentTimeMillis(), af.a().b()) + "|" + responseCode);
      }
      catch (NumberFormatException e)
      {
        LogUtil.e(af.a, "HianalyticService NumberFormatException:", e);
      }
      try
      {
        if (!StringUtil.isNull(method))
        {
          // A method with no registered handler is ignored. Any exception from the handler is
          // caught and logged here, so it does not reach the remote caller.
          ak handler = a.handlers.get(method);
          if (handler != null) {
            handler.a(0, response);
          }
        }
      }
      catch (Exception e)
      {
        LogUtil.e(af.a, "handle the response exception", e);
      }
    }
  }
}
