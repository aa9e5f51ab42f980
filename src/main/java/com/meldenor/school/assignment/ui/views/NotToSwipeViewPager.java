/*
 * ViewPager with user paging turned off: touch events are neither intercepted nor handled, and
 * left and right D-pad keys are consumed, so pages change only through code.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotToSwipeViewPager extends ViewPager {

    /**
     * Set false in the constructor and changed nowhere here, so both touch overrides return false.
     */
    private boolean swipeEnabled;

    public NotToSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true marks these keys as handled, so the pager's own arrow-key paging never
        // runs; other keys pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
