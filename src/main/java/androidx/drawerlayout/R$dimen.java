/*
 * Exposes one mutable static integer value that other code reads by field name.
 */
package androidx.drawerlayout;

public abstract class R$dimen {
    public static int a = 2131165313;
}
