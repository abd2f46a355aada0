/*
 * Shows a view string as the message of a plain AlertDialog on the stored context, which must be
 * able to host a dialog.
 */
package com.huawei.gameservice.sdk.control;

import android.app.AlertDialog;
import android.content.Context;

final class n
{
  private Context a;

  n(Context context)
  {
    a = context;
  }

  final void a(String view)
  {
    new AlertDialog.Builder(a).setMessage(view).show();
  }
}
