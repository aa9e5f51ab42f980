package singletons;

import java.util.Set;

import sets.ImmutableSetFromArrayFactory;

/** Builds an unmodifiable set of one element.*/
public abstract class SingletonSetFactoryB {
    /**
     * A null argument throws NullPointerException; otherwise returns an unmodifiable one-element
     * set.
     */
    public static Set setOf(Object b) {
        return ImmutableSetFromArrayFactory.fromArray(new Object[] {b});
    }
}
