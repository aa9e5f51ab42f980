/*
 * Exposes two public static, non-final ints that any caller may read or reassign.
 */
package com.meldenor.school.assignment.common;

public abstract class R$string {
    public static int firstStringId = 2131886805;
    public static int secondStringId = 2131887400;
}
