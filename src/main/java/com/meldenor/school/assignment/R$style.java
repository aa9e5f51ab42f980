/*
 * Holds integer identifiers for style resources; each name ends in its value in hexadecimal, e.g.
 * 0x7f130170 = 2131951984.
 */
package com.meldenor.school.assignment;

public abstract class R$style {
    public static int style_7f130170 = 2131951984;

    public static int style_7f130171 = 2131951985;

    public static int style_7f13019c = 2131952028;

    public static int style_7f1301e0 = 2131952096;

    public static int style_7f1305dd = 2131953117;

    public static int style_7f1305de = 2131953118;
}
