package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layout whose first child can be larger than the view in both directions and is scrolled
 * horizontally and vertically by dragging one finger.
 */
public class FourWayScrollView extends FrameLayout {
    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragging = false;

    public FourWayScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourWayScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // The child is as wide as the view but may be as tall as its content needs.
        int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentWidthMeasureSpec), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps the scaled child inside the view: at most its zoomed size less the view's size.
        View child = getChildAt(0);
        int maxX = 0, maxY = 0;
        if (child != null) {
            maxX = Math.max(0, (int) (child.getWidth() * child.getScaleX()) - getWidth());
            maxY = Math.max(0, (int) (child.getHeight() * child.getScaleY()) - getHeight());
        }
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the touch slop becomes a scroll, taken from the children.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (lastX - ev.getX());
                int dy = (int) (lastY - ev.getY());
                scrollBy(dx, dy);
                lastX -= dx;
                lastY -= dy;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
