package com.meldenor.school.assignment;

/**
 * Both ids are non-final; arraySecondId equals arrayFirstId plus 1.
 */
public abstract class R$array {
    public static int arrayFirstId = 2130903044;
    public static int arraySecondId = 2130903045;
}
