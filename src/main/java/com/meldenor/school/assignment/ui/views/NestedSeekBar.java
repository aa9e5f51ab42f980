/*
 * SeekBar that reports it can scroll horizontally in both directions, so parents that check
 * canScrollHorizontally before taking a horizontal drag leave that drag to the bar.
 */
package com.meldenor.school.assignment.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class NestedSeekBar extends SeekBar {
    public NestedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
