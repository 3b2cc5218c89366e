package com.renmelor.paymentapi.lmk.impl;

public class LmkContextFactory {

    // Each call returns a new context, so no two threads share one.
    public static LmkContext createContext() {
        return new LmkContext();
    }
}
