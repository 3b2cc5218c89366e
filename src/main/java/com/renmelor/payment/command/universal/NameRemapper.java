/*
 * Translates a type descriptor, or a method or field name qualified by its owning class, into a
 * replacement name held in a table keyed by SHA-1 digests; when nothing matches, the input comes
 * back unchanged. The static block decodes a salt and two packed strings with decodeString, and
 * parseMappingEntries fills digestNames with pairs of digest value and encrypted name. Each public
 * method builds a key from slash-form class names joined by the separator, and lookupMapping
 * hashes that key, finds the entry and XOR-decrypts it with a digest of the key plus the salt,
 * caching hits and misses. Method and field lookups that miss on the class itself retry on each
 * supertype from getHierarchy, and the first match wins. All state is static and is set up by the
 * static initializer before any lookup; a null digest turns every remap method into a
 * pass-through.
 */
package com.renmelor.payment.command.universal;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 混淆后的类/方法/字段名反向映射工具类
 */
public class NameRemapper {
    /**
     * Maps a Class to the text it contributes to a method key in place of its own internal name;
     * mapClassName consults it once for each parameter type.
     */
    private static HashMap classAliases;
    private static final boolean debugEnabled = false;
    private static int counter;
    /**
     * Decoded from slot 0 in the static block and appended to the key before hashing in
     * decryptName, so the decryption pad comes from a different digest than the one used to find
     * the entry.
     */
    private static String salt;
    /**
     * Keys are hashed as bytes in this encoding, so a key with non-ASCII characters matches only a
     * stored digest that was taken over the same encoding.
     */
    private static String charsetName;
    /**
     * A single SHA-1 instance shared by lookupMapping and decryptName; each use starts with
     * reset(), and when it is null every public method returns its input.
     */
    private static MessageDigest digest;
    /**
     * Maps the signed BigInteger value of a key's SHA-1 digest to that key's encrypted replacement
     * name; filled once by loadMappings.
     */
    private static HashMap digestNames;
    /**
     * Joins the class name, member name and parameter names in every key and is also appended
     * alone to class keys, which gives classes, fields and methods distinct key shapes such as
     * "a/B.", "a/B.f" and "a/B.m.".
     */
    private static String separator;
    /**
     * Caches lookupMapping results by the full key, holding the decrypted name on a hit and the
     * literal "" on a miss, so each key is hashed at most once; entries are never removed.
     */
    private static HashMap resultCache;
    /**
     * Caches getHierarchy results by Class.getName(), so the supertypes of each class are walked
     * only once.
     */
    private static HashMap hierarchyCache;

    /**
     * 载入反向映射数据
     */
    private static void loadMappings(HashMap map) {
        // Parses slot 2 before slot 1 into the same map; because put replaces, a digest value
        // present in both strings keeps the name from slot 1.
        parseMappingEntries(map, decodeString(4722, -6540));
        parseMappingEntries(map, decodeString(4721, -17108));
    }

    private static void ignoreMappingsB(HashMap map) {
    }

    private static void ignoreMappingsC(HashMap map) {
    }

    private static void ignoreMappingsD(HashMap map) {
    }

    private static void ignoreMappingsE(HashMap map) {
    }

    private static void ignoreMappingsF(HashMap map) {
    }

    private static void ignoreMappingsG(HashMap map) {
    }

    private static void ignoreMappingsH(HashMap map) {
    }

    private static void ignoreMappingsI(HashMap map) {
    }

    private static void ignoreMappingsJ(HashMap map) {
    }

    private static void ignoreMappingsK(HashMap map) {
    }

    /**
     * 解析映射数据
     */
    private static void parseMappingEntries(HashMap map, String data) {
        int pos = 0;
        int length = data.length();
        // The end test runs only after a record has been read, so data must hold at least one
        // record; an empty string makes the first charAt throw, and a record that runs past the
        // end throws from substring.
        while (true) {
            int len = data.charAt(pos++);
            String key = data.substring(pos, pos + len);
            pos += key.length();
            len = data.charAt(pos++);
            String value = data.substring(pos, pos + len);
            pos += value.length();
            // The parsed number becomes the map key and the name the value, because lookups start
            // from a digest; text that is not valid base 36 throws NumberFormatException, which
            // surfaces from the static initializer as an ExceptionInInitializerError.
            map.put(new BigInteger(value, 36), key);
            if (pos >= length) {
                return;
            }
        }
    }

