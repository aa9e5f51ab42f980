/*
 * Fifteen public static int string ids for this package. The fields are not final, so they are not
 * compile-time constants: each read fetches the current value, and any code may reassign it.
 */
package com.meldenor.school.assignment.tob.features.examstudent;

public abstract class R$string {
    public static int examStudentStringA = 2131886501;

    public static int examStudentStringB = 2131886502;

    public static int examStudentStringC = 2131886503;

    public static int examStudentStringD = 2131886504;

    public static int examStudentStringE = 2131886505;

    public static int examStudentStringF = 2131886506;

    public static int examStudentStringG = 2131886507;

    public static int examStudentStringH = 2131886508;

    public static int examStudentStringI = 2131886509;

    public static int examStudentStringJ = 2131886510;

    public static int examStudentStringK = 2131886511;

    public static int examStudentStringL = 2131886512;

    public static int examStudentStringM = 2131886513;

    public static int examStudentStringN = 2131886514;

    public static int examStudentStringO = 2131886515;
}
