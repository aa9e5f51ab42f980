package com.meldenor.school.assignment.function;

/**
 * T is not used; apply takes a plain Object, so callers cast.
 */
public interface Consumer <T> {
    void apply(Object value);
}
