/*
 * Five public static int fields, each holding the number in its name. string_2131886300 repeats,
 * with the same value, in mypage's R$string.
 */
package com.meldenor.school.assignment.students.features.coursesoverview;

public abstract class R$string {
    public static int string_2131886300 = 2131886300;

    public static int string_2131886393 = 2131886393;
    public static int string_2131886394 = 2131886394;
    public static int string_2131886395 = 2131886395;
    public static int string_2131886396 = 2131886396;

}
