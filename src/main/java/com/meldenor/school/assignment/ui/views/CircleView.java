/*
 * Draws a stroked circle centred in the view, using one ShapeDrawable whose paint and bounds the
 * setters adjust. Color and thickness go straight into the paint, while size changes the bounds,
 * so each setter calls invalidate to trigger onDraw. Bounds depend on the view's current width and
 * height, so they are recomputed both when the size changes and when layout changes the view's
 * dimensions.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    private OvalShape shape = new OvalShape();
    private ShapeDrawable drawable = new ShapeDrawable(shape);
    private int thickness;
    private int color;
    private int circleSize;


    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Stroke style draws only the outline, so thickness controls the ring width and nothing is
        // filled.
        drawable.getPaint().setStyle(Paint.Style.STROKE);
    }


    // Centers the circle of the current size inside the view.
    private void updateBounds() {
        int width = getWidth();
        int height = getHeight();

        // For width 200, height 100 and circleSize 60 the bounds are (70, 20, 130, 80); integer
        // division truncates odd differences by one pixel.
        drawable.setBounds((width - circleSize) / 2, (height - circleSize) / 2, (width + circleSize) / 2, (height + circleSize) / 2);
    }


    public int getCircleSize() {
        return circleSize;
    }

    public int getColor() {
        return color;
    }

    public int getThickness() {
        return thickness;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds are recomputed only when position or size actually changed, since they depend
        // only on width, height and circleSize.
        if (changed) {
            updateBounds();
        }
    }


    public void setCircleSize(int circleSize) {
        this.circleSize = circleSize;

        // If called before the first layout, width and height are 0, so the bounds stay off-centre
        // until the next changed layout recomputes them.
        updateBounds();
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        drawable.getPaint().setColor(color);
        invalidate();
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
        drawable.getPaint().setStrokeWidth(thickness);
        invalidate();
    }

}
