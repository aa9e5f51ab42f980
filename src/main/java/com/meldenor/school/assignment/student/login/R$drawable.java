/*
 * Resource id constants for two login drawables, read by field name.
 */
package com.meldenor.school.assignment.student.login;

public abstract class R$drawable {
  public static int loginIconPrimary = 2131231310;
  public static int loginIconSecondary = 2131231422;
}
