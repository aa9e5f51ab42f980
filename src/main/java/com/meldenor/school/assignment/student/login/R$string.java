/*
 * Resource id constants for the login screen's strings, read by field name. The fields are static
 * but not final, so callers read them at run time instead of having their values inlined when
 * compiled, and code elsewhere can reassign them.
 */
package com.meldenor.school.assignment.student.login;

public abstract class R$string {
  public static int loginText01 = 2131886300;
  public static int loginText02 = 2131886313;
  public static int loginText03 = 2131886667;
  public static int loginText04 = 2131886668;
  public static int loginText05 = 2131886669;
  public static int loginText06 = 2131886670;
  public static int loginText07 = 2131886671;
  public static int loginText08 = 2131886672;
  public static int loginText09 = 2131886673;
  public static int loginText10 = 2131886674;
  public static int loginText11 = 2131886675;
  public static int loginText12 = 2131886676;
  public static int loginText13 = 2131886677;
  public static int loginText14 = 2131886680;
  public static int loginText15 = 2131886681;
  public static int loginText16 = 2131886682;
  public static int loginText17 = 2131886684;
  public static int loginText18 = 2131886685;
  public static int loginText19 = 2131886687;
  public static int loginText20 = 2131886688;
  public static int loginText21 = 2131886689;
  public static int loginText22 = 2131886690;
  public static int loginText23 = 2131886691;
}
