/*
 * Checks that LmkStateThreadLocal starts empty and that a state set on one thread is not seen by
 * another.
 */
package com.renmelor.paymentapi.lmk.impl;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renmelor.paymentapi.lmk.LmkState;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class LmkStateThreadLocalTest {

    @Test
    void stateIsNullUntilSetAndStaysOnItsThread() throws InterruptedException {
        LmkStateThreadLocal states = new LmkStateThreadLocal();
        assertNull(states.get());
        LmkState state = new LmkState();
        states.set(state);
        assertSame(state, states.get());

        // Seeded with the state so the null check passes only if the other thread's get really
        // returns null.
        AtomicReference<LmkState> other = new AtomicReference<>(state);
        Thread thread = new Thread(() -> other.set(states.get()));
        thread.start();
        thread.join();
        assertNull(other.get());
    }
}
