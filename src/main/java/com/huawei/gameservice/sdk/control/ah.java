/*
 * Runnable that adds the fullscreen flag to the window of the activity it was built with, each
 * time it runs.
 */
package com.huawei.gameservice.sdk.control;

import android.app.Activity;
import android.view.WindowManager;

final class ah implements Runnable
{
  private Activity a;

  ah(Activity activity)
  {
    a = activity;
  }

  @Override
  public final void run()
  {
    a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
