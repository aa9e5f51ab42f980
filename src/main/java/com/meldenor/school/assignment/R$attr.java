package com.meldenor.school.assignment;

/**
 * attrId is public and non-final, so any code may reassign it.
 */
public abstract class R$attr {
    public static int attrId = 2130968582;
}
