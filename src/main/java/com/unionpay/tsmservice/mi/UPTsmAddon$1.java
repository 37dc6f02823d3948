package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddon$1 implements Handler.Callback {
    final UPTsmAddon addon;
    UPTsmAddon$1(final UPTsmAddon addon) {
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
                UPTsmAddon.access$1400();
                break;
            }
            case 1: {
                UPTsmAddon.access$2000();
                break;
            }
        }
        return handled;
    }
}
