/*
 * Exposes one mutable static integer value that other code reads by its field name.
 */
package androidx.drawerlayout;

public abstract class R$attr {
    public static int a = 2130969026;
}
