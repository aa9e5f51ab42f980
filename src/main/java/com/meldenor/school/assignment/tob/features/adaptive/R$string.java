/*
 * Eleven public static int string ids for this package, kept in non-final fields, so a read
 * returns the current value and any code may overwrite it.
 */
package com.meldenor.school.assignment.tob.features.adaptive;

public abstract class R$string {
    public static int adaptiveStringA = 2131886133;

    public static int adaptiveStringB = 2131886134;

    public static int adaptiveStringC = 2131886135;

    public static int adaptiveStringD = 2131886136;

    public static int adaptiveStringE = 2131886137;

    public static int adaptiveStringF = 2131886138;

    public static int adaptiveStringG = 2131886139;

    public static int adaptiveStringH = 2131886140;

    public static int adaptiveStringI = 2131886141;

    public static int adaptiveStringJ = 2131886142;

    public static int adaptiveStringK = 2131886314;
}
