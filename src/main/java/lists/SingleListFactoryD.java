package lists;

import java.util.List;

import collections.ListFactory;

/** Builds a list of one element via {@link ListFactory#fromArray(Object[])}.*/
public abstract class SingleListFactoryD {
    /**
     * Wraps the single argument in a one-element array for ListFactory.
     */
    public static List listOf(Object d) {
        return ListFactory.fromArray(new Object[] {d});
    }
}
