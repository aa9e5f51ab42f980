package singletons;

import java.util.Set;

import sets.ImmutableSetFromArrayFactory;

/** Builds an unmodifiable set of one element.*/
public abstract class SingletonSetFactoryA {
    /**
     * A null argument throws NullPointerException; otherwise returns an unmodifiable one-element
     * set.
     */
    public static Set setOf(Object a) {
        return ImmutableSetFromArrayFactory.fromArray(new Object[] {a});
    }
}
