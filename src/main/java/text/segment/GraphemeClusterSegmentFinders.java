/*
 * Creates a GraphemeClusterSegmentFinder over the given text and paint, passing both straight to
 * the platform constructor.
 */
package text.segment;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeClusterSegmentFinders {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
