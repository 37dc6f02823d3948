package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import java.util.HashMap;

public final class UPTsmAddon {
    private static boolean connected;
    private final HashMap<Integer, HashMap<Object, ITsmActivityCallback>> activityCallbacks = new HashMap<>();

    public static boolean isConnected() {
        return connected;
    }

    public UPTsmAddon$ActivityLauncher registerActivityCallback(final ITsmActivityCallback callback) {
        access$1900(this, 1000).put(access$2200(this), callback);
        return new UPTsmAddon$ActivityLauncher(this);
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
}
