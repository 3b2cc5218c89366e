package com.renmelor.paymentapi.lmk.impl;

// The LMK context that LmkContextThreadLocal holds for each thread.
public class LmkContext {
}
