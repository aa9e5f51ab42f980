package com.meldenor.school.assignment;

/**
 * fontId is public and non-final; nothing here prevents reassignment.
 */
public abstract class R$font {
    public static int fontId = 2131296256;
}
