// Stand-in for the Unity engine (not rebuilt): UnitySendMessage prints the message that a game object would get.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + "(" + message + ")");
    }
}
