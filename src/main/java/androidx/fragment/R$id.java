/*
 * Exposes three mutable static integer values read by field name.
 */
package androidx.fragment;

public abstract class R$id {
    public static int a = 2131362406;
    public static int b = 2131363039;
    public static int c = 2131363276;
}
