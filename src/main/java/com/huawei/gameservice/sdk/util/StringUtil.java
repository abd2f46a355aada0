/*
 * isNull treats null, empty and whitespace-only strings alike; for example, "  " gives true.
 */
package com.huawei.gameservice.sdk.util;

public final class StringUtil
{
  public static boolean isNull(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
