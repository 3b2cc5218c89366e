/*
 * Checks how NameRemapper turns short names into full ones: descriptors, method names looked up by
 * class and parameter types, and field names, with the unmatched inputs here coming back
 * unchanged.
 */
package com.renmelor.paymentapi.command.universal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmelor.payment.command.universal.NameRemapper;
import com.renmelor.paymentapi.lmk.impl.LmkContextFactory;
import org.junit.jupiter.api.Test;

// Lives beside AlgorithmOrdinalMap, which is package-private, so that a subclass of it can be
// asked for the field entry.
class NameRemapperTest {

    private static final String UNIVERSAL_KEY = "com/renmelor/paymentapi/command/universal/UniversalKey";

    static class SubFactory extends LmkContextFactory {
    }

    static class SubOrdinalMap extends AlgorithmOrdinalMap {
    }

    @Test
    void remapDescriptorKeepsTheCallersForm() {
        // The mapped name comes back in the input's form: an object descriptor keeps its L and
        // semicolon, array brackets stay in front, and a dotted name stays dotted; a primitive
        // array and an unmapped class are returned as given.
        assertEquals("L" + UNIVERSAL_KEY + ";", NameRemapper.remapDescriptor("La/a;"));
        assertEquals("[[L" + UNIVERSAL_KEY + ";", NameRemapper.remapDescriptor("[[La/a;"));
        assertEquals(UNIVERSAL_KEY.replace('/', '.'), NameRemapper.remapDescriptor("a.a"));
        assertEquals("[I", NameRemapper.remapDescriptor("[I"));
        assertEquals("Lb/b;", NameRemapper.remapDescriptor("Lb/b;"));
    }

    @Test
    void remapMethodNameMatchesClassAndParameterTypes() {
        assertEquals("createContext", NameRemapper.remapMethodName("a", LmkContextFactory.class, new Class[0]));
        assertEquals("valueOf",
                NameRemapper.remapMethodName("a", UniversalKey.Algorithm.class, new Class[] {String.class}));
        // Same name and class but an Integer parameter finds no entry, so the name is kept.
        assertEquals("a",
                NameRemapper.remapMethodName("a", UniversalKey.Algorithm.class, new Class[] {Integer.class}));
        assertEquals("a", NameRemapper.remapMethodName("a", UniversalKey.class, new Class[0]));
        // A subclass with null parameter types still resolves to the superclass entry.
        assertEquals("createContext", NameRemapper.remapMethodName("a", SubFactory.class, null));
    }

    @Test
    void remapFieldNameFindsOnlyFieldEntries() {
        assertEquals("algorithmOrdinals", NameRemapper.remapFieldName(AlgorithmOrdinalMap.class, "a"));
        assertEquals("algorithmOrdinals", NameRemapper.remapFieldName(SubOrdinalMap.class, "a"));
        assertEquals("a", NameRemapper.remapFieldName(LmkContextFactory.class, "a"));
    }
}
