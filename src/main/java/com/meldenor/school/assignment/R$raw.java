/*
 * Holds two raw identifiers as public static ints named after their hex values.
 */
package com.meldenor.school.assignment;

public abstract class R$raw {

    public static int raw_7f110002 = 0x7f110002;

    public static int raw_7f11000a = 0x7f11000a;
}