    /**
     * 转换类型描述符
     */
    public static String remapDescriptor(String descriptor) {
        // Without a digest no table lookup is possible, so the descriptor passes through
        // unchanged.
        if (digest == null) {
            return descriptor;
        } else {
            try {
                // Counts the leading array brackets from the position of the last '['; for
                // "[[La/B;" lastIndexOf returns 1, which gives 2 dimensions and the element type
                // "La/B;".
                int dimensions = descriptor.lastIndexOf("[") + 1;
                boolean isObject = false;

                String typeName = descriptor.substring(dimensions);
                if (dimensions > 0 && typeName.length() == 1) {
                    return descriptor;
                }

                // Strips the L...; wrapper so that the key holds only the class name, while a name
                // without a wrapper, such as "a/B" or "a.B", is looked up as given. An empty
                // element type, as in "" or "[", makes charAt throw, and the catch below returns
                // the input.
                if (typeName.charAt(0) == 'L' && typeName.charAt(typeName.length() - 1) == ';') {
                    isObject = true;
                    typeName = typeName.substring(1, typeName.length() - 1);
                }

                // Accepts dotted names in the Class.getName() style by converting them to slashes
                // for the key and converting the answer back, so "a.B" yields a dotted result and
                // "a/B" a slashed one.
                boolean dotted = typeName.indexOf('.') > -1;
                if (dotted) {
                    typeName = typeName.replace('.', '/');
                }

                // Class keys end in the separator, for example "a/B."; the trailing dot keeps them
                // apart from field keys, which carry a member name after the dot.
                String remapped = lookupMapping(typeName + separator);
                if (remapped == null) {
                    return descriptor;
                } else {
                    if (dotted) {
                        remapped = remapped.replace('/', '.');
                    }

                    // Rebuilds the result in the shape of the input, with the same bracket count
                    // and the L and ; only where the input had them; "[La.b;" whose key "a/b."
                    // maps to "x/y" becomes "[Lx.y;".
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i < dimensions; ++i) {
                        builder.append('[');
                    }

                    if (isObject) {
                        builder.append('L');
                    }

                    builder.append(remapped);
                    if (isObject) {
                        builder.append(';');
                    }

                    return builder.toString();
                }
            } catch (Throwable e) {
                return descriptor;
            }
        }
    }

    /**
     * 通用重映射方法
     */
    public static String remapMethodName(String name, Class clazz, Class[] paramTypes) {
        // Both a digest and an owning class are required; with either missing the name is returned
        // unchanged.
        if (digest != null && clazz != null) {
            try {
                // The owner uses the slash form, so a.b.C becomes a/b/C, matching the class keys
                // built by remapDescriptor.
                String className = clazz.getName().replace('.', '/');
                // The signature is the separator, the name and a separator, then each parameter
                // type followed by a separator; for run(String) on a.C the full key is
                // "a/C.run.java/lang/String.", and for run() it is "a/C.run.".
                StringBuilder builder = new StringBuilder();
                builder.append(separator);
                builder.append(name);
                builder.append(separator);
                // A null parameter array and an empty one give the same key, and the return type
                // never takes part, so overloads that differ only in return type share one entry.
                if (paramTypes != null && paramTypes.length > 0) {
                    for (int i = 0; i < paramTypes.length; ++i) {
                        // Parameter names come from Class.getName with slashes unless classAliases
                        // has an entry, so an int parameter adds "int" and a String[] parameter
                        // adds "[Ljava/lang/String;".
                        builder.append(mapClassName(paramTypes[i]));
                        builder.append(separator);
                    }
                }

                String signature = builder.toString();
                // The class itself is tried first and supertypes only on a miss, with the same
                // signature, so an entry on the class wins over any inherited one.
                String remapped = lookupMapping(className + signature);
                if (remapped != null) {
                    return remapped;
                } else {
                    String inherited = lookupInHierarchy(clazz, signature);
                    // With no entry anywhere in the hierarchy the caller's name comes back, so a
                    // miss looks the same to the caller as a name that maps to itself.
                    return inherited == null ? name : inherited;
                }
            } catch (Throwable e) {
                // A failure during lookup or the hierarchy walk also returns the unchanged name.
                return name;
            }
        } else {
            return name;
        }
    }

    /**
     * 字段重映射方法
     */
    public static String remapFieldName(Class clazz, String name) {
        // Follows the same steps as remapMethodName but builds no parameter list.
        if (digest != null && clazz != null) {
            try {
                String className = clazz.getName().replace('.', '/');
                StringBuilder builder = new StringBuilder();
                // A field key has no trailing separator, such as "a/C.count", which keeps it apart
                // from the key "a/C.count." of a method with no arguments.
                builder.append(separator);
                builder.append(name);
                String signature = builder.toString();
                String remapped = lookupMapping(className + signature);
                if (remapped != null) {
                    return remapped;
                } else {
                    // Inherited fields are found by retrying the same ".name" suffix on each
                    // supertype, with superclasses ahead of the class's own interfaces.
                    remapped = lookupInHierarchy(clazz, signature);
                    return remapped == null ? name : remapped;
                }
            } catch (Throwable e) {
                return name;
            }
        } else {
            return name;
        }
    }

    /**
     * 查找映射数据
     */
    private static String lookupMapping(String key) {
        // A null from get means the key has never been seen; a cached "" marks an earlier miss, so
        // misses also skip rehashing.
        String remapped = (String) resultCache.get(key);
        if (remapped == null) {
            // Clears whatever state the shared digest holds before this key is hashed.
            digest.reset();
            try {
                // Every Java platform must support UTF-8, so the empty catch does not run in
                // practice; if it did, the digest would cover no bytes.
                digest.update(key.getBytes(charsetName));
            } catch (UnsupportedEncodingException e) {
            }
            byte[] hash = digest.digest();
            // The 20 digest bytes are read as a signed two's-complement number, so a digest whose
            // first byte is 0x80 or higher gives a negative BigInteger, which matches only base-36
            // text with a leading minus in parseMappingEntries.
            BigInteger keyHash = new BigInteger(hash);
            remapped = (String) digestNames.get(keyHash);
            if (remapped != null) {
                // Each stored name is encrypted per key: decryptName derives its pad from this
                // same key plus the salt, so an entry decrypts correctly only under the key whose
                // digest found it.
                remapped = decryptName(key, remapped);
                resultCache.put(key, remapped);
            } else {
                // Records the miss with the interned literal ""; the return test below compares by
                // reference, which is enough to recognise this cached marker and turn it back into
                // null.
                resultCache.put(key, "");
            }
        }
        return remapped == "" ? null : remapped;
    }

    /**
     * 从层次关系中查找映射数据
     */
    private static String lookupInHierarchy(Class clazz, String signature) {
        // Tries each supertype in the order given by getHierarchy and returns the first hit, so an
        // entry on a superclass shadows one on an interface listed later; every attempt goes
        // through lookupMapping and its cache.
        ArrayList hierarchy = getHierarchy(clazz);
        int hierarchySize = hierarchy.size();
        for (int i = 0; i < hierarchySize; ++i) {
            String supertype = (String) hierarchy.get(i);
            String remapped = lookupMapping(supertype + signature);
            if (remapped != null) {
                return remapped;
            }
        }
        return null;
    }

    /**
     * 获取混淆后的类名
     */
    private static String mapClassName(Class clazz) {
        // An aliased class contributes its alias to the method key, and any other class
        // contributes its internal name, such as java/lang/String or int.
        if (classAliases.containsKey(clazz)) {
            return (String) classAliases.get(clazz);
        } else {
            return clazz.getName().replace('.', '/');
        }
    }

    /**
     * 获取类继承层级
     */
    private static ArrayList getHierarchy(Class clazz) {
        // Returns the cached list itself, so callers must only read it.
        String name = clazz.getName();
        ArrayList<String> hierarchy = (ArrayList) hierarchyCache.get(name);
        if (hierarchy != null) {
            return hierarchy;
        }
        hierarchy = new ArrayList();
        // A fresh visited map for each walk makes every supertype appear once, even when it is
        // reached along several paths, such as an interface implemented at two levels. The class
        // itself is never added, because callers have already tried it.
        collectSupertypes(clazz, hierarchy, new HashMap());
        hierarchyCache.put(name, hierarchy);
        return hierarchy;
    }

    /**
     * 采集父类型
     */
    private static void collectSupertypes(Class clazz, ArrayList result, HashMap visited) {
        // Walks the superclass chain depth-first before this class's interfaces: for C extends B
        // implements I, where B implements J, the list becomes B, Object, J, I. Interfaces,
        // primitives and Object have a null superclass, so for them only interfaces are followed.
        Class superclass = clazz.getSuperclass();
        if (superclass != null && !visited.containsKey(superclass)) {
            result.add(classInternalName(superclass));
            visited.put(superclass, superclass);
            collectSupertypes(superclass, result, visited);
        }

        Class[] interfaces = clazz.getInterfaces();

        // Each interface is recursed into as well, which places its superinterfaces directly after
        // it.
        for (int i = 0; i < interfaces.length; ++i) {
            Class iface = interfaces[i];
            if (!visited.containsKey(iface)) {
                result.add(classInternalName(iface));
                visited.put(iface, iface);
                collectSupertypes(iface, result, visited);
            }
        }

    }

    /**
     * 获取类的内部名称
     */
    private static String classInternalName(Class clazz) {
        // Turns a binary name into the slash form used in keys; nested classes keep their $, so
        // a.B$C becomes a/B$C.
        return clazz.getName().replace('.', '/');
    }

    /**
     * 将反向映射数据解密
     */
    private static String decryptName(String key, String encrypted) {
        // The pad is the SHA-1 of the key plus the salt, a different digest from the one
        // lookupMapping used to locate the entry.
        digest.reset();
        byte[] bytes = null;
        try {
            bytes = (key + salt).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
        }
        digest.update(bytes);
        byte[] digested = digest.digest();
        char[] chars = encrypted.toCharArray();
        StringBuilder decryptedName = new StringBuilder(chars.length);
        for (int i = 0; i < chars.length; ++i) {
            char c = chars[i];
            // The digest bytes repeat across long names. For example, with a 20-byte digest,
            // char 25 is XORed with byte 5.
            byte d = digested[i % digested.length];
            // d is a signed byte and is sign-extended before the XOR, so a digest byte of 0x80
            // acts as 0xFF80 and flips the char's top 8 bits as well, while 0x7F flips only the
            // low 7 bits. XOR is its own inverse, so the same pad turns a stored name into the
            // plain name and back.
            c = (char) (c ^ d);
            decryptedName.append(c);
        }
        return decryptedName.toString();
    }

    /**
     * 编码后的字符串
     */
    private static final String[] encodedStrings;

    /**
     * 已解码字符串的缓存
     */
    private static final String[] decodedStrings;
    /**
     * 转码
     */
    private static String decodeString(int id, int key) {
        char[] charArray;
        int oddKey, evenKey, offset;
        // XOR with 0x1270 turns ids 4720, 4721 and 4722 into slots 0, 1 and 2; the mask keeps the
        // slot within 0 to 65535, and an id outside the table's range throws
        // ArrayIndexOutOfBoundsException.
        int slot = id ^ 0x1270;
        slot &= 0xffff;
        // Each slot is decoded once, on first use, and later calls return the cached string.
        if (decodedStrings[slot] == null) {
            charArray = encodedStrings[slot].toCharArray();
            // The low byte of the first, still encoded, char selects an offset from a fixed table
            // with one entry for each value from 0 to 255; that offset shifts both starting keys.
            switch (charArray[0] & 0xff) {
                case 0:
                    offset = 161;
                    break;
                case 1:
                    offset = 162;
                    break;
                case 2:
                    offset = 171;
                    break;
                case 3:
                    offset = 71;
                    break;
                case 4:
                    offset = 46;
                    break;
                case 5:
                    offset = 189;
                    break;
                case 6:
                    offset = 34;
                    break;
                case 7:
                    offset = 89;
                    break;
                case 8:
                    offset = 199;
                    break;
                case 9:
                    offset = 19;
                    break;
                case 10:
                    offset = 137;
                    break;
                case 11:
                    offset = 117;
                    break;
                case 12:
                    offset = 86;
                    break;
                case 13:
                    offset = 42;
                    break;
                case 14:
                    offset = 58;
                    break;
                case 15:
                    offset = 233;
                    break;
                case 16:
                    offset = 35;
                    break;
                case 17:
                    offset = 98;
                    break;
                case 18:
                    offset = 76;
                    break;
                case 19:
                    offset = 211;
                    break;
                case 20:
                    offset = 118;
                    break;
                case 21:
                    offset = 24;
                    break;
                case 22:
                    offset = 196;
                    break;
                case 23:
                    offset = 247;
                    break;
                case 24:
                    offset = 21;
                    break;
                case 25:
                    offset = 75;
                    break;
                case 26:
                    offset = 79;
                    break;
                case 27:
                    offset = 149;
                    break;
                case 28:
                    offset = 64;
                    break;
                case 29:
                    offset = 185;
                    break;
                case 30:
                    offset = 63;
                    break;
                case 31:
                    offset = 228;
                    break;
                case 32:
                    offset = 146;
                    break;
                case 33:
                    offset = 26;
                    break;
                case 34:
                    offset = 139;
                    break;
                case 35:
                    offset = 8;
                    break;
                case 36:
                    offset = 243;
                    break;
                case 37:
                    offset = 156;
                    break;
                case 38:
                    offset = 110;
                    break;
                case 39:
                    offset = 175;
                    break;
                case 40:
                    offset = 54;
                    break;
                case 41:
                    offset = 229;
                    break;
                case 42:
                    offset = 240;
                    break;
                case 43:
                    offset = 135;
                    break;
                case 44:
                    offset = 67;
                    break;
                case 45:
                    offset = 155;
                    break;
                case 46:
                    offset = 128;
                    break;
                case 47:
                    offset = 166;
                    break;
                case 48:
                    offset = 198;
                    break;
                case 49:
                    offset = 143;
                    break;
                case 50:
                    offset = 246;
                    break;
                case 51:
                    offset = 181;
                    break;
                case 52:
                    offset = 66;
                    break;
                case 53:
                    offset = 109;
                    break;
                case 54:
                    offset = 120;
                    break;
                case 55:
                    offset = 2;
                    break;
                case 56:
                    offset = 39;
                    break;
                case 57:
                    offset = 142;
                    break;
                case 58:
                    offset = 101;
                    break;
                case 59:
                    offset = 6;
                    break;
                case 60:
                    offset = 141;
                    break;
                case 61:
                    offset = 77;
                    break;
                case 62:
                    offset = 124;
                    break;
                case 63:
                    offset = 111;
                    break;
                case 64:
                    offset = 213;
                    break;
                case 65:
                    offset = 160;
                    break;
                case 66:
                    offset = 90;
                    break;
                case 67:
                    offset = 41;
                    break;
                case 68:
                    offset = 232;
                    break;
                case 69:
                    offset = 132;
                    break;
                case 70:
                    offset = 214;
                    break;
                case 71:
                    offset = 126;
                    break;
                case 72:
                    offset = 219;
                    break;
                case 73:
                    offset = 32;
                    break;
                case 74:
                    offset = 3;
                    break;
                case 75:
                    offset = 206;
                    break;
                case 76:
                    offset = 187;
                    break;
                case 77:
                    offset = 244;
                    break;
                case 78:
                    offset = 200;
                    break;
                case 79:
                    offset = 40;
                    break;
                case 80:
                    offset = 157;
                    break;
                case 81:
                    offset = 218;
                    break;
                case 82:
                    offset = 18;
                    break;
                case 83:
                    offset = 82;
                    break;
                case 84:
                    offset = 190;
                    break;
                case 85:
                    offset = 130;
                    break;
                case 86:
                    offset = 239;
                    break;
                case 87:
                    offset = 44;
                    break;
                case 88:
                    offset = 224;
                    break;
                case 89:
                    offset = 106;
                    break;
                case 90:
                    offset = 0;
                    break;
                case 91:
                    offset = 235;
                    break;
                case 92:
                    offset = 123;
                    break;
                case 93:
                    offset = 183;
                    break;
                case 94:
                    offset = 252;
                    break;
                case 95:
                    offset = 186;
                    break;
                case 96:
                    offset = 60;
                    break;
                case 97:
                    offset = 234;
                    break;
                case 98:
                    offset = 251;
                    break;
                case 99:
                    offset = 20;
                    break;
                case 100:
                    offset = 154;
                    break;
                case 101:
                    offset = 225;
                    break;
                case 102:
                    offset = 85;
                    break;
                case 103:
                    offset = 220;
                    break;
                case 104:
                    offset = 133;
                    break;
                case 105:
                    offset = 173;
                    break;
                case 106:
                    offset = 87;
                    break;
                case 107:
                    offset = 108;
                    break;
                case 108:
                    offset = 176;
                    break;
                case 109:
                    offset = 10;
                    break;
                case 110:
                    offset = 27;
                    break;
                case 111:
                    offset = 254;
                    break;
                case 112:
                    offset = 223;
                    break;
                case 113:
                    offset = 16;
                    break;
                case 114:
                    offset = 136;
                    break;
                case 115:
                    offset = 227;
                    break;
                case 116:
                    offset = 182;
                    break;
                case 117:
                    offset = 172;
                    break;
                case 118:
                    offset = 68;
                    break;
                case 119:
                    offset = 255;
                    break;
                case 120:
                    offset = 105;
                    break;
                case 121:
                    offset = 80;
                    break;
                case 122:
                    offset = 250;
                    break;
                case 123:
                    offset = 115;
                    break;
                case 124:
                    offset = 59;
                    break;
                case 125:
                    offset = 4;
                    break;
                case 126:
                    offset = 121;
                    break;
                case 127:
                    offset = 114;
                    break;
                case 128:
                    offset = 72;
                    break;
                case 129:
                    offset = 197;
                    break;
                case 130:
                    offset = 12;
                    break;
                case 131:
                    offset = 222;
                    break;
                case 132:
                    offset = 127;
                    break;
                case 133:
                    offset = 165;
                    break;
                case 134:
                    offset = 204;
                    break;
                case 135:
                    offset = 88;
                    break;
                case 136:
                    offset = 245;
                    break;
                case 137:
                    offset = 14;
                    break;
                case 138:
                    offset = 51;
                    break;
                case 139:
                    offset = 62;
                    break;
                case 140:
                    offset = 45;
                    break;
                case 141:
                    offset = 205;
                    break;
                case 142:
                    offset = 203;
                    break;
                case 143:
                    offset = 208;
                    break;
                case 144:
                    offset = 180;
                    break;
                case 145:
                    offset = 184;
                    break;
                case 146:
                    offset = 96;
                    break;
                case 147:
                    offset = 113;
                    break;
                case 148:
                    offset = 53;
                    break;
                case 149:
                    offset = 164;
                    break;
                case 150:
                    offset = 217;
                    break;
                case 151:
                    offset = 170;
                    break;
                case 152:
                    offset = 31;
                    break;
                case 153:
                    offset = 43;
                    break;
                case 154:
                    offset = 158;
                    break;
                case 155:
                    offset = 36;
                    break;
                case 156:
                    offset = 9;
                    break;
                case 157:
                    offset = 33;
                    break;
                case 158:
                    offset = 221;
                    break;
                case 159:
                    offset = 236;
                    break;
                case 160:
                    offset = 216;
                    break;
                case 161:
                    offset = 140;
                    break;
                case 162:
                    offset = 147;
                    break;
                case 163:
                    offset = 100;
                    break;
                case 164:
                    offset = 81;
                    break;
                case 165:
                    offset = 73;
                    break;
                case 166:
                    offset = 15;
                    break;
                case 167:
                    offset = 112;
                    break;
                case 168:
                    offset = 7;
                    break;
                case 169:
                    offset = 50;
                    break;
                case 170:
                    offset = 119;
                    break;
                case 171:
                    offset = 131;
                    break;
                case 172:
                    offset = 207;
                    break;
                case 173:
                    offset = 215;
                    break;
                case 174:
                    offset = 95;
                    break;
                case 175:
                    offset = 30;
                    break;
                case 176:
                    offset = 168;
                    break;
                case 177:
                    offset = 188;
                    break;
                case 178:
                    offset = 134;
                    break;
                case 179:
                    offset = 125;
                    break;
                case 180:
                    offset = 201;
                    break;
                case 181:
                    offset = 152;
                    break;
                case 182:
                    offset = 11;
                    break;
                case 183:
                    offset = 94;
                    break;
                case 184:
                    offset = 116;
                    break;
                case 185:
                    offset = 38;
                    break;
                case 186:
                    offset = 209;
                    break;
                case 187:
                    offset = 47;
                    break;
                case 188:
                    offset = 238;
                    break;
                case 189:
                    offset = 104;
                    break;
                case 190:
                    offset = 249;
                    break;
                case 191:
                    offset = 194;
                    break;
                case 192:
                    offset = 93;
                    break;
                case 193:
                    offset = 25;
                    break;
                case 194:
                    offset = 103;
                    break;
                case 195:
                    offset = 65;
                    break;
                case 196:
                    offset = 70;
                    break;
                case 197:
                    offset = 151;
                    break;
                case 198:
                    offset = 193;
                    break;
                case 199:
                    offset = 56;
                    break;
                case 200:
                    offset = 253;
                    break;
                case 201:
                    offset = 192;
                    break;
                case 202:
                    offset = 48;
                    break;
                case 203:
                    offset = 28;
                    break;
                case 204:
                    offset = 148;
                    break;
                case 205:
                    offset = 248;
                    break;
                case 206:
                    offset = 23;
                    break;
                case 207:
                    offset = 83;
                    break;
                case 208:
                    offset = 226;
                    break;
                case 209:
                    offset = 1;
                    break;
                case 210:
                    offset = 167;
                    break;
                case 211:
                    offset = 153;
                    break;
                case 212:
                    offset = 99;
                    break;
                case 213:
                    offset = 237;
                    break;
                case 214:
                    offset = 91;
                    break;
                case 215:
                    offset = 122;
                    break;
                case 216:
                    offset = 37;
                    break;
                case 217:
                    offset = 69;
                    break;
                case 218:
                    offset = 210;
                    break;
                case 219:
                    offset = 138;
                    break;
                case 220:
                    offset = 230;
                    break;
                case 221:
                    offset = 61;
                    break;
                case 222:
                    offset = 145;
                    break;
                case 223:
                    offset = 17;
                    break;
                case 224:
                    offset = 202;
                    break;
                case 225:
                    offset = 84;
                    break;
                case 226:
                    offset = 29;
                    break;
                case 227:
                    offset = 163;
                    break;
                case 228:
                    offset = 212;
                    break;
                case 229:
                    offset = 78;
                    break;
                case 230:
                    offset = 231;
                    break;
                case 231:
                    offset = 107;
                    break;
                case 232:
                    offset = 129;
                    break;
                case 233:
                    offset = 13;
                    break;
                case 234:
                    offset = 57;
                    break;
                case 235:
                    offset = 5;
                    break;
                case 236:
                    offset = 159;
                    break;
                case 237:
                    offset = 97;
                    break;
                case 238:
                    offset = 169;
                    break;
                case 239:
                    offset = 191;
                    break;
                case 240:
                    offset = 177;
                    break;
                case 241:
                    offset = 52;
                    break;
                case 242:
                    offset = 55;
                    break;
                case 243:
                    offset = 179;
                    break;
                case 244:
                    offset = 178;
                    break;
                case 245:
                    offset = 49;
                    break;
                case 246:
                    offset = 92;
                    break;
                case 247:
                    offset = 102;
                    break;
                case 248:
                    offset = 150;
                    break;
                case 249:
                    offset = 241;
                    break;
                case 250:
                    offset = 242;
                    break;
                case 251:
                    offset = 74;
                    break;
                case 252:
                    offset = 22;
                    break;
                case 253:
                    offset = 144;
                    break;
                case 254:
                    offset = 174;
                    break;
                // After the 0xff mask only the value 255 reaches the default.
                default:
                    offset = 195;
            }
            // The starting key for even positions is the key's low byte minus the offset, wrapped
            // into 0 to 255; a low byte of 5 with an offset of 10 gives 5 - 10 + 256 = 251.
            evenKey = (key & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The key for odd positions comes the same way from bits 8 to 15; the 0xffff mask
            // first drops the sign bits of a negative key, so only its low 16 bits count.
            oddKey = ((key & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // 偶数位与奇数位各用一个滚动密钥
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] = (char) (charArray[i] ^ evenKey);
                    // After each char is decoded, the key is rotated right by 3 within 8 bits and
                    // XORed with the decoded char, so each key depends on every earlier decoded
                    // char of the same parity; a key of 1, for example, rotates to 32.
                    evenKey = (evenKey >>> 3 | evenKey << 5) ^ charArray[i];
                    // The mask keeps the key within a byte when the decoded char is above 255 or
                    // the left shift carries past bit 7.
                    evenKey &= 255;
                } else {
                    charArray[i] = (char) (charArray[i] ^ oddKey);
                    oddKey = (oddKey >>> 3 | oddKey << 5) ^ charArray[i];
                    oddKey &= 255;
                }
            }
            // Interned so that equal strings share one instance, then stored in the slot for later
            // calls.
            decodedStrings[slot] = new String(charArray).intern();
        }
        return decodedStrings[slot];
    }

    static {
        // Slot i is read with the id 0x1270 + i: the salt, then the two mapping strings.
        encodedStrings = new String[] {
                "\2449L{\042:\306\322\255^3F\030\030\312R",
                "\312\uff41\uff1d\012\uff6b\uff60\uff55\uff39\243\uff71\311l\uff61I\uff23\uff79\200\uff7fwNX\uff6d\uffc5\311\uff8c\uff8d\uffa3\uffb46\uffa7y9\uff68\323\uffea\uff33k\uff37\363S(\uff7d\uff23[\uffa5\uff6e\ufff6\uff8b\271\uff5b{\376\uffa22\uff4c\257y\344\3367\346\352\352j\000Wia\312J\373\014\001\222=\355\3576\034\277\276J\224\3143v`Jv\304s\uffd6\uff90\363\ufffa\uff17\uffd4\uffb0\uff30\272e\uffdb\307\036\355 \223t\011G\230\203[\254\356Qo\220\237g:\245:E$\356S\260\376\022P\025\370\370{",
                "m\uff6f\ufff6\024\333\uff8d\uff16\uff1f\264\323\206\233[E\003\377\340\237[m*}\304\357\2401\350\227\341\311\232\360\277\014=f\231\007i\206\237\236\uff5f\uff66\ufff3\203\uff0d\033*'\uffab\ufffc\uffb8\uff96\042x\uff51:\345\2173{\254\347\204\240\003U\0312\236T\033E.\007\22136C\262\0049\352\031\257\017\214\315D\301"
        };
        // One cache slot per encoded string, each null until decodeString fills it.
        decodedStrings = new String[encodedStrings.length];
        try {
            // SHA-1 gives the 20-byte digest that the keys and names are derived from.
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // digest stays null, and the remap methods return their input.
        }
        // Set before any hashing, because lookupMapping and decryptName both encode keys with it.
        charsetName = "UTF-8";
        // Decoded before loadMappings runs; decryptName appends it to every key, so it must be set
        // before the first remap call.
        salt = decodeString(4720, -23757);
        // Internal class names and member names never contain a dot.
        separator = ".";
        // The caches and tables are created before loadMappings, which writes into digestNames.
        resultCache = new HashMap();
        hierarchyCache = new HashMap();
        classAliases = new HashMap();
        digestNames = new HashMap();
        // Filled even when the digest is null, although the public methods then return before any
        // lookup reads it.
        loadMappings(digestNames);
    }
}
