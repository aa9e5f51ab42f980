package com.meldenor.school.assignment.function;

/**
 * Takes one value of type T.
 */
public interface Consumer <T> {
    void apply(T value);
}
