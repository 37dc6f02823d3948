/*
 * Keeps a static connection flag and a table of activity callbacks keyed first by request id, then
 * by addon instance. A Handler callback sets the flag to connected on message 0 and clears it on
 * message 1. registerActivityCallback stores a callback under id 1000 with the addon itself as
 * key, then returns a launcher. On startActivity, the launcher looks that entry up, forwards the
 * call and then deletes the entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import java.util.HashMap;

public final class UPTsmAddon {
    /**
     * Static, so every addon instance reads and writes the same flag.
     */
    private static boolean connected;
    private final HashMap<Integer, HashMap<Object, ITsmActivityCallback>> activityCallbacks = new HashMap<>();

    public static boolean isConnected() {
        return connected;
    }

    public ActivityLauncher registerActivityCallback(final ITsmActivityCallback callback) {
        // A second registration from the same addon replaces the first, because both the id and
        // the key match.
        callbacksFor(this, 1000).put(callbackKey(this), callback);
        return new ActivityLauncher(this);
    }

    static void onConnected() {
        connected = true;
    }

    static void onDisconnected() {
        connected = false;
    }

    static void forward(final ITsmActivityCallback callback, final String packageName, final String className, final int requestCode, final Bundle extras) {
        // The lookup yields null when nothing was registered or the entry was already used, and
        // the launch is then dropped without error.
        if (callback != null) {
            callback.startActivity(packageName, className, requestCode, extras);
        }
    }

    static HashMap<Object, ITsmActivityCallback> callbacksFor(final UPTsmAddon addon, final int requestId) {
        // Creates the inner map on first use, so callers always get a map to read or modify.
        return addon.activityCallbacks.computeIfAbsent(requestId, id -> new HashMap<>());
    }

    static Object callbackKey(final UPTsmAddon addon) {
        return addon;
    }

    static final class HandlerCallback implements Handler.Callback {
        final UPTsmAddon addon;
        HandlerCallback(final UPTsmAddon addon) {
            this.addon = addon;
        }

        /**
         * Returning false for any other what lets the Handler run its own handleMessage, so only what
         * 0 and 1 are consumed here.
         */
        public final synchronized boolean handleMessage(final Message message) {
            boolean handled = true;
            switch (message.what) {
                default: {
                    handled = false;
                    break;
                }
                case 0: {
                    onConnected();
                    break;
                }
                case 1: {
                    onDisconnected();
                    break;
                }
            }
            return handled;
        }
    }

    public static final class ActivityLauncher extends ITsmActivityCallback.Stub
    {
        private int requestId;
        final UPTsmAddon addon;

        public ActivityLauncher(final UPTsmAddon addon) {
            // Never reassigned, so every launch from this instance uses request id 1000.
            this.requestId = 1000;
            this.addon = addon;
        }

        // Forwards the request to the registered callback, then unregisters it.
        public final void startActivity(final String packageName, final String className, final int requestCode, final Bundle extras) {
            // The key is the addon, so a launcher reaches the callback its addon registered most
            // recently.
            forward(callbacksFor(this.addon, this.requestId).get(callbackKey(this.addon)), packageName, className, requestCode, extras);
            // Removed only after forwarding, so each registered callback serves a single launch.
            callbacksFor(this.addon, this.requestId).remove(callbackKey(this.addon));
        }
    }
}
