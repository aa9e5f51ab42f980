/*
 * Resource id constants for three course drawables, read by field name.
 */
package com.meldenor.school.assignment.students.course;

public abstract class R$drawable {
  public static int courseIconPrimary = 2131231005;
  public static int courseIconSecondary = 2131231316;
  public static int courseIconTertiary = 2131231512;
}
