/*
 * Handles taps on links in a TextView and keeps ScrollingMovementMethod behaviour for everything
 * else. When a finger lifts, the touch point is turned into a character offset in the text. If a
 * ClickableSpan covers that offset, a URLSpan is opened through the application with tracking
 * parameters added as the flag decides, and any other span runs its own onClick. The Activity used
 * to open a URL is fetched from the listener at click time, not stored.
 */
package com.meldenor.school.assignment.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.lib.IntentHelper;

public class LinkWithTrackingParamsMovementMethod extends ScrollingMovementMethod {
    /**
     * Passed on each call to QLearnApp.appendTrackingParams.
     */
    public final boolean trackingParamsEnabled;
    public final GetActivityListener activityListener;

    public LinkWithTrackingParamsMovementMethod(boolean trackingParamsEnabled, GetActivityListener activityListener) {
        super();
        this.trackingParamsEnabled = trackingParamsEnabled;
        this.activityListener = activityListener;
    }

    public final void handleSpanClick(ClickableSpan span, TextView view) {
        if (span instanceof URLSpan) {
            Activity activity = activityListener.getActivity();
            String urlString = ((URLSpan) span).getURL();
            openUrl(activity, urlString);
        } else {
            span.onClick(view);
        }
    }

    public final void openUrl(Activity activity, String urlString) {
        Uri uri = Uri.parse(urlString);
        // The application context must be a QLearnApp, or this cast throws ClassCastException.
        QLearnApp app = ((QLearnApp) activity.getApplicationContext());
        Uri uriToOpen = app.appendTrackingParams(uri, trackingParamsEnabled);
        IntentHelper.openUri(activity, uriToOpen);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only the lift is handled here, so ACTION_DOWN and moves still reach the scrolling
        // behaviour.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding the
            // scroll offset. For example, a touch at x=50 with left padding 10 and scrollX 30
            // gives x=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the spans covering that offset. If spans overlap, only
            // the first one found is acted on.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                handleSpanClick(links[0], widget);
                // Returning true consumes the tap, so the superclass never sees it.
                return true;
            }
        }

        // Other actions, and lifts that miss every span, fall back to ScrollingMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }

    public interface GetActivityListener {
        Activity getActivity();
    }
}
