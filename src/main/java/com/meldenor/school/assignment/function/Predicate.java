/*
 * Single-method check on a value; SharedPreferenceCompat.deleteFiles deletes each file for which
 * it returns true.
 */
package com.meldenor.school.assignment.function;

public interface Predicate<T> {
    boolean test(T input);
}
