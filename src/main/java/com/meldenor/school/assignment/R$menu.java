/*
 * Holds thirteen menu identifiers as non-final public static ints whose names repeat their hex
 * values, all sharing the upper half 0x7f0f and declared in ascending order.
 */
package com.meldenor.school.assignment;

public abstract class R$menu {

    public static int menu_7f0f0000 = 0x7f0f0000;

    public static int menu_7f0f0001 = 0x7f0f0001;

    public static int menu_7f0f0002 = 0x7f0f0002;

    public static int menu_7f0f0003 = 0x7f0f0003;

    /**
     * 0x7f0f0004 has no field; this numbering has gaps.
     */
    public static int menu_7f0f0005 = 0x7f0f0005;

    public static int menu_7f0f0007 = 0x7f0f0007;

    public static int menu_7f0f0008 = 0x7f0f0008;

    public static int menu_7f0f000b = 0x7f0f000b;

    public static int menu_7f0f000c = 0x7f0f000c;

    public static int menu_7f0f000e = 0x7f0f000e;

    public static int menu_7f0f000f = 0x7f0f000f;

    public static int menu_7f0f0010 = 0x7f0f0010;

    public static int menu_7f0f0011 = 0x7f0f0011;
}
