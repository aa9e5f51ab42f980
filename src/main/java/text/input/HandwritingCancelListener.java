/*
 * Bridges the Android CancellationSignal callback to Compose text input handwriting code and holds
 * one text field state for its lifetime.
 */
package text.input;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    /**
     * Final and set only in the constructor, so every cancel uses the same instance.
     */
    private final TransformedTextFieldState state;

    public HandwritingCancelListener(TransformedTextFieldState state) {
        this.state = state;
    }

    /**
     * The state argument is stored, so cancelling calls HandwritingGestureApi34.b
     * with that state.
     */
    @Override
    public final void onCancel() {
        HandwritingGestureApi34.b(this.state);
    }
}
