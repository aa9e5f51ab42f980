/*
 * Resource id constants for six course strings. They are static but not final, so they are read at
 * run time.
 */
package com.meldenor.school.assignment.students.course;

public abstract class R$string {
  public static int courseText01 = 2131886313;
  public static int courseText02 = 2131886314;
  public static int courseText03 = 2131886383;
  public static int courseText04 = 2131886384;
  public static int courseText05 = 2131886385;
  public static int courseText06 = 2131886386;
}
