/*
 * Static reflection helpers. getGenericType resolves a class's generic type argument to a raw
 * Class. The two construction methods call declared constructors even when they are private.
 */
package com.fenrilio.helper.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds objects and reads generic type arguments by reflection.
 */
public final class ReflectUtil {
    /**
     * Type argument index of the nearest parameterized superclass of clazz, as a raw class.
     */
    public static Class<?> getGenericType(Class<?> clazz, int index) {
        Type type = clazz.getGenericSuperclass();
        // Walks up past superclasses that are not parameterized. For example, for C extends B and
        // B extends A<String>, it stops at A<String>.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        // A parameterized argument such as List<String> yields List.class; a plain class argument
        // is returned as is.
        return (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
    }

    public static <T> T newInstance(Class<T> clazz) throws Exception {
        Constructor<T> constructor = clazz.getDeclaredConstructor();
        // setAccessible lets private constructors, such as those of utility classes, be invoked.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    public static <T> T construct(Class<T> clazz, Class<?>[] types, Object[] args) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (Exception e) {
            // Wraps any reflection failure, including a missing constructor or a constructor that
            // throws, in an unchecked exception so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private ReflectUtil() {
    }
}
