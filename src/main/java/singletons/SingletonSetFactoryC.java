package singletons;

import java.util.Set;

import sets.ImmutableSetFromArrayFactory;

/** Builds an unmodifiable set of one element.*/
public abstract class SingletonSetFactoryC {
    /**
     * A null argument throws NullPointerException; otherwise returns an unmodifiable one-element
     * set.
     */
    public static Set setOf(Object c) {
        return ImmutableSetFromArrayFactory.fromArray(new Object[] {c});
    }
}
