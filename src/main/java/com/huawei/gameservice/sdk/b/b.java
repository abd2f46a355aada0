// Analytics reporter. The analytics server is not rebuilt: sending the kept events writes them to the log.
package com.huawei.gameservice.sdk.b;

import android.content.Context;

import com.huawei.gameservice.sdk.util.LogUtil;

import java.util.*;

public final class b
{
  private static final b a = new b();
  /**
   * Events wait here until d(), each stored as eventId|type|value, in arrival order and with
   * duplicates kept.
   */
  private final List<String> b = new ArrayList<String>();

  public static b a()
  {
    return a;
  }

  /**
   * The context is unused; for example, ("X", "01", "v") keeps "X|01|v".
   */
  public final void a(Context context, String eventId, String type, String value)
  {
    b.add(eventId + "|" + type + "|" + value);
  }

  /**
   * Only builds name|start|end|package and records nothing.
   */
  public static String a(String name, long start, long end, Context context)
  {
    return name + "|" + start + "|" + end + "|" + context.getPackageName();
  }

  public final void d()
  {
    for (String event : b) {
      LogUtil.i("HiAnalytics", "send:" + event);
    }
    // Clearing after logging makes each event go out once.
    b.clear();
  }
}
