package com.unionpay.tsmservice.mi;

// Stand-in for the Binder stub.
public abstract class ITsmActivityCallback$Stub implements ITsmActivityCallback {
}
