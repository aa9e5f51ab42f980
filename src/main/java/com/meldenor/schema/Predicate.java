package com.meldenor.schema;

/**
 * Walks sections of a {@link SectionContainer}; returning false stops the walk.
 */
public interface Predicate<T> {
    boolean apply(T input);
}
