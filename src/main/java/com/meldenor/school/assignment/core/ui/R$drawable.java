/*
 * Holds integer drawable resource identifiers as public static fields. They are not final, so each
 * read goes to the field at run time instead of being inlined as a compile-time constant, and the
 * values rise with the letter suffix from A to M.
 */
package com.meldenor.school.assignment.core.ui;

public abstract class R$drawable {
  public static int drawableIdLowerA = 2131231139;

  public static int drawableIdLowerB = 2131231141;

  public static int drawableIdLowerC = 2131231168;

  public static int drawableIdLowerD = 2131231261;

  public static int drawableIdLowerE = 2131231288;

  public static int drawableIdLowerF = 2131231289;

  public static int drawableIdLowerG = 2131231290;

  public static int drawableIdLowerH = 2131231296;

  public static int drawableIdLowerI = 2131231309;

  public static int drawableIdLowerJ = 2131231515;

  public static int drawableIdLowerK = 2131231518;

  public static int drawableIdLowerL = 2131231519;

  public static int drawableIdLowerM = 2131231522;
}
