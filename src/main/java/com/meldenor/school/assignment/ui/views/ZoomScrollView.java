/*
 * Adds pinch zoom, clamped between 1x and 3x, on top of the scrolling that the superclass
 * provides. A ScaleGestureDetector built in the constructor feeds scale changes into zoomAt, which
 * scales the first child around its top-left corner and then scrolls so that the content point
 * under the pinch focus stays in place. The zooming flag is shared by the touch methods: a scale
 * step sets it and each new ACTION_DOWN clears it. While it is set, or while more or fewer than
 * one pointer is down, touch events go to the detector instead of the superclass scrolling.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * A {@link FourWayScrollView} that adds the ability to zoom its contents (between 1x and 3x) by pinching with two
 * fingers.
 *
 * <p><strong>Note:</strong> Only the first child of this view is zoomed.</p>
 */
public class ZoomScrollView extends FourWayScrollView {
    private ScaleGestureDetector scaleDetector;
    private float zoomScale = 1.0f;
    private boolean zooming = false;

    public ZoomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupZoomGestures();
    }

    private void setupZoomGestures() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            // Captured once in onScaleBegin, so the anchor point stays fixed for the whole pinch
            // even if the fingers drift.
            private float focusX, focusY;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float curScale = zoomScale;
                float newScale = curScale * detector.getScaleFactor();
                // Clamps the accumulated scale; for example 2.5 times a factor of 1.5 gives 3.75,
                // which is stored as 3.
                newScale = Math.min(Math.max(newScale, 1.0f), 3f);
                zoomAt(newScale, focusX, focusY);
                zooming = true;
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {}

        });
        // When no child is attached yet, zoomAt returns without changing anything.
        zoomAt(1.0f, 0, 0);
    }

    private void zoomAt(float newScale, float focusX, float focusY) {
        View mainView = getChildAt(0);
        if (mainView != null) {
            // Calculate where inside zoomed content is under touch focus
            float positionX = getScrollX() + focusX;
            float positionY = getScrollY() + focusY;
            float zoomedWidth = mainView.getWidth() * mainView.getScaleX();
            float zoomedHeight = mainView.getHeight() * mainView.getScaleY();
            float xScaleRatio = positionX / zoomedWidth;
            float yToZoomedYRatio = positionY / zoomedHeight;
            // Calculate new scroll position to focus point after scale state is updated
            float newScrollX = (xScaleRatio * newScale * mainView.getWidth()) - focusX;
            float newScrollY = (yToZoomedYRatio * newScale * mainView.getHeight()) - focusY;
            mainView.setPivotX(0);
            mainView.setPivotY(0);
            mainView.setScaleX(newScale);
            mainView.setScaleY(newScale);
            // Apply changes
            mainView.invalidate();
            scrollTo((int) newScrollX, (int) newScrollY);
            zoomScale = newScale;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            zooming = false;
        }
        return super.dispatchTouchEvent(ev) || !zooming;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getPointerCount() == 2 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zooming || ev.getPointerCount() != 1) {
            return scaleDetector.onTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }
    }

}
