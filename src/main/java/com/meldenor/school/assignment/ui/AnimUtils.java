package com.meldenor.school.assignment.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Utility class for starting Animations
 */

public abstract class AnimUtils {

    /**
     * Animate the textView's text from one number to another with a duration of 1500ms.
     *
     * @param textView    textView to be updated
     * @param lowerValue  animation starting value
     * @param higherValue animation ending value
     */
    public static void animateText(final TextView textView, final int lowerValue, final int higherValue) {
        ValueAnimator valueAnimator = new ValueAnimator();
        // The values need not be ascending: a higher first value makes the text count down.
        valueAnimator.setObjectValues(lowerValue, higherValue);
        // duration = 1500ms
        valueAnimator.addUpdateListener(animation -> setAnimatedText(textView, animation));
        valueAnimator.setDuration(1500);
        // The listener and duration are set before start so that the first frame already uses
        // them.
        valueAnimator.start();
    }

    /**
     * Shake the view from side to side, as a sign that its input is missing.
     *
     * @param view view to be shaken
     */
    public static void shake(final View view) {
        float distance = 8 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0, distance, -distance, distance, -distance, distance / 2, -distance / 2, 0);
        animator.setDuration(500);
        animator.start();
    }

    private static void setAnimatedText(TextView timeToRead, ValueAnimator animation) {
        // Update the textView's text with the value
        timeToRead.setText(String.valueOf(animation.getAnimatedValue()));
    }

}
