/*
 * Game-side callbacks; af delivers each pay outcome through onResult as a PayResult.
 */
package com.huawei.gameservice.sdk.control;

import com.huawei.gameservice.sdk.model.Result;

public interface GameEventHandler
{
  String getGameSign(String appId, String cpId, String ts);

  void onResult(Result result);
}
