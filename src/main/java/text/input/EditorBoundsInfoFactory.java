/*
 * Returns a new EditorBoundsInfo.Builder from the Android input method API on each call.
 */
package text.input;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
