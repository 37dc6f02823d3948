package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import java.util.HashMap;

public final class UPTsmAddon {
    private static boolean connected;
    private final HashMap<Integer, HashMap<Object, ITsmActivityCallback>> activityCallbacks = new HashMap<>();

    public static boolean isConnected() {
        return connected;
    }

    public ActivityLauncher registerActivityCallback(final ITsmActivityCallback callback) {
        access$1900(this, 1000).put(access$2200(this), callback);
        return new ActivityLauncher(this);
    }

    static void access$1400() {
        connected = true;
    }

    static void access$2000() {
        connected = false;
    }

    static void access$1500(final ITsmActivityCallback callback, final String packageName, final String className, final int requestCode, final Bundle extras) {
        if (callback != null) {
            callback.startActivity(packageName, className, requestCode, extras);
        }
    }

    static HashMap<Object, ITsmActivityCallback> access$1900(final UPTsmAddon addon, final int requestId) {
        return addon.activityCallbacks.computeIfAbsent(requestId, id -> new HashMap<>());
    }

    static Object access$2200(final UPTsmAddon addon) {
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
                    access$1400();
                    break;
                }
                case 1: {
                    access$2000();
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
            access$1500((ITsmActivityCallback) access$1900(this.addon, this.requestId).get(access$2200(this.addon)), packageName, className, requestCode, extras);
            // Removed only after forwarding, so each registered callback serves a single launch.
            access$1900(this.addon, this.requestId).remove(access$2200(this.addon));
        }
    }
}
