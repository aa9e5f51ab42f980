/*
 * Exposes two mutable static integer values that other code reads by field name.
 */
package androidx.browser;

public abstract class R$dimen {
    public static int a = 2131165281;
    public static int b = 2131165282;
}
