/*
 * A pending service call that holds a method name and a body; subclasses handle its answer in
 * a(code, response).
 */
package com.huawei.gameservice.sdk.control;

abstract class ak
{
  private String a;
  final String b;

  ak(String method, String body)
  {
    a = method;
    b = body;
  }

  final String a()
  {
    return a;
  }

  abstract void a(int code, String response);
}
