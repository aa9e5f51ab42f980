/*
 * One public static int field whose value equals the digits in its name.
 */
package com.meldenor.school.assignment.students.features.coursesoverview;

public abstract class R$drawable {
    public static int drawable_2131231006 = 2131231006;

}
