package sets;

import java.util.Set;

/** Builds an unmodifiable set of two elements.*/
public abstract class ImmutableSetOfTwoFactory {
    /**
     * Throws if either argument is null or if a equals b.
     */
    public static Set of(Object a, Object b) {
        return ImmutableSetFromArrayFactory.fromArray(new Object[] {a, b});
    }
}
