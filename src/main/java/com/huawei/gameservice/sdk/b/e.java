/*
 * Singleton whose g() hands out the shared analytics reporter b.
 */
package com.huawei.gameservice.sdk.b;

public final class e
{
  private static final e a = new e();

  public static e a()
  {
    return a;
  }

  public final b g()
  {
    return b.a();
  }
}
