package sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** Builds an unmodifiable set from an array, rejecting null and duplicate elements.*/
public abstract class ImmutableSetFromArrayFactory {
    /**
     * An empty array yields an empty unmodifiable set.
     */
    public static Set fromArray(Object[] arr) {
        Set set = new HashSet(arr.length);
        for (Object n : arr) {
            // A null element throws NullPointerException.
            Objects.requireNonNull(n);
            // Elements equal by equals are rejected, not silently merged.
            if (!set.add(n)) {
                throw new IllegalArgumentException("duplicate element: "+n);
            }
        }
        return Collections.unmodifiableSet(set);
    }

}
