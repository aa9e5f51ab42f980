/*
 * Casts an object to ScrollCaptureCallback. Null passes through, and any other type throws
 * ClassCastException.
 */
package view.scroll;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbacks {
    public static ScrollCaptureCallback asScrollCaptureCallback(final Object obj) {
        return (ScrollCaptureCallback) obj;
    }
}
