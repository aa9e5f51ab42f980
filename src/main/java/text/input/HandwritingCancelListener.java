package text.input;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    public HandwritingCancelListener(TransformedTextFieldState state) {
    }

    /**
     * The state argument is never stored, so cancelling always calls HandwritingGestureApi34.b
     * with null.
     */
    @Override
    public final void onCancel() {
        HandwritingGestureApi34.b(null);
    }
}
