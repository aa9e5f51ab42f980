package com.meldenor.school.assignment;

/**
 * boolSecondId equals boolFirstId plus 1; neither field is final.
 */
public abstract class R$bool {
    public static int boolFirstId = 2131034115;
    public static int boolSecondId = 2131034116;
}
