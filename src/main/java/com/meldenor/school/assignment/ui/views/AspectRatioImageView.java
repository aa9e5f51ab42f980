/*
 * Image view whose measured height follows its width, using either the drawable's own proportions
 * or a fixed width-to-height ratio from XML.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldenor.school.assignment.R;

public class AspectRatioImageView extends AppCompatImageView {

  private float aspectRatio;
  private boolean autoScale;

  public AspectRatioImageView(@NonNull Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioImageView);

    try {
      // The default ratio of 1 makes the view square, and autoScale defaults to false.
      aspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
      autoScale = typedArray.getBoolean(R.styleable.AspectRatioImageView_autoScale, false);

    } finally {
      typedArray.recycle();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Both branches take the width spec's size whatever its mode.
    if (autoScale) {
      Drawable drawable = getDrawable();

      if (drawable != null) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height keeps the drawable's proportions, rounded up: width 300 with a 200×100 drawable
        // gives 150.
        int measuredHeight = (int) Math.ceil(measureWidth * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());

        setMeasuredDimension(measureWidth, measuredHeight);
      } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

    } else {
      int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
      // The ratio is width over height: width 300 with ratio 1.5 gives height 200.
      double actualHeight = measureWidth / aspectRatio;

      if (actualHeight < getSuggestedMinimumHeight()) {
        // if the aspect ratio results in a size which is less than the minimum suggested height,
        // use the default measurement
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
        setMeasuredDimension(measureWidth, (int) actualHeight);
      }
    }
  }

  public void setAutoScale(boolean autoScale) {
    // No layout is requested here, so the new mode applies at the next measure pass.
    this.autoScale = autoScale;
  }
}
