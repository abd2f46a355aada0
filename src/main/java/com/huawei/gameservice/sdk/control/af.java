/*
 * Runs one pay request through the game service. startPay records the activity and a pending "pay"
 * ak, then sends it at once if the service is ready, or else starts GameService.init with an ag
 * callback. i is the readiness flag (2 once ready), g is the single pending request, and handlers
 * maps method names to their ak.
 */
package com.huawei.gameservice.sdk.control;

import android.app.Activity;
import android.content.Context;

import com.huawei.gamebox.plugin.gameservice.service.GameService;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.util.LogUtil;

import org.json.JSONObject;

import java.util.*;

public final class af
{
  static final String a = "GameServiceSDK";
  private static final af e = new af();
  /**
   * A new startPay replaces the earlier "pay" entry.
   */
  final Map<String, ak> handlers = new HashMap<String, ak>();
  Context f;
  ak g;
  long h;
  int i;

  public static af a()
  {
    return e;
  }

  final Context b()
  {
    return f;
  }

  final void c()
  {
    i = 0;
  }

  /**
   * Code 0 only marks the service ready and sends nothing itself. A nonzero code fails g and
   * leaves i unchanged.
   */
  final void a(int code)
  {
    if (code == 0) {
      i = 2;
    } else if (g != null) {
      g.a(code, null);
    }
  }

  static void sendRequest(af owner)
  {
    if (owner.i == 2 && owner.g != null)
    {
      owner.h = System.currentTimeMillis();
      LogUtil.i(a, "request:" + owner.g.a() + ", " + owner.g.b);
      try {
        // On an exception only a log line follows, and g is not answered here.
        GameService.request(owner.g.a(), owner.g.b);
      } catch (Exception e) {
        LogUtil.e(a, "request exception", e);
      }
    }
  }

  static boolean isWebPage(String view)
  {
    return view.startsWith("http");
  }

  static void onCheckSign(String response)
  {
    LogUtil.i(a, "checkSign:" + response);
  }

  public final void startPay(Activity activity, Map<String, String> payInfo, final GameEventHandler handler)
  {
    f = activity;
    g = new ak("pay", new JSONObject(payInfo).toString())
    {
      final void a(int code, String response)
      {
        Map<String, String> result = new HashMap<String, String>();
        try {
          JSONObject json = new JSONObject(response);
          for (Iterator<String> keys = json.keys(); keys.hasNext();) {
            String key = keys.next();
            result.put(key, json.getString(key));
          }
        } catch (Exception e) {
          // A null response, as a(int) passes, or bad JSON lands here; entries read before the
          // failure stay in the map.
          result.put("returnCode", String.valueOf(code));
        }
        handler.onResult(new PayResult(result));
      }
    };
    handlers.put("pay", g);
    if (i == 2) {
      sendRequest(this);
      return;
    }
    try {
      GameService.init(activity, new ag(this));
    } catch (Exception e) {
      LogUtil.e(a, "init exception", e);
    }
  }
}
