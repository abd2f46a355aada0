/*
 * BUOY_SECRET is a compile-time constant, so it is inlined into code that reads it.
 */
package com.huawei;

public class GlobalParam {
    // The game's private signing key, which the vendor's console issues; none is made here.
    public static final String BUOY_SECRET = "";
}
