/*
 * Thin wrappers over android.util.Log; under Robolectric, the tests read these lines from
 * ShadowLog.stream.
 */
package com.huawei.gameservice.sdk.util;

import android.util.Log;

public final class LogUtil
{
  public static void i(String tag, String msg)
  {
    Log.i(tag, msg);
  }

  public static void d(String tag, String msg)
  {
    Log.d(tag, msg);
  }

  public static void e(String tag, String msg, Throwable e)
  {
    Log.e(tag, msg, e);
  }
}
