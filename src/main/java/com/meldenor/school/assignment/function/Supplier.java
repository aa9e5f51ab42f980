package com.meldenor.school.assignment.function;

/**
 * T is not used; get returns a plain Object, so callers cast.
 */
public interface Supplier <T> {

    Object get();
}
