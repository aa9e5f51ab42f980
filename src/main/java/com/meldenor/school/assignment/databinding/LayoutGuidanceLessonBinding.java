/*
 * Abstract holder for the guidance lesson row. It stores six views as public final fields and
 * keeps the two bound values, highlighted and topic, in protected fields. Callers change those
 * values only through the abstract setters, which the subclass uses to mark what needs rebinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.response.GuidanceTopic;

public abstract class LayoutGuidanceLessonBinding extends ViewDataBinding {
  /**
   * topDivider and bottomDivider are plain Views, which the layout uses as separator lines.
   */
  public final View topDivider;

  public final View bottomDivider;

  public final TextView accentLabel;

  public final TextView categoryLabel;

  public final ImageView iconImage;

  public final TextView nameLabel;

  /**
   * Stores the last value given to setHighlighted so that the subclass can read it during a
   * rebind.
   */
  protected boolean mHighlighted;

  /**
   * Stores the last topic given to setTopic; it may be null, and the subclass then binds null
   * text.
   */
  protected GuidanceTopic mTopic;

  protected LayoutGuidanceLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, TextView accentLabel, TextView categoryLabel,
      ImageView iconImage, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.accentLabel = accentLabel;
    this.categoryLabel = categoryLabel;
    this.iconImage = iconImage;
    this.nameLabel = nameLabel;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setHighlighted(boolean highlighted);

  /**
   * Like setHighlighted, this schedules a rebind rather than writing the views at once.
   */
  public abstract void setTopic(GuidanceTopic topic);
}
