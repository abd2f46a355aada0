/*
 * Manual runner with no assertions: it buys each id in the comma-separated pay property (default
 * 100) and prints the toast each purchase leaves, opens the optional view property, then presses
 * back.
 */
package com.solnotor.androidBridge;

import com.huawei.gamebox.plugin.gameservice.service.GameService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AndroidBridge bridge = new AndroidBridge(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // A limit of -1 keeps trailing empty strings, so "100," also tries an empty id.
        for (String id : System.getProperty("pay", "100").split(",", -1)) {
            // Resetting means a pay that shows no toast prints null rather than the previous
            // toast.
            ShadowToast.reset();
            bridge.payByProductID(id);
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (System.getProperty("view") != null) {
            GameService.callback.a(System.getProperty("view"));
        }
        bridge.onBackClick();
    }
}
