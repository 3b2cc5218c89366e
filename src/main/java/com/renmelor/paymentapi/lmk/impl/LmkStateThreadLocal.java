/*
 * Holds one LmkState per thread, starting unset.
 */
package com.renmelor.paymentapi.lmk.impl;

import com.renmelor.paymentapi.lmk.LmkState;

final class LmkStateThreadLocal extends ThreadLocal<LmkState> {

    @Override
    protected LmkState initialValue() {
        // The inherited default is null until the thread calls set().
        return super.initialValue();
    }
}
