/*
 * Starts a ViewTranslationRequest.Builder for the view given by the autofill id and virtual child
 * id, forwarding both to the platform builder constructor.
 */
package view.translation;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationRequestBuilders {
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
