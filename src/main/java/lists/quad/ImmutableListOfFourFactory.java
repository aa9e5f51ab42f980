package lists.quad;

import java.util.List;

import collections.ListFactory;

/** Builds a list of four elements via {@link ListFactory#fromArray(Object[])}.*/
@SuppressWarnings("rawtypes")
public abstract class ImmutableListOfFourFactory {
    /**
     * Passes the four arguments to ListFactory as an array, in order.
     */
    public static List listOf(Object a, Object b, Object c, Object d) {
        return ListFactory.fromArray(new Object[] {a, b, c, d});
    }
}
