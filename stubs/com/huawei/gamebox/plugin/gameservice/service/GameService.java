// Stand-in for the game center app's game service (not rebuilt): starts at once and answers
// each request with its fields and an unpaid returnCode; only a test may set it paid.
package com.huawei.gamebox.plugin.gameservice.service;

import android.content.Context;

import org.json.JSONObject;

public final class GameService
{
  public static b callback;
  public static boolean paid;

  public static void init(Context context, b cb) throws Exception
  {
    callback = cb;
    cb.a(0);
  }

  public static void request(String method, String requestJson) throws Exception
  {
    JSONObject answer = new JSONObject(requestJson).put("returnCode", paid ? "0" : "-1");
    callback.a(method, paid ? answer.put("errMsg", "success").toString() : answer.toString());
  }
}
