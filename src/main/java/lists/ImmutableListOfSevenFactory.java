package lists;

import java.util.List;

import collections.ListFactory;

/** Builds a list of seven elements via {@link ListFactory#fromArray(Object[])}.*/
public abstract class ImmutableListOfSevenFactory {
    /**
     * Arguments go into the array in order, a through g, before reaching ListFactory.
     */
    public static List listOf(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return ListFactory.fromArray(new Object[] {a, b, c, d, e, f, g});
    }
}
