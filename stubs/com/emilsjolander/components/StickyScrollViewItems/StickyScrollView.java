// Stand-in for the StickyScrollViewItems library (com.emilsjolander.components), which no registry
// here serves: written from the app's calls (data-binding layouts that tag headers "sticky").
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView whose content views tagged "sticky" stay pinned at its top once scrolled past,
 * until the next sticky view pushes them away.
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
    }

    private void collectStickyViews(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    /** The view's top (or left) in the scrolled content. */
    private int offsetInContent(View view, boolean top) {
        int offset = 0;
        View current = view;
        while (current != null && current != this) {
            offset += top ? current.getTop() : current.getLeft();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return offset;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View pinned = null;
        int nextTop = Integer.MAX_VALUE;
        for (View view : stickyViews) {
            if (view.getVisibility() != VISIBLE) continue;
            int top = offsetInContent(view, true);
            if (top <= getScrollY()) {
                pinned = view;
            } else {
                nextTop = Math.min(nextTop, top);
                break;
            }
        }
        if (pinned == null) return;
        // The next sticky view pushes the pinned one up as it arrives.
        int pushUp = Math.min(0, nextTop - getScrollY() - pinned.getHeight());
        canvas.save();
        canvas.translate(offsetInContent(pinned, false), getScrollY() + pushUp);
        canvas.clipRect(0, 0, pinned.getWidth(), pinned.getHeight());
        pinned.draw(canvas);
        canvas.restore();
    }
}
