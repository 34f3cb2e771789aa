// Stand-in for Tencent's ad SDK utility (com.qq.e.comm.util), not served by Maven Central.
package com.qq.e.comm.util;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
