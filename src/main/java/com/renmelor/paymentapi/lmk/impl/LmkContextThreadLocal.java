package com.renmelor.paymentapi.lmk.impl;

final class LmkContextThreadLocal extends ThreadLocal<LmkContext> {

    // Each thread starts with its own freshly created context.
    @Override
    protected LmkContext initialValue() {
        // Runs on a thread's first get, and again after remove.
        return LmkContextFactory.createContext();
    }
}
