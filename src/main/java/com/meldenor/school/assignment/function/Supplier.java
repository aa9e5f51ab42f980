package com.meldenor.school.assignment.function;

/**
 * Supplies one value of type T.
 */
public interface Supplier <T> {

    T get();
}
