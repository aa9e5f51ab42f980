/*
 * Holds five mutable static integer arrays and one int field that other code reads by name.
 */
package androidx.drawerlayout;

public abstract class R$styleable {
    /**
     * Has no initializer, so it starts at zero.
     */
    public static int c;
    public static int[] a = { 16843173, 16843551, 16844359, 2130968633, 2130969288 };
    public static int[] b = { 2130969040 };
    public static int[] d = { 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969160 };
    public static int[] e = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969151,
            2130969161, 2130969162, 2130969163, 2130970065 };
    public static int[] f = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051 };
    public static int[] g = { 16843173, 16844052 };
}
