/*
 * Holds one non-final static int field, a, set to a fixed number.
 */
package io.karte.android.inappmessaging;

public abstract class R$id {
    public static int a = 2131362546;
}
