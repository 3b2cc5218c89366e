package com.renmelor.paymentapi.lmk;

// The LMK state that LmkStateThreadLocal holds for each thread.
public class LmkState {
}
