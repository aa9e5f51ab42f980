/*
 * Nine public static int string ids for this package, held in non-final fields, so reads see the
 * current value rather than an inlined constant.
 */
package com.meldenor.school.assignment.tob.features.studyplus;

public abstract class R$string {
    public static int studyPlusStringA = 2131887259;

    public static int studyPlusStringB = 2131887260;

    public static int studyPlusStringC = 2131887261;

    public static int studyPlusStringD = 2131887262;

    public static int studyPlusStringE = 2131887263;

    public static int studyPlusStringF = 2131887264;

    public static int studyPlusStringG = 2131887265;

    public static int studyPlusStringH = 2131887266;

    public static int studyPlusStringI = 2131887267;
}
