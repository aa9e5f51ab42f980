/*
 * A FrameLayout that adds the state_unread drawable state while its unread flag is true, so
 * state-list drawables on it can style that case.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.ellanix.android.R;

public class StatefulFrameLayout extends FrameLayout {
    public boolean unread;

    public StatefulFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static int[] UNREAD_STATE_SET = {R.attr.state_unread};


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for the single unread
        // state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (unread) {
            mergeDrawableStates(drawableState, UNREAD_STATE_SET);
        }
        return drawableState;
    }

    /**
     * Only stores the flag. The drawable state is not rebuilt until onCreateDrawableState runs
     * again, for example after refreshDrawableState().
     */
    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
