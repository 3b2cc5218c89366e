/*
 * Maps each UniversalKey.Algorithm constant's ordinal to a fixed number from 1 to 8, filled once
 * when the class is first initialized, so that a switch can branch on stable numbers instead of
 * the enum's declaration order.
 */
package com.renmelor.paymentapi.command.universal;

// Lookup table from each algorithm's ordinal to a switch case index.
class AlgorithmOrdinalMap {
    /**
     * Sized to the enum's constant count at initialization; any constant not assigned below keeps
     * the default 0, which matches none of the numbers 1 to 8.
     */
    static final int[] algorithmOrdinals = new int[UniversalKey.Algorithm.values().length];

    static {
        // Each assignment sits in its own try so that a constant missing at run time raises
        // NoSuchFieldError for that entry alone, and the remaining entries are still filled.
        try {
            algorithmOrdinals[UniversalKey.Algorithm.AES128.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.AES192.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.AES256.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.DOUBLE_DES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.SINGLE_DES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.TRIPLE_DES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.RSA_1024.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            algorithmOrdinals[UniversalKey.Algorithm.RSA_2048.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

    }
}
