/*
 * Checks that AlgorithmOrdinalMap.algorithmOrdinals, indexed by each Algorithm's ordinal, holds
 * the numbers 1 through 8 in the enum's declaration order.
 */
package com.renmelor.paymentapi.command.universal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.renmelor.paymentapi.command.universal.UniversalKey.Algorithm;
import org.junit.jupiter.api.Test;

class AlgorithmOrdinalMapTest {

    @Test
    void eachAlgorithmHasItsCaseIndex() {
        Algorithm[] algorithms = {
                Algorithm.AES128, Algorithm.AES192, Algorithm.AES256, Algorithm.DOUBLE_DES,
                Algorithm.SINGLE_DES, Algorithm.TRIPLE_DES, Algorithm.RSA_1024, Algorithm.RSA_2048
        };
        int[] indexes = new int[algorithms.length];
        for (int i = 0; i < algorithms.length; ++i) {
            // Indexing by ordinal() requires at least eight slots; AES128, ordinal 0, is expected
            // to map to 1.
            indexes[i] = AlgorithmOrdinalMap.algorithmOrdinals[algorithms[i].ordinal()];
        }
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8}, indexes);
    }
}
