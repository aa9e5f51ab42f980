package lists;

import java.util.List;

import collections.ListFactory;

/** Builds a list of one element via {@link ListFactory#fromArray(Object[])}.*/
public abstract class SingleListFactoryH {
    /**
     * Wraps the single argument in a one-element array for ListFactory.
     */
    public static List listOf(Object h) {
        return ListFactory.fromArray(new Object[] {h});
    }
}
