/*
 * Pay outcome that wraps the key/value map af reads from the service's JSON answer; the map is
 * returned as given, not copied.
 */
package com.huawei.gameservice.sdk.model;

import java.util.Map;

public class PayResult extends Result
{
  private Map<String, String> a;

  public PayResult(Map<String, String> resultMap)
  {
    a = resultMap;
  }

  public Map<String, String> getResultMap()
  {
    return a;
  }
}
