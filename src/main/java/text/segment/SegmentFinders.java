/*
 * Casts an object to SegmentFinder. Null passes through, and any other type throws
 * ClassCastException.
 */
package text.segment;

import android.text.SegmentFinder;

public abstract class SegmentFinders {
    public static SegmentFinder asSegmentFinder(final Object obj) {
        return (SegmentFinder) obj;
    }
}
