package singletons;

import java.util.Set;

import sets.ImmutableSetFromArrayFactory;

/** Builds an unmodifiable set of one element.*/
public abstract class SingletonSetFactoryD {
    /**
     * A null argument throws NullPointerException; otherwise returns an unmodifiable one-element
     * set.
     */
    public static Set setOf(Object d) {
        return ImmutableSetFromArrayFactory.fromArray(new Object[] {d});
    }
}
