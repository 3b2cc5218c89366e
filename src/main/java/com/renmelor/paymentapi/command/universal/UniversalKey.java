package com.renmelor.paymentapi.command.universal;

// A key of the universal commands; AlgorithmOrdinalMap indexes its algorithms.
public class UniversalKey {

    public enum Algorithm {
        AES128,
        AES192,
        AES256,
        DOUBLE_DES,
        SINGLE_DES,
        TRIPLE_DES,
        RSA_1024,
        RSA_2048
    }
}
