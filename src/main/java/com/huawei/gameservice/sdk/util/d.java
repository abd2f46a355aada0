/*
 * e reports whether the app may draw overlay windows, which bf's overlay needs.
 */
package com.huawei.gameservice.sdk.util;

import android.content.Context;
import android.provider.Settings;

public final class d
{
  public static boolean e(Context context)
  {
    return Settings.canDrawOverlays(context);
  }
}
