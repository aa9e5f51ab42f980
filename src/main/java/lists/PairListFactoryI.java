package lists;

import java.util.List;

import collections.ListFactory;

/** Builds a list of two elements via {@link ListFactory#fromArray(Object[])}.*/
@SuppressWarnings("rawtypes")
public abstract class PairListFactoryI {
    /**
     * Passes both arguments to ListFactory as a two-element array, in order.
     */
    public static List listOf(Object i, Object j) {
        return ListFactory.fromArray(new Object[] {i, j});
    }
}
