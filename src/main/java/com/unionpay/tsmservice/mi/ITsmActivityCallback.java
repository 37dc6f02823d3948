/*
 * Defines a callback that asks its implementer to start an activity named by package and class.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public interface ITsmActivityCallback {
    void startActivity(String packageName, String className, int requestCode, Bundle extras);

    // Stand-in for the Binder stub.
    abstract class Stub implements ITsmActivityCallback {
    }
}
