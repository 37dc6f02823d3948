package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class UPTsmAddon$ActivityLauncher extends ITsmActivityCallback.Stub
{
    private int requestId;
    final UPTsmAddon addon;
    
    public UPTsmAddon$ActivityLauncher(final UPTsmAddon addon) {
        // Never reassigned, so every launch from this instance uses request id 1000.
        this.requestId = 1000;
        this.addon = addon;
    }
    
    // Forwards the request to the registered callback, then unregisters it.
    public final void startActivity(final String packageName, final String className, final int requestCode, final Bundle extras) {
        UPTsmAddon.access$1500((ITsmActivityCallback) UPTsmAddon.access$1900(this.addon, this.requestId).get(UPTsmAddon.access$2200(this.addon)), packageName, className, requestCode, extras);
        // Removed only after forwarding, so each registered callback serves a single launch.
        UPTsmAddon.access$1900(this.addon, this.requestId).remove(UPTsmAddon.access$2200(this.addon));
    }
}
