/*
 * Offers null-safe equality and a first-non-null pick.
 */
package com.meldenor.school.assignment.lib;

public abstract class Objects {

    public static boolean equal(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static <T> T firstNonNull(T o1, T o2) {
        // If both are null the result is null.
        return o1 != null ? o1 : o2;
    }
}
