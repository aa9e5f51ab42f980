/*
 * Holds five raw resource identifiers, and the values for A to E are consecutive integers.
 */
package com.meldenor.school.assignment.core.ui;

public abstract class R$raw {
  public static int rawIdLowerA = 2131820549;

  public static int rawIdLowerB = 2131820550;

  public static int rawIdLowerC = 2131820551;

  public static int rawIdLowerD = 2131820552;

  public static int rawIdLowerE = 2131820553;
}
