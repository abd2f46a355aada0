/*
 * Helpers for the game side: startPay packs the price and product fields into the map that af
 * sends as the "pay" request, and getSignData turns parameters into the text that RSAUtil signs
 * and verifies.
 */
package com.huawei;

import android.app.Activity;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.control.af;

import java.util.*;

public class GameBoxUtil {

    public static void startPay(Activity act, String price, String productName, String productDesc, String requestId, GameEventHandler handler) {
        Map<String, String> payInfo = new HashMap<String, String>();
        payInfo.put("amount", price);
        payInfo.put("productName", productName);
        payInfo.put("productDesc", productDesc);
        payInfo.put("requestId", requestId);
        af.a().startPay(act, payInfo, handler);
    }

    public static String getSignData(Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        // TreeMap sorts the keys, so insertion order does not matter: {b=2, a=1} gives "a=1&b=2".
        // An empty map gives an empty string, and values go in without escaping.
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            content.append(content.length() > 0 ? "&" : "").append(entry.getKey()).append("=").append(entry.getValue());
        }
        return content.toString();
    }
}
