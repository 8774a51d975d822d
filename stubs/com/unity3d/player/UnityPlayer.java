/*
 * Stand-in for the game engine's player (not rebuilt): it prints each message the SDK sends to the
 * game and keeps them, in order, as "object.method: message".
 */
package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    public static final List<String> messages = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + ": " + message;
        messages.add(line);
        System.out.println(line);
    }
}
