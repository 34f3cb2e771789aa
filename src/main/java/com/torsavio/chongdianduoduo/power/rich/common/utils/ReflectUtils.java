package com.torsavio.chongdianduoduo.power.rich.common.utils;

import java.lang.reflect.Method;

public class ReflectUtils {

    /** The declared method of the named class, made accessible. */
    public static Method getMethod(String className, String name, Class<?>... parameterTypes) throws ReflectiveOperationException {
        Method method = Class.forName(className).getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }
}
