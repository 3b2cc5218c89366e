/*
 * Checks that LmkContextThreadLocal gives each thread its own non-null context without any set
 * call, and that remove makes the next get return a new one.
 */
package com.renmelor.paymentapi.lmk.impl;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class LmkContextThreadLocalTest {

    @Test
    void eachThreadKeepsItsOwnContextUntilRemoved() throws InterruptedException {
        LmkContextThreadLocal contexts = new LmkContextThreadLocal();
        LmkContext mine = contexts.get();
        assertNotNull(mine);
        assertSame(mine, contexts.get());

        AtomicReference<LmkContext> other = new AtomicReference<>();
        // The context is read on another thread and handed back through an AtomicReference; join
        // makes that write visible before the asserts.
        Thread thread = new Thread(() -> other.set(contexts.get()));
        thread.start();
        thread.join();
        assertNotNull(other.get());
        assertNotSame(mine, other.get());

        contexts.remove();
        LmkContext fresh = contexts.get();
        assertNotNull(fresh);
        assertNotSame(mine, fresh);
    }
}
