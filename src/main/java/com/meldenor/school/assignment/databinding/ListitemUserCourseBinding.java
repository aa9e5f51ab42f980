/*
 * Abstract binding for a user course row. It holds the CourseView and a bindable CourseView.Data,
 * and offers two factory methods that inflate listitem_user_course and return its binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.CourseView;

public abstract class ListitemUserCourseBinding extends ViewDataBinding {

  /**
   * This view receives courseData whenever the subclass rebinds.
   */
  public final CourseView courseView;

  @Bindable
  protected CourseView.Data courseData;

  protected ListitemUserCourseBinding(Object bindingComponent, View root, int localFieldCount, CourseView courseView) {
    super(bindingComponent, root, localFieldCount);

    this.courseView = courseView;
  }

  public abstract void setCourseData(CourseView.Data courseData);

  /**
   * Uses DataBindingUtil's default component, which matches calling the four-argument overload
   * with that component.
   */
  public static ListitemUserCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Object bindingComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, bindingComponent);
  }

  public static ListitemUserCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast requires the binding created for listitem_user_course to be a subclass of this
    // type. Otherwise the call throws ClassCastException.
    return (ListitemUserCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_user_course, root, attachToRoot, bindingComponent);
  }
}
