/*
 * Holds a single non-final public static int, animId, and nothing else.
 */
package com.meldenor.school.assignment;

public abstract class R$anim {
    public static int animId = 2130771980;
}
