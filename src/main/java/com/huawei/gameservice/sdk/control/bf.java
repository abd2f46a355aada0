/*
 * Singleton that shows a view string as a TextView, added straight to the window manager as an
 * application overlay window.
 */
package com.huawei.gameservice.sdk.control;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

final class bf
{
  private static final bf a = new bf();

  static bf a()
  {
    return a;
  }

  final void a(Context context, String view)
  {
    // Overlay windows need the draw-over-apps permission that d.e checks; without it, addView
    // throws.
    TextView text = new TextView(context);
    text.setText(view);
    ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).addView(text, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
  }
}
