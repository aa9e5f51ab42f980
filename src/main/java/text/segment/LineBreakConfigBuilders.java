/*
 * Returns a new LineBreakConfig.Builder from the Android graphics text API on each call, with
 * nothing set on it.
 */
package text.segment;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigBuilders {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
